/*
 * Runs on htHomeHandler's thread, setting htHomeBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class HtHomeProgressUpdater implements Runnable{
    final HtHomeProgressAnimator animator;
    HtHomeProgressUpdater(HtHomeProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.htHomeBar.setProgress(animator.adapter.htHomeProgress);

    }
}
