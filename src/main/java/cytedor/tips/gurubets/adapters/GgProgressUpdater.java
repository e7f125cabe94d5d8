/*
 * Runs on ggHandler's thread, setting ggBar to the adapter's ggProgress as read when it runs.
 */
package cytedor.tips.gurubets.adapters;

class GgProgressUpdater implements Runnable{
    final GgProgressAnimator animator;
    GgProgressUpdater(GgProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.ggBar.setProgress(animator.adapter.ggProgress);

    }
}
