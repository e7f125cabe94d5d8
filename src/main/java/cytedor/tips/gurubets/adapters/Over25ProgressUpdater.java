/*
 * Runs on over25Handler's thread, setting over25Bar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class Over25ProgressUpdater implements Runnable{
    final Over25ProgressAnimator animator;
    Over25ProgressUpdater(Over25ProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.over25Bar.setProgress(animator.adapter.over25Progress);

    }
}
