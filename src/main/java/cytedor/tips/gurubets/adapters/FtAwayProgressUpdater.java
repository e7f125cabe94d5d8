/*
 * Runs on ftAwayHandler's thread, setting ftAwayBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class FtAwayProgressUpdater implements Runnable{
    final FtAwayProgressAnimator animator;
    FtAwayProgressUpdater(FtAwayProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.ftAwayBar.setProgress(animator.adapter.ftAwayProgress);

    }
}
