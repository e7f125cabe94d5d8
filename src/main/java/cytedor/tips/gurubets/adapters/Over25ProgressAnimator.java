/*
 * Animates one row's over25Bar from a thread started in HomeTipsAdapter.onBindViewHolder. Each
 * pass adds one step and sleeps 16 ms, so going from 0 to a target of 60 takes about 0.96 s.
 */
package cytedor.tips.gurubets.adapters;

// Steps the progress counter up to the target percentage, posting each step to the UI handler.
class Over25ProgressAnimator  implements Runnable{
    final int position;

    final HomeTipsAdapter.TipViewHolder holder;
    final HomeTipsAdapter adapter;

    Over25ProgressAnimator(HomeTipsAdapter adapter, int position, HomeTipsAdapter.TipViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }
    @Override
    public void run() {
        // The counter is adapter-wide and only rises here, so if it already meets the parsed
        // target nothing is posted; an interrupt is only printed and the loop continues.
        while (adapter.over25Progress<Integer.parseInt(adapter.over25Values.get(position))){
            adapter.over25Progress++;

            adapter.over25Handler.post(new Over25ProgressUpdater(this));
            try{
                Thread.sleep(16);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
