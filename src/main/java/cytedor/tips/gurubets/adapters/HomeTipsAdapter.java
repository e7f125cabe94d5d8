/*
 * Feeds a RecyclerView of tip rows from parallel string lists indexed by adapter position.
 * onCreateViewHolder inflates one layout and stores the Context, and the TipViewHolder constructor
 * finds eleven progress bars and replaces the adapter's eleven Handlers. onBindViewHolder fills
 * the percentage labels, turns the tip code into display text, wires the share button and starts
 * eleven threads. Each thread runs an animator that increments an adapter-wide counter and posts
 * an updater through the matching Handler to set this holder's bar. The counters, Handlers, label
 * fields and shareText are adapter fields that every row shares.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;

public class HomeTipsAdapter  extends RecyclerView.Adapter<HomeTipsAdapter.TipViewHolder> {
    /**
     * One Handler per animated value; each TipViewHolder constructor overwrites all eleven, and
     * animator threads post through whichever Handler is current.
     */
    Handler ftHomeHandler;
    Handler ftAwayHandler;
    Handler ftDrawHandler;
    Handler htHomeHandler;
    Handler htAwayHandler;
    Handler htDrawHandler;
    Handler over15Handler;
    Handler over35Handler;
    Handler over25Handler;
    Handler ngHandler;
    Handler ggHandler;

    private TextView htHomePercentage, htAwayPercentage, htDrawPercentage, ftHomePercentage, ftAwayPercentage, ftDrawPercentage,
            over35Percentage, over25Percentage, over15Percentage, ggPercentage, ngPercentage, ourTips, shareTips;
    /**
     * Parallel per-position lists: bind shows each value with a trailing %, and the animators
     * parse it with Integer.parseInt, so an entry such as "64" works while "64.5" throws
     * NumberFormatException in that animator's thread.
     */
    ArrayList<String> ftHomeValues = new ArrayList<String>();
    ArrayList<String> ftDrawValues = new ArrayList<String>();
    ArrayList<String> ftAwayValues = new ArrayList<String>();
    ArrayList<String> htHomeValues = new ArrayList<String>();
    ArrayList<String> htDrawValues = new ArrayList<String>();
    ArrayList<String> htAwayValues = new ArrayList<String>();
    ArrayList<String> over15Values = new ArrayList<String>();
    ArrayList<String> over25Values = new ArrayList<String>();
    ArrayList<String> over35Values = new ArrayList<String>();
    ArrayList<String> ggValues = new ArrayList<String>();
    ArrayList<String> ngValues = new ArrayList<String>();
    /**
     * Also indexed by position; tipCodes feeds the tip label and share text, and the team lists
     * feed only the share text.
     */
    private ArrayList<String> tipCodes = new ArrayList<>();
    private ArrayList<String> homeTeams = new ArrayList<>();
    private ArrayList<String> awayTeams = new ArrayList<>();
    /**
     * Animation counters starting at 0, one per value list; animator threads increment them,
     * updaters read them on the Handler's thread, and every row's animator of one kind uses the
     * same counter.
     */
    int ftHomeProgress=0;
    int ftAwayProgress=0;
    int ftDrawProgress=0;
    int htHomeProgress=0;
    int htAwayProgress=0;
    int htDrawProgress=0;
    int over15Progress=0;
    int over35Progress=0;
    int over25Progress=0;
    int ngProgress=0;
    int ggProgress=0;
    String shareText;
    /**
     * Set in onCreateViewHolder and used by share clicks to start the chooser.
     */
    Context context;
    /**
     * Returned by getItemViewType; onCreateViewHolder inflates the same layout whatever the type.
     */
    private int headerViewType = 0;
    private int itemViewType = 1;


    public HomeTipsAdapter(ArrayList<String> ftHomeValues,ArrayList<String> ftDrawValues, ArrayList<String> ftAwayValues,
                           ArrayList<String> htHomeValues, ArrayList<String> htDrawValues,ArrayList<String> htAwayValues,
                           ArrayList<String> over15Values,ArrayList<String> over25Values,ArrayList<String> over35Values
            ,ArrayList<String> ggValues,ArrayList<String> ngValues,ArrayList<String>tipCodes,ArrayList<String> homeTeams,
                           ArrayList<String>awayTeams){
        // Keeps the caller's list references, replacing the empty initial lists, so each bind
        // reads whatever those lists hold at that moment.
        this.ftHomeValues = ftHomeValues;
        this.ftDrawValues = ftDrawValues;
        this.ftAwayValues = ftAwayValues;
        this.htHomeValues = htHomeValues;
        this.htDrawValues = htDrawValues;
        this.htAwayValues = htAwayValues;
        this.over15Values = over15Values;
        this.over25Values = over25Values;
        this.over35Values = over35Values;
        this.ggValues = ggValues;
        this.ngValues = ngValues;
        this.tipCodes = tipCodes;
        this.homeTeams = homeTeams;
        this.awayTeams = awayTeams;


    }




    @Override
    public int getItemCount() {
        // The row count comes from ftHomeValues alone; every other list read with get(i) during
        // binding needs at least this many entries, or get throws IndexOutOfBoundsException.
        return ftHomeValues.size();
    }



    // Every fifth row uses the header view type.
    @Override
    public int getItemViewType(int position){
        // Positions 0, 5 and 10 give 0, while position 7 gives 1.
        return position % 5 == 0 ? headerViewType : itemViewType;
    }


    @Override
    public void onBindViewHolder(TipViewHolder tipViewHolder, int i) {

        // These TextView fields belong to the adapter and are reassigned by each new
        // TipViewHolder, so binding first points them back at tipViewHolder's own views.
        View row = tipViewHolder.itemView;
        htHomePercentage = row.findViewById(R.id.ht_home_percentage);
        htAwayPercentage = row.findViewById(R.id.ht_away_percentage);
        htDrawPercentage = row.findViewById(R.id.ht_draw_percentage);
        ftHomePercentage = row.findViewById(R.id.ft_home_percentage);
        ftAwayPercentage = row.findViewById(R.id.ft_away_percentage);
        ftDrawPercentage = row.findViewById(R.id.ft_draw_percentage);
        over15Percentage = row.findViewById(R.id.over15_percentage);
        over25Percentage = row.findViewById(R.id.over25_percentage);
        over35Percentage = row.findViewById(R.id.over35_percentage);
        ggPercentage = row.findViewById(R.id.gg_percentage);
        ngPercentage = row.findViewById(R.id.ng_percentage);
        ourTips = row.findViewById(R.id.our_tips);
        shareTips = row.findViewById(R.id.share_tips);
        // Each label shows the raw list value with % appended, so "64" becomes "64%", while the
        // animators separately move the bars toward the parsed number.
        htHomePercentage.setText(htHomeValues.get(i)+"%" );
        htAwayPercentage.setText(htAwayValues.get(i)+"%" );
        htDrawPercentage.setText(htDrawValues.get(i)+"%");


        ftHomePercentage.setText(ftHomeValues.get(i)+"%" );
        ftAwayPercentage.setText(ftAwayValues.get(i)+"%" );
        ftDrawPercentage.setText(ftDrawValues.get(i)+"%");



        over15Percentage.setText(over15Values.get(i)+"%");
        over25Percentage.setText(over25Values.get(i)+"%");
        over35Percentage.setText(over35Values.get(i)+"%");
        ggPercentage.setText(ggValues.get(i)+"%");
        ngPercentage.setText(ngValues.get(i)+"%");

        String tipCode = tipCodes.get(i);
        // Three codes get display names and any other code is shown unchanged; comparing from the
        // literal side sends a null code to the else branch instead of throwing.
        if ("O25".equals(tipCode)){

            ourTips.setText("Over 2.5");
        }else if ("U25".equals(tipCode)){

            ourTips.setText("Under 2.5");
        }else if("BTS".equals(tipCode)){

            ourTips.setText("GG");
        }else{
            ourTips.setText(tipCode);
        }
        // shareText is an adapter field that each bind overwrites. A share tap sends the text of
        // the row it was bound with, kept in rowShareText.
        shareText = "GuruBets Tip, "+homeTeams.get(i)+" Vs "+awayTeams.get(i)+" - "+tipCode+"  Download app and get free tips daily : http://app-link.example/download ";
        final String rowShareText = shareText;

        // Setting a listener replaces the one from an earlier bind of this recycled view, so the
        // button shares the row it was last bound to.
        shareTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain EXTRA_TEXT offers the message to any app accepting
                // plain text; createChooser shows a picker titled "Share via" each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, rowShareText);
                context.startActivity(Intent.createChooser(share, "Share via"));


            }
        });

        (new Thread (new FtHomeProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new FtAwayProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new FtDrawProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new HtHomeProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new HtAwayProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new HtDrawProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new Over15ProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new Over25ProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new Over35ProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new NgProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();
        (new Thread (new GgProgressAnimator(HomeTipsAdapter.this,i,tipViewHolder))).start();



    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kept for share clicks; each holder creation overwrites it with the parent's context.
        context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the root's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_row_home_tips, viewGroup, false);

        return new TipViewHolder(view);
    }



    public interface TipListener{

    }

    /**
     * An inner class, so its constructor can assign the adapter's label fields and Handlers
     * directly.
     */
    public class TipViewHolder extends  RecyclerView.ViewHolder{

        private TipListener listener = null;
        Resources resources;
        Drawable progressDrawable;
        final ProgressBar ftHomeBar  , ftAwayBar , ftDrawBar , htHomeBar , htAwayBar ,
                htDrawBar , over15Bar , over25Bar , over35Bar , ngBar, ggBar;




        public TipViewHolder(View view){
            super(view);
            resources = view.getResources();
            progressDrawable = resources.getDrawable(R.drawable.circular);
            // Updaters reach these bars through animator.holder, so each animation targets the
            // holder passed at bind time.
            ftHomeBar = view.findViewById(R.id.ft_home_pb);
            ftAwayBar = view.findViewById(R.id.ft_away_pb);
            ftDrawBar = view.findViewById(R.id.ft_draw_pb);
            htHomeBar = view.findViewById(R.id.ht_home_pb);
            htAwayBar = view.findViewById(R.id.ht_away_pb);
            htDrawBar = view.findViewById(R.id.ht_draw_pb);
            over15Bar = view.findViewById(R.id.over15_pb);
            over25Bar = view.findViewById(R.id.over25_pb);
            over35Bar = view.findViewById(R.id.over35_pb);
            ngBar = view.findViewById(R.id.ng_pb);
            ggBar = view.findViewById(R.id.gg_pb);


            // These write the adapter's label fields, so they point at the most recently created
            // row until onBindViewHolder looks them up again.
            htHomePercentage = view.findViewById(R.id.ht_home_percentage);
            htAwayPercentage = view.findViewById(R.id.ht_away_percentage);
            htDrawPercentage = view.findViewById(R.id.ht_draw_percentage);
            ftHomePercentage = view.findViewById(R.id.ft_home_percentage);
            ftAwayPercentage = view.findViewById(R.id.ft_away_percentage);
            ftDrawPercentage = view.findViewById(R.id.ft_draw_percentage);
            over15Percentage = view.findViewById(R.id.over15_percentage);
            over25Percentage = view.findViewById(R.id.over25_percentage);
            over35Percentage = view.findViewById(R.id.over35_percentage);
            ggPercentage = view.findViewById(R.id.gg_percentage);
            ngPercentage = view.findViewById(R.id.ng_percentage);

            ourTips = view.findViewById(R.id.our_tips);
            shareTips = view.findViewById(R.id.share_tips);

            // With no argument, a Handler binds to the creating thread's Looper, which is the main
            // thread for RecyclerView holder creation, so posted updaters run where views may be
            // changed.
            ftHomeHandler = new Handler();
            ftDrawHandler = new Handler();
            ftAwayHandler = new Handler();
             htHomeHandler = new Handler();
             htDrawHandler = new Handler();
             htAwayHandler = new Handler();
             over15Handler = new Handler();
             over35Handler = new Handler();
             over25Handler = new Handler();
             ngHandler = new Handler();
             ggHandler = new Handler();

        }



    }



}
