/*
 * Runs on ftDrawHandler's thread, setting ftDrawBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class FtDrawProgressUpdater implements Runnable{
    final FtDrawProgressAnimator animator;
    FtDrawProgressUpdater(FtDrawProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.ftDrawBar.setProgress(animator.adapter.ftDrawProgress);

    }
}
