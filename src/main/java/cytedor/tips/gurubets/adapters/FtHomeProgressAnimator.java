/*
 * Animates one row's ftHomeBar from a thread started in HomeTipsAdapter.onBindViewHolder. Each
 * pass adds one step and sleeps 16 ms, so going from 0 to a target of 100 takes about 1.6 s.
 */
package cytedor.tips.gurubets.adapters;

// Steps the progress counter up to the target percentage, posting each step to the UI handler.
class FtHomeProgressAnimator  implements Runnable{
    final int position;

    final HomeTipsAdapter.TipViewHolder holder;
    final HomeTipsAdapter adapter;

    FtHomeProgressAnimator(HomeTipsAdapter adapter, int position, HomeTipsAdapter.TipViewHolder holder){
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;


    }
    @Override
    public void run() {
      // The counter is adapter-wide and only rises here, so if it already meets the parsed target
      // nothing is posted; an interrupt is only printed and the loop continues.
      while (adapter.ftHomeProgress<Integer.parseInt(adapter.ftHomeValues.get(position))){
          adapter.ftHomeProgress++;

          adapter.ftHomeHandler.post(new FtHomeProgressUpdater(this));
          try{
              Thread.sleep(16);
          }catch (InterruptedException e){
              e.printStackTrace();
          }
      }
    }
}
