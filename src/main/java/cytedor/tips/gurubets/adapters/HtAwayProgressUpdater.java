/*
 * Runs on htAwayHandler's thread, setting htAwayBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class HtAwayProgressUpdater implements Runnable{
    final HtAwayProgressAnimator animator;
    HtAwayProgressUpdater(HtAwayProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.htAwayBar.setProgress(animator.adapter.htAwayProgress);

    }
}
