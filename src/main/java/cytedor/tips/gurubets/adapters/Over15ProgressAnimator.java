/*
 * Animates one row's over15Bar from a thread started in HomeTipsAdapter.onBindViewHolder. Each
 * pass adds one step and sleeps 16 ms, so going from 0 to a target of 80 takes about 1.28 s.
 */
package cytedor.tips.gurubets.adapters;

// Steps the progress counter up to the target percentage, posting each step to the UI handler.
class Over15ProgressAnimator  implements Runnable{
    final int position;

    final HomeTipsAdapter.TipViewHolder holder;
    final HomeTipsAdapter adapter;

    Over15ProgressAnimator(HomeTipsAdapter adapter, int position, HomeTipsAdapter.TipViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }
    @Override
    public void run() {
        // The counter is adapter-wide and only rises here, so if it already meets the parsed
        // target nothing is posted; an interrupt is only printed and the loop continues.
        while (adapter.over15Progress<Integer.parseInt(adapter.over15Values.get(position))){
            adapter.over15Progress++;

            adapter.over15Handler.post(new Over15ProgressUpdater(this));
            try{
                Thread.sleep(16);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
