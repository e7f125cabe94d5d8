/*
 * Runs on over15Handler's thread, setting over15Bar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class Over15ProgressUpdater implements Runnable{
    final Over15ProgressAnimator animator;
    Over15ProgressUpdater(Over15ProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.over15Bar.setProgress(animator.adapter.over15Progress);

    }
}
