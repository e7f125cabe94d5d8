/*
 * Runs on htDrawHandler's thread, setting htDrawBar to the adapter's counter as read then, not
 * when posted.
 */
package cytedor.tips.gurubets.adapters;

class HtDrawProgressUpdater implements Runnable{
    final HtDrawProgressAnimator animator;
    HtDrawProgressUpdater(HtDrawProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.htDrawBar.setProgress(animator.adapter.htDrawProgress);

    }
}
