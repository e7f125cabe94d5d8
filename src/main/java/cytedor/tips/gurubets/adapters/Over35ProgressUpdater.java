/*
 * Runs on over35Handler's thread, setting over35Bar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class Over35ProgressUpdater implements Runnable{
    final Over35ProgressAnimator animator;
    Over35ProgressUpdater(Over35ProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.over35Bar.setProgress(animator.adapter.over35Progress);

    }
}
