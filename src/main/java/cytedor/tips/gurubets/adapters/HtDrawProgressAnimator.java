/*
 * Animates one row's htDrawBar from a thread started in HomeTipsAdapter.onBindViewHolder. Each
 * pass adds one step and sleeps 16 ms, so going from 0 to a target of 55 takes about 0.88 s.
 */
package cytedor.tips.gurubets.adapters;

// Steps the progress counter up to the target percentage, posting each step to the UI handler.
class HtDrawProgressAnimator  implements Runnable{
    final int position;

    final HomeTipsAdapter.TipViewHolder holder;
    final HomeTipsAdapter adapter;

    HtDrawProgressAnimator(HomeTipsAdapter adapter, int position, HomeTipsAdapter.TipViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;


    }
    @Override
    public void run() {
        // The counter is adapter-wide and only rises here, so if it already meets the parsed
        // target nothing is posted; an interrupt is only printed and the loop continues.
        while (adapter.htDrawProgress<Integer.parseInt(adapter.htDrawValues.get(position))){
            adapter.htDrawProgress++;

            adapter.htDrawHandler.post(new HtDrawProgressUpdater(this));
            try{
                Thread.sleep(16);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
