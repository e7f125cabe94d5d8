/*
 * Shows a list of Prediction objects in a RecyclerView and puts a banner ad row at positions 10,
 * 20, 30 and so on. getItemCount adds (n - 2) / 9 ad rows to the n tips. getItemViewType picks the
 * row kind from the position alone, and onCreateViewHolder inflates a tip or ad layout for that
 * kind. onBindViewHolder maps the position back to a list index and fills the row. Tip rows colour
 * the result and each of the three chance figures and load the league logo with Glide, and tapping
 * the info icon opens TipsDetails with values copied from the row's text views; ad holders build
 * their AdView once and request a new ad on every bind.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.TipsDetails;
import cytedor.tips.gurubets.models.Prediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Adapter for a list of predictions in which some positions show a banner ad instead of a tip row.
 * Ads are added between the tips, so every prediction keeps a row; an ad row reads the tip before
 * it.
 */
public class TipsAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * View-type codes returned by getItemViewType and switched on when holders are created and
     * bound; the two values must stay distinct, and onCreateViewHolder returns null for any other
     * value.
     */
    public final static int TIPS_ROWS = 1;
    public final static int ADVERT_ROWS = 2;

    /**
     * Used for Glide loads, for building each AdView, for the ad unit id string and for the window
     * service that sizes the ad.
     */
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Held by reference as passed in, so the row count and every bind read its current size and
     * order.
     */
    private ArrayList<Prediction>	tips;
    private ConfigHelper	configHelper;
    /**
     * Overwritten by each AdViewHolder constructor, so it only refers to the container of the most
     * recently created ad row.
     */
    private FrameLayout adContainer;

    public TipsAdapter3(Context context,ArrayList<Prediction> tips)
    {
        this.context = context;
        this.tips = tips;

        // create utility objects
        this.configHelper = ConfigHelper.getInstance(context);
        this.imageLoader = this.configHelper.getImageLoader();
    }

    /**
     * Holds one tip row's views; the link and bundle text views get values at bind time so the
     * click handler can read them back without a reference to the Prediction.
     */
    private class TipsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView leagueTitle;
        public TextView gameTip;
        public TextView homeTeam;
        public TextView awayTeam;
        public TextView date;
        public TextView homeScore;
        public TextView awayScore;
        public TextView predictionHome;
        public TextView predictionDraw;
        public TextView predictionAway;
        public TextView moreInfoLink;
        public TextView bundledInfo;
        public ImageView resultIcon;
        public ImageView leagueLogo;
        public ImageView moreInfoIcon;

        public TipsViewHolder(View view)
        {
            super(view);

            this.leagueTitle = view.findViewById(R.id.row_league_title);
            this.gameTip = view.findViewById(R.id.row_game_tip);
            this.homeTeam = view.findViewById(R.id.row_home_team);
            this.awayTeam = view.findViewById(R.id.row_away_team);
            this.date = view.findViewById(R.id.row_date);
            this.homeScore = view.findViewById(R.id.row_home_score);
            this.awayScore = view.findViewById(R.id.row_away_score);
            this.predictionHome = view.findViewById(R.id.row_prediction_home);
            this.predictionDraw = view.findViewById(R.id.row_prediction_draw);
            this.predictionAway = view.findViewById(R.id.row_prediction_away);
            this.moreInfoLink = view.findViewById(R.id.more_info_link);
            this.bundledInfo = view.findViewById(R.id.bundled_info);
            this.resultIcon = view.findViewById(R.id.image);
            this.leagueLogo = view.findViewById(R.id.league_logo);
            this.moreInfoIcon = view.findViewById(R.id.more_info);
            // Only the info icon gets this holder as its listener, so onClick runs for taps on
            // that icon alone.
            this.moreInfoIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Compares ids rather than view objects; with the icon as the only registered view,
            // this holds for each click that arrives here.
            if (view.getId() == this.moreInfoIcon.getId())
            {
                // These texts were set in onBindViewHolder, so they belong to whichever tip this
                // recycled holder currently shows.
                String link = moreInfoLink.getText().toString();
                String bundle = bundledInfo.getText().toString();
                String date = TipsAdapter3.TipsViewHolder.this.date.getText().toString();

                Context context = view.getContext();
                // TipsDetails can read these three values only under the same key strings used
                // below.
                Intent viewIntent = new Intent(context, TipsDetails.class);
                viewIntent.putExtra("link",link);
                viewIntent.putExtra("mybundle",bundle);
                viewIntent.putExtra("tarehe", date);
                context.startActivity(viewIntent);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // For 25 tips this gives 25 + 23 / 9 = 27 rows. Java division truncates toward zero, so 0
        // or 1 tips give (-2) / 9 or (-1) / 9, both 0, and never a negative count. With 20 tips
        // the count is 22, so position 20 is an ad with tip 19 after it at position 21. A null
        // list yields 0 rows.
        return (null != this.tips ? this.tips.size() + (this.tips.size() - 2) / 9 : 0);
    }

    /**
     * Positions 10, 20, 30 and so on are ads, while position 0 never is. With 25 tips, positions
     * 10 and 20 are ads between the 25 tip rows.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (position > 0 && position%10 == 0)
            return ADVERT_ROWS;

        return TIPS_ROWS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // The list is read for ad rows too, so every position, including ad positions, must be a
        // valid index into the tips list once the ads before it are taken off.
        Prediction singleRow = this.tips.get(position - position / 10);
        // Example: position 21 reads index 21 - 2 = 19. The ad at position 20 reads index 18, the
        // same tip as position 19, and does not use it.
        int itemType = getItemViewType(position);

        switch (itemType)
        {
            case TIPS_ROWS:
                TipsViewHolder tipHolder = (TipsViewHolder)holder;
                // status must be non-null, since equalsIgnoreCase is called on it; the match
                // ignores case, so "SUCCESS" and "success" look the same.
                String status = singleRow.getStatus();
                // Each chance must be a whole-number string; an empty or non-numeric value makes
                // parseInt throw and the bind fail.
                int homeChance  = Integer.parseInt(singleRow.getPredictionHome());
                int drawChance  = Integer.parseInt(singleRow.getPredictionDraw());
                int awayChance  = Integer.parseInt(singleRow.getPredictionAway());

                // Every branch sets both the icon and the text colour, so a recycled holder never
                // keeps the previous tip's result look.
                if (status.equalsIgnoreCase("success"))
                {
                    tipHolder.resultIcon.setImageResource(R.drawable.win2);
                    tipHolder.gameTip.setTextColor(Color.parseColor("#008000"));
                }
                else if (status.equalsIgnoreCase("failed"))
                {
                    tipHolder.resultIcon.setImageResource(R.drawable.ic_failed_state);
                    tipHolder.gameTip.setTextColor(Color.parseColor("#EA3535"));
                }
                else if (status.equalsIgnoreCase("pending"))
                {
                    tipHolder.resultIcon.setImageResource(R.drawable.ic_wait);
                    tipHolder.gameTip.setTextColor(Color.parseColor("#F2D505"));
                }
                else
                {
                    // Any status other than the three names lands here and gets the wait icon with
                    // green text.
                    tipHolder.resultIcon.setImageResource(R.drawable.ic_wait);
                    tipHolder.gameTip.setTextColor(Color.parseColor("#008000"));
                }

                // The bands leave gaps where no colour is set: exactly 35, exactly 55, and 54
                // reached only via the middle band. At those values the final else clears the
                // previous row's background. For example 55 matches no branch, while 50 matches
                // the second.
                if (homeChance > 55)
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#00cc00"));
                else if (homeChance > 45 && homeChance < 55)
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#65ff65"));
                else if (homeChance > 35 && homeChance < 54)
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#ccfecc"));
                else if (homeChance < 35)
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#f0f8ff"));
                else
                    tipHolder.predictionHome.setBackground(null);

                // The draw chance uses the same bands as home; for example 40 fails the first two
                // tests and gets #ccfecc.
                if (drawChance > 55)
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#00cc00"));
                else if (drawChance > 45 && drawChance < 55)
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#65ff65"));
                else if (drawChance > 35 && drawChance < 54)
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#ccfecc"));
                else if (drawChance < 35)
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#f0f8ff"));
                else
                    tipHolder.predictionDraw.setBackground(null);

                // The away chance uses the same bands; for example 20 fails the first three tests
                // and gets #f0f8ff because 20 < 35.
                if (awayChance > 55)
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#00cc00"));
                else if (awayChance > 45 && awayChance < 55)
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#65ff65"));
                else if (awayChance > 35 && awayChance < 54)
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#ccfecc"));
                else if (awayChance < 35)
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#f0f8ff"));
                else
                    tipHolder.predictionAway.setBackground(null);

                // The text is set after the colours; moreInfoLink and bundledInfo are filled here
                // so onClick can read them later.
                tipHolder.date.setText(singleRow.getDate());
                tipHolder.gameTip.setText(singleRow.getTip());
                tipHolder.homeTeam.setText(singleRow.getHomeTeam());
                tipHolder.homeScore.setText(singleRow.getHomeScore());
                tipHolder.awayTeam.setText(singleRow.getAwayTeam());
                tipHolder.awayScore.setText(singleRow.getAwayScore());
                tipHolder.leagueTitle.setText(singleRow.getLeague());
                // The raw strings are shown, while the parsed ints above only choose the colours.
                tipHolder.predictionHome.setText(singleRow.getPredictionHome());
                tipHolder.predictionDraw.setText(singleRow.getPredictionDraw());
                tipHolder.predictionAway.setText(singleRow.getPredictionAway());
                tipHolder.moreInfoLink.setText(singleRow.getMoreInfoLink());
                tipHolder.bundledInfo.setText(singleRow.getBundledInfo());

                // Glide shows the user drawable until the logo arrives and skips the fade-in. A
                // new load into the same ImageView replaces any earlier request for it, so a
                // recycled row does not end up with an older logo.
                Glide.with(this.context).load(singleRow.getLeagueLogo()).apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into(tipHolder.leagueLogo);

                break;
            case ADVERT_ROWS:

                AdViewHolder advertHolder = (AdViewHolder)holder;
                // A fresh request on every bind, so a recycled ad row loads a new ad each time it
                // is bound.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Size and unit id were already set in the holder's constructor, and the AdView
                // needs both before loadAd.
                advertHolder.adView.loadAd(adRequest);

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null for any type other than the two constants.
        RecyclerView.ViewHolder vh = null;

        switch(type)
        {
            case TIPS_ROWS:

                v = inflater.inflate(R.layout.statarea_row_tips, parent, false);
                vh = new TipsViewHolder(v);

                break;
            case ADVERT_ROWS:

                // The root's layout params from the inflated file are then replaced with
                // wrap_content in both directions, so the row is sized by its content.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert, parent, false);
                v.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                );

                vh = new TipsAdapter3.AdViewHolder(v);

                break;
        }

        return vh;
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdView adView;

        public AdViewHolder(View view) {
            super(view);

            // Writes the shared adapter field rather than a holder field. The container is used at
            // once below, so each holder attaches its ad to its own container.
            TipsAdapter3.this.adContainer = view.findViewById(R.id.ad_view_container);
            // One AdView per holder, created once; later binds only send new requests to it.
            this.adView = new AdView(TipsAdapter3.this.context);

            // calculate ad size
            AdSize adSize = buildAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(TipsAdapter3.this.context.getString(R.string.admob_banner_id));

            // add ad to view
            TipsAdapter3.this.adContainer.addView(adView);
        }

        /**
         * Converts the default display's width from pixels to dp: 1080 px at density 3.0 gives
         * 360. The cast truncates, so 1079 px at 3.0 gives 359.
         */
        private AdSize buildAdSize() {
            WindowManager windowManager = (WindowManager) TipsAdapter3.this.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            // The anchored adaptive size is worked out for the orientation at the time the holder
            // is created and stays fixed for that holder.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(TipsAdapter3.this.context, adWidth);
        }
    }
}
