/*
 * Runs on ftHomeHandler's thread, setting ftHomeBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class FtHomeProgressUpdater implements Runnable{
    final FtHomeProgressAnimator animator;
    FtHomeProgressUpdater(FtHomeProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.ftHomeBar.setProgress(animator.adapter.ftHomeProgress);

    }
}
