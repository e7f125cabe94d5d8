/*
 * Shows ZuluTipModel items in a RecyclerView and puts a banner ad row at positions 9, 19, 29 and
 * so on. getItemCount adds (n - 1) / 9 ad rows to the n tips. getItemViewType marks each position
 * whose one-based number is a multiple of ten. onBindViewHolder subtracts the ads before a
 * position to find the tip it shows, then colours the result and the three chance figures and sets
 * their text. Tip rows have no click handling and no logo, and ad holders create their AdView once
 * and load a fresh ad on each bind.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.ZuluTipModel;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Adapter for a list of tips in which some positions show a banner ad instead of a tip row. Every
 * tip still gets a row of its own, as ads are added between the tips.
 */
public class ZuluTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * View-type codes returned by getItemViewType and switched on when holders are created and
     * bound; onCreateViewHolder returns null for any other value.
     */
    public final static int TIPS_ROWS = 1;
    public final static int ADVERT_ROWS = 2;

    /**
     * Used for building each AdView, for the ad unit id string and for the window service that
     * sizes the ad.
     */
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Held by reference as passed in, so the row count and every bind read its current size and
     * order.
     */
    private ArrayList<ZuluTipModel> tips;
    private ConfigHelper	configHelper;
    /**
     * Overwritten by each AdViewHolder constructor, so it only refers to the container of the most
     * recently created ad row.
     */
    private FrameLayout adContainer;

    public ZuluTipsAdapter(Context context,ArrayList<ZuluTipModel> tips)
    {
        this.context = context;
        this.tips = tips;

        // create utility objects
        this.configHelper = ConfigHelper.getInstance(context);
        this.imageLoader = this.configHelper.getImageLoader();
    }

    /**
     * Holds one tip row's views; no click listener is attached, so tip rows do nothing when
     * tapped.
     */
    private class ZuluViewHolder extends RecyclerView.ViewHolder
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
        public ImageView resultIcon;

        public ZuluViewHolder(View view)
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
            this.resultIcon = view.findViewById(R.id.image);
        }
    }

    @Override
    public int getItemCount()
    {
        // With 19 tips this gives 19 + 18 / 9 = 21 rows, with ads at 9 and 19. Nine tips give 9 +
        // 8 / 9 = 9, so no ad appears until there are 10. Truncating division makes an empty list
        // give 0 + (-1) / 9 = 0, and a null list yields 0 rows.
        return (null != this.tips ? this.tips.size() + (this.tips.size() - 1) / 9 : 0);
    }

    @Override
    public int getItemViewType(int position)
    {
        // every tenth row, counted from one, is an ad
        int pos = position + 1;

        // Position 9 gives pos 10 and is an ad; position 0 gives pos 1 and is a tip.
        if (pos%10 == 0 && pos != 1)
            return ADVERT_ROWS;

        return TIPS_ROWS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // The list is read for ad rows too, so every position, less the ads before it, must be a
        // valid index into the tips list.
        ZuluTipModel singleRow = this.tips.get(position - (position + 1) / 10);
        // Example: position 20 reads index 20 - 21 / 10 = 18. The ad at position 19 reads index 19
        // - 2 = 17, the same tip as position 18, and does not use it.
        int itemType = getItemViewType(position);

        switch (itemType)
        {
            case TIPS_ROWS:
                ZuluViewHolder tipHolder = (ZuluViewHolder)holder;
                // status must be non-null, since equalsIgnoreCase is called on it; the match
                // ignores case.
                String status = singleRow.getStatus();
                // An empty prediction counts as 0; any other must be whole, or parseInt throws and the
                // bind fails.
                int homeChance  = singleRow.getPredictionHome().isEmpty() ? 0 : Integer.parseInt(singleRow.getPredictionHome());
                // The same rule applies to draw and away. An empty string gives 0, which falls in
                // the lowest band (#f0f8ff), while the text view still shows the empty string. A
                // null prediction would throw on isEmpty.
                int drawChance  = singleRow.getPredictionDraw().isEmpty() ? 0 : Integer.parseInt(singleRow.getPredictionDraw());
                int awayChance  = singleRow.getPredictionAway().isEmpty() ? 0 : Integer.parseInt(singleRow.getPredictionAway());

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

                // Exactly 35, exactly 55, and 54 reached only via the middle band set no colour.
                // At those values the final else clears the old background.
                if (homeChance > 55)
                {
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#00cc00"));
                }
                else if (homeChance > 45 && homeChance < 55)
                {
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#65ff65"));
                }
                else if (homeChance > 35 && homeChance < 54)
                {
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#ccfecc"));
                }
                else if (homeChance < 35)
                {
                    tipHolder.predictionHome.setBackgroundColor(Color.parseColor("#f0f8ff"));
                }
                else
                {
                    tipHolder.predictionHome.setBackground(null);
                }

                // The draw chance uses the home bands; 46 to 54 gets #65ff65, for example 50.
                if (drawChance > 55)
                {
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#00cc00"));
                }
                else if (drawChance > 45 && drawChance < 55)
                {
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#65ff65"));
                }
                else if (drawChance > 35 && drawChance < 54)
                {
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#ccfecc"));
                }
                else if (drawChance < 35)
                {
                    tipHolder.predictionDraw.setBackgroundColor(Color.parseColor("#f0f8ff"));
                }
                else
                {
                    tipHolder.predictionDraw.setBackground(null);
                }

                // The away chance uses the same bands; 36 to 45 gets #ccfecc, for example 40.
                if (awayChance > 55)
                {
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#00cc00"));
                }
                else if (awayChance > 45 && awayChance < 55)
                {
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#65ff65"));
                }
                else if (awayChance > 35 && awayChance < 54)
                {
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#ccfecc"));
                }
                else if (awayChance < 35)
                {
                    tipHolder.predictionAway.setBackgroundColor(Color.parseColor("#f0f8ff"));
                }
                else
                {
                    tipHolder.predictionAway.setBackground(null);
                }

                // The text is set after the colours; the displayed chances are the raw strings,
                // not the parsed ints.
                tipHolder.date.setText(singleRow.getDate());
                tipHolder.gameTip.setText(singleRow.getTip());
                tipHolder.homeTeam.setText(singleRow.getHomeTeam());
                tipHolder.homeScore.setText(singleRow.getHomeScore());
                tipHolder.awayTeam.setText(singleRow.getAwayTeam());
                tipHolder.awayScore.setText(singleRow.getAwayScore());
                tipHolder.leagueTitle.setText(singleRow.getLeague());
                tipHolder.predictionHome.setText(singleRow.getPredictionHome());
                tipHolder.predictionDraw.setText(singleRow.getPredictionDraw());
                tipHolder.predictionAway.setText(singleRow.getPredictionAway());

                break;
            case ADVERT_ROWS:

                AdViewHolder advertHolder = (AdViewHolder) holder;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null for any type other than the two constants.
        RecyclerView.ViewHolder vh = null;

        switch(type)
        {
            case TIPS_ROWS:
                v = inflater.inflate(R.layout.zulu_row_tips, parent, false);
                vh = new ZuluTipsAdapter.ZuluViewHolder(v);
                break;
            case ADVERT_ROWS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert, parent, false);
                // Replaces the inflated root's layout params with wrap_content in both directions,
                // so the row is sized by its content.
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                vh = new ZuluTipsAdapter.AdViewHolder(v);
                break;
        }
        return vh;
    }

    // holds the banner ad shown in an ad row
    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdView adView;

        public AdViewHolder(View view) {
            super(view);

            // Writes the shared adapter field rather than a holder field. The container is used at
            // once below, so each holder attaches its ad to its own container.
            ZuluTipsAdapter.this.adContainer = view.findViewById(R.id.ad_view_container);
            // One AdView per holder, created once; later binds only send new requests to it.
            this.adView = new AdView(ZuluTipsAdapter.this.context);

            // calculate ad size
            AdSize adSize = buildAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(ZuluTipsAdapter.this.context.getString(R.string.admob_banner_id));

            // add ad to view
            ZuluTipsAdapter.this.adContainer.addView(adView);
        }

        /**
         * Converts the default display's width from pixels to dp: 720 px at density 2.0 gives 360,
         * and the cast drops any fraction.
         */
        private AdSize buildAdSize() {
            WindowManager windowManager = (WindowManager) ZuluTipsAdapter.this.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            // The anchored adaptive size is worked out for the orientation at the time the holder
            // is created and stays fixed for that holder.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ZuluTipsAdapter.this.context, adWidth);
        }
    }

}
