/*
 * Fills a list of football tips in which every tenth position shows a banner ad instead of a tip.
 * getItemViewType picks type 1 (tip) or 2 (ad), onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it: tip rows get text, a status icon and colour, shaded probability
 * cells and a league logo loaded by Glide, while ad rows load an ad. The more-info link, bundled
 * info and date are stored in the row's TextViews, and clicking the more-info image reads them
 * back and starts TipsDetails with them as extras.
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
import cytedor.tips.gurubets.models.MatchRow;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class TipsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MatchRow> tips;
    private Context context;

    private ConfigHelper configHelper;
    private ImageLoader imageLoader;


    public TipsAdapter2(Context context, ArrayList<MatchRow> tips) {
        this.context = context;
        this.tips = tips;

        configHelper = ConfigHelper.getInstance(context);
        imageLoader = configHelper.getImageLoader();

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the count equals the tip count, so ad positions take up
        // entries of the list rather than adding rows.
        return (tips == null) ? 0 : tips.size();
    }

    /**
     * Shared across the adapter and reassigned by every AdViewHolder constructor, so it refers to
     * the most recently created ad container.
     */
    private FrameLayout adContainer;

    /**
     * Builds its AdView in code once per created holder, sizes it to the screen width and attaches
     * it to the inflated container; the ad itself is loaded only on bind.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdView adView;

        public AdViewHolder(View rView){
            super(rView);
            adContainer = rView.findViewById(R.id.ad_view_container);
            adView = new AdView(context);
            AdSize adSize = createAdSize();

            adView.setAdSize(adSize);
            adView.setAdUnitId(context.getString(R.string.admob_banner_id));
            adContainer.addView(adView);
        }

        /**
         * Converts the display width from pixels to density-independent pixels with truncation,
         * e.g. 1080 px at density 2.75 gives 392, and asks for an anchored adaptive banner of that
         * width in the current orientation.
         */
        private AdSize createAdSize() {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = (float) outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are counted from 1 here, so position 9 gives 10 and type 2 while positions 0
        // to 8 give type 1; the next ad is at position 19.
        int currentPosition = position + 1;
        return ((currentPosition % 10) == 0 && currentPosition != 1) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The tip is fetched for ad positions too, so the list must hold an entry at every
        // position, ad rows included.
        MatchRow tip = tips.get(position);
        int vType = getItemViewType(position);

        switch (vType) {
            case 1:
                TipViewHolder holder = (TipViewHolder) viewHolder;
                // A null status throws at the first status check, before any view is touched.
                String status = tip.getStatus();
                int home, draw, away;

                // Predictions are integer strings, or empty and counted as 0; any other non-integer
                // string, throws NumberFormatException and aborts the bind.
                home = tip.getPredictionHome().isEmpty() ? 0 : Integer.parseInt(tip.getPredictionHome());
                draw = tip.getPredictionDraw().isEmpty() ? 0 : Integer.parseInt(tip.getPredictionDraw());
                away = tip.getPredictionAway().isEmpty() ? 0 : Integer.parseInt(tip.getPredictionAway());

                // Status is matched case-insensitively; "cancel" is shown like "failed", and any
                // status outside the listed ones gets green text with the wait icon.
                if (status.equalsIgnoreCase("success")) {
                    holder.gameTip.setTextColor(Color.parseColor("#008000"));
                    holder.image.setImageResource(R.drawable.win2);
                } else if (status.equalsIgnoreCase("failed") || status.equalsIgnoreCase("cancel")) {
                    holder.gameTip.setTextColor(Color.parseColor("#EA3535"));
                    holder.image.setImageResource(R.drawable.ic_failed_state);
                } else if (status.equalsIgnoreCase("pending")) {
                    holder.gameTip.setTextColor(Color.parseColor("#F2D505"));
                    holder.image.setImageResource(R.drawable.ic_wait);
                } else {
                    holder.gameTip.setTextColor(Color.parseColor("#008000"));
                    holder.image.setImageResource(R.drawable.ic_wait);
                }


//                HOME PROBALILITY COLORS
                //Set background color of probability home
                if (home > 55) {
                    // Bands traced through these tests, and the same for the draw and away cells
                    // below: above 55 dark green, 46 to 54 medium, 36 to 45 light, below 35 pale;
                    // exactly 55 and exactly 35 fall to the else. An empty prediction was read as
                    // 0 and so shades pale.
                    holder.predictionHome.setBackgroundColor(Color.parseColor("#00cc00"));
                } else if (home > 45 && home < 55) {
                    holder.predictionHome.setBackgroundColor(Color.parseColor("#65ff65"));
                } else if (home > 35 && home < 54) {
                    holder.predictionHome.setBackgroundColor(Color.parseColor("#ccfecc"));
                } else if (home < 35) {
                    holder.predictionHome.setBackgroundColor(Color.parseColor("#f0f8ff"));
                } else {
                    // Clearing the background stops a recycled row keeping the previous tip's
                    // shade.
                    holder.predictionHome.setBackground(null);
                }


//                DRAW PROBABILITY COLOR
                if (draw > 55) {
                    holder.predictionDraw.setBackgroundColor(Color.parseColor("#00cc00"));
                } else if (draw > 45 && draw < 55) {
                    holder.predictionDraw.setBackgroundColor(Color.parseColor("#65ff65"));
                } else if (draw > 35 && draw < 54) {
                    holder.predictionDraw.setBackgroundColor(Color.parseColor("#ccfecc"));
                } else if (draw < 35) {
                    holder.predictionDraw.setBackgroundColor(Color.parseColor("#f0f8ff"));
                } else {
                    holder.predictionDraw.setBackground(null);
                }


//                AWAY SIDE COLORS FOR PROBABILITY
                if (away > 55) {
                    holder.predictionAway.setBackgroundColor(Color.parseColor("#00cc00"));
                } else if (away > 45 && away < 55) {
                    holder.predictionAway.setBackgroundColor(Color.parseColor("#65ff65"));
                } else if (away > 35 && away < 54) {
                    holder.predictionAway.setBackgroundColor(Color.parseColor("#ccfecc"));
                } else if (away < 35) {
                    holder.predictionAway.setBackgroundColor(Color.parseColor("#f0f8ff"));
                } else {
                    holder.predictionAway.setBackground(null);
                }

                holder.date.setText(tip.getDate());
                holder.gameTip.setText(tip.getGameTip());
                holder.homeTeam.setText(tip.getHomeTeam());
                holder.homeScore.setText(tip.getHomeScore());
                holder.awayTeam.setText(tip.getAwayTeam());
                holder.awayScore.setText(tip.getAwayScore());
                holder.leagueTitle.setText(tip.getLeagueTitle());
                // Prediction cells show the raw strings, so an empty value shows blank text
                // although it was shaded as 0.
                holder.predictionHome.setText(tip.getPredictionHome());
                holder.predictionDraw.setText(tip.getPredictionDraw());
                holder.predictionAway.setText(tip.getPredictionAway());

                // These two TextViews carry the values that onClick later reads back for the
                // TipsDetails intent.
                holder.moreInfoLink.setText(tip.getMoreInfoLink());
                holder.bundledInfo.setText(tip.getBundledInfo());

                String logo = tip.getLeagueLogo();
                // Glide loads the logo string into the row, showing the user drawable until it
                // arrives and applying no animation.
                Glide
                        .with(context)
                        .load(logo)
                        .apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into((holder.leagueLogo));
                break;

            case 2:
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;

                //Load the initial Ad
                AdRequest adRequest = new AdRequest.Builder().build();
                // A new AdRequest is built on every bind, so each rebind of an ad row requests
                // another ad.
                adViewHolder.adView.loadAd(adRequest);

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 or 2; getItemViewType returns only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                View v = inflater.inflate(R.layout.statarea_row_tips, parent, false);
                viewHolder = new TipViewHolder(v);
                break;


            case 2:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert, parent, false);
                // Replaces the inflated root's layout parameters with wrap-content in both
                // directions before the holder is built.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adView.setLayoutParams(params);
                viewHolder = new AdViewHolder(adView);
                break;

        }
        return viewHolder;
    }

    /**
     * Holds the views of one tip row and listens for clicks on the more-info image only.
     */
    private class TipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView date, gameTip, homeTeam, homeScore, awayTeam, awayScore, leagueTitle,
                predictionHome, predictionDraw, predictionAway, moreInfoLink, bundledInfo;
        public ImageView image, leagueLogo, moreInfo;

        public TipViewHolder(View view) {
            super(view);

            leagueTitle = view.findViewById(R.id.row_league_title);
            gameTip = view.findViewById(R.id.row_game_tip);
            homeTeam = view.findViewById(R.id.row_home_team);
            awayTeam = view.findViewById(R.id.row_away_team);
            date = view.findViewById(R.id.row_date);
            homeScore = view.findViewById(R.id.row_home_score);
            awayScore = view.findViewById(R.id.row_away_score);
            predictionHome = view.findViewById(R.id.row_prediction_home);
            predictionDraw = view.findViewById(R.id.row_prediction_draw);
            predictionAway = view.findViewById(R.id.row_prediction_away);
            moreInfoLink = view.findViewById(R.id.more_info_link);
            bundledInfo = view.findViewById(R.id.bundled_info);
            leagueLogo = view.findViewById(R.id.league_logo);
            image = view.findViewById(R.id.image);
            moreInfo = view.findViewById(R.id.more_info);
            moreInfo.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // Reads the link, bundled info and date from the row's TextViews at click time and
            // passes them under the keys "link", "mybundle" and "tarehe", starting TipsDetails
            // from the clicked view's context.
            if (view.getId() == moreInfo.getId()) {
                String link = moreInfoLink.getText().toString();
                String myBundle = bundledInfo.getText().toString();
                String mTarehe = date.getText().toString();
                Context context = view.getContext();
                Intent intent = new Intent(context, TipsDetails.class);
                intent.putExtra("link", link);
                intent.putExtra("mybundle", myBundle);
                intent.putExtra("tarehe",mTarehe );
                context.startActivity(intent);

            }
        }

    }

}
