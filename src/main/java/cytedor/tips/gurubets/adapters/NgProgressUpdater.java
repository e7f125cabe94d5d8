/*
 * Runs on ngHandler's thread, setting ngBar to the adapter's ngProgress as read when it runs.
 */
package cytedor.tips.gurubets.adapters;

class NgProgressUpdater implements Runnable{
    final NgProgressAnimator animator;
    NgProgressUpdater(NgProgressAnimator animator){
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.holder.ngBar.setProgress(animator.adapter.ngProgress);

    }
}
