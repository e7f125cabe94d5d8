/*
 * Fills a RecyclerView with match predictions and places a banner ad row at every tenth position.
 * getItemViewType picks the row kind, and onCreateViewHolder inflates the matching layout into a
 * TipViewHolder or an AdViewHolder. onBindViewHolder then either fills the tip row from its
 * ComboPrediction or loads an ad. A tip row keeps its link, bundled text and date in its own text
 * views, and its info button reads them back to start TipsDetails. Ad holders size an adaptive
 * banner to the screen width in dp.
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
import cytedor.tips.gurubets.models.ComboPrediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ConfigHelper configHelper;
    private ImageLoader imageLoader;
    private final ArrayList<ComboPrediction> tips;
    private FrameLayout adContainer;

    /**
     * The caller's list is stored, not copied, so later changes to it are what the adapter shows
     * once notified.
     */
    public TipsAdapter(Context mContext, ArrayList<ComboPrediction> items) {
        context = mContext;
        tips = items;
        configHelper = ConfigHelper.getInstance(context);
        imageLoader = configHelper.getImageLoader();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is bound.
        return tips == null ? 0 : tips.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 9, 19, 29 and so on, the tenth, twentieth and thirtieth rows, are ads (type
        // 2); every other position is a tip (type 1).
        if ((position + 1) % 10 == 0 && position + 1 != 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The item is fetched for ad positions too. An ad row takes the place of the tip at that
        // index rather than being inserted between tips.
        final ComboPrediction tip = tips.get(position);

        final int type = getItemViewType(position);
        switch (type) {
            case 1:
                TipViewHolder tipViewHolder = (TipViewHolder) holder;

                String status = tip.getStatus();
                // The three chances arrive as strings; Integer.parseInt throws
                // NumberFormatException if one is not a plain whole number.
                int homeChance = Integer.parseInt(tip.getHomePrediction());
                int drawChance = Integer.parseInt(tip.getDrawPrediction());

                int awayChance = Integer.parseInt(tip.getAwayPrediction());

                // Status is matched ignoring case. Success, failed and pending each get their own
                // icon and tip text colour, and any other value gets the wait icon with the
                // success colour.
                if (status.equalsIgnoreCase("success")) {
                    tipViewHolder.resultIcon.setImageResource(R.drawable.win2);
                    tipViewHolder.gameTip.setTextColor(Color.parseColor("#008000"));

                } else if (status.equalsIgnoreCase("failed")) {

                    tipViewHolder.resultIcon.setImageResource(R.drawable.ic_failed_state);
                    tipViewHolder.gameTip.setTextColor(Color.parseColor("#EA3535"));
                } else if (status.equalsIgnoreCase("pending")) {

                    tipViewHolder.resultIcon.setImageResource(R.drawable.ic_wait);
                    tipViewHolder.gameTip.setTextColor(Color.parseColor("#F2D505"));
                } else {
                    tipViewHolder.resultIcon.setImageResource(R.drawable.ic_wait);
                    tipViewHolder.gameTip.setTextColor(Color.parseColor("#008000"));
                }
                // Shades the cell by strength: 60 gets #00cc00, 50 gets #65ff65, 40 gets #ccfecc
                // and 20 gets #f0f8ff. A value caught by no branch clears the background, which
                // also removes a colour left from the row's previous binding.
                if (homeChance > 55) {


                    int backgroundColor = Color.parseColor("#00cc00");
                    tipViewHolder.homePrediction.setBackgroundColor(backgroundColor);
                } else if (homeChance > 45 && homeChance < 55) {


                    int backgroundColor = Color.parseColor("#65ff65");
                    tipViewHolder.homePrediction.setBackgroundColor(backgroundColor);
                } else if (homeChance > 35 && homeChance < 54) {


                    int backgroundColor = Color.parseColor("#ccfecc");
                    tipViewHolder.homePrediction.setBackgroundColor(backgroundColor);
                } else if (homeChance < 35) {


                    int backgroundColor = Color.parseColor("#f0f8ff");
                    tipViewHolder.homePrediction.setBackgroundColor(backgroundColor);
                } else {
                    tipViewHolder.homePrediction.setBackground(null);
                }

                // The draw chance uses the same bands and colours as the home chance.
                if (drawChance > 55) {


                    int backgroundColor = Color.parseColor("#00cc00");
                    tipViewHolder.drawPrediction.setBackgroundColor(backgroundColor);
                } else if (drawChance > 45 && drawChance < 55) {


                    int backgroundColor = Color.parseColor("#65ff65");
                    tipViewHolder.drawPrediction.setBackgroundColor(backgroundColor);
                } else if (drawChance > 35 && drawChance < 54) {


                    int backgroundColor = Color.parseColor("#ccfecc");
                    tipViewHolder.drawPrediction.setBackgroundColor(backgroundColor);
                } else if (drawChance < 35) {


                    int backgroundColor = Color.parseColor("#f0f8ff");
                    tipViewHolder.drawPrediction.setBackgroundColor(backgroundColor);
                } else {
                    tipViewHolder.drawPrediction.setBackground(null);
                }

//highlight predictions based on strength
                if (awayChance > 55) {


                    int backgroundColor = Color.parseColor("#00cc00");
                    tipViewHolder.awayPrediction.setBackgroundColor(backgroundColor);
                } else if (awayChance > 45 && awayChance < 55) {


                    int backgroundColor = Color.parseColor("#65ff65");
                    tipViewHolder.awayPrediction.setBackgroundColor(backgroundColor);
                } else if (awayChance > 35 && awayChance < 54) {


                    int backgroundColor = Color.parseColor("#ccfecc");
                    tipViewHolder.awayPrediction.setBackgroundColor(backgroundColor);
                } else if (awayChance < 35) {


                    int backgroundColor = Color.parseColor("#f0f8ff");
                    tipViewHolder.awayPrediction.setBackgroundColor(backgroundColor);
                } else {
                    tipViewHolder.awayPrediction.setBackground(null);
                }
                //set other data
                tipViewHolder.matchDate.setText(tip.getDate());
                tipViewHolder.gameTip.setText(tip.getTip());
                tipViewHolder.homeTeam.setText(tip.getHomeTeam());
                tipViewHolder.homeScoreText.setText(tip.getHomeScore());
                tipViewHolder.awayTeam.setText(tip.getAwayTeam());
                tipViewHolder.awayScoreText.setText(tip.getAwayScore());
                tipViewHolder.leagueTitle.setText(tip.getLeagueTitle());
                tipViewHolder.homePrediction.setText(tip.getHomePrediction());
                tipViewHolder.drawPrediction.setText(tip.getDrawPrediction());
                tipViewHolder.awayPrediction.setText(tip.getAwayPrediction());
                tipViewHolder.moreInfoLink.setText(tip.getMoreInfoLink());
                tipViewHolder.bundledInfo.setText(tip.getBundledInfo());

                // Glide shows the placeholder while the logo loads and replaces any image left
                // from a recycled row; dontAnimate skips the fade when the image arrives.
                Glide.with(context)
                        .load(tip.getLeagueLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.user)
                                .dontAnimate()
                        )
                        .into(tipViewHolder.leagueLogo);
                break;

            case 2:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // A new ad request is made each time an ad row is bound, including when a
                // scrolled-away ad row comes back into view.
                AdRequest adRequest = new AdRequest.Builder().build();
                adViewHolder.adView.loadAd(adRequest);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // viewType comes from getItemViewType, which returns only 1 or 2, so one of these cases
        // always sets vh.
        switch (viewType) {
            case 1: // inflate your layout and pass it to view holder
                view = inflater.inflate(R.layout.statarea_row_tips, parent, false);
                vh = new TipViewHolder(view);
                break;

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert, parent, false);
                // Wrap-content layout params let the ad row's size follow the banner placed inside
                // it.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                vh = new AdViewHolder(view);
                break;

        }
        return vh;
    }

    /**
     * View holder for TIPS section
     */
    private class TipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views are looked up once per holder, so binding a recycled row does not search the
         * layout again.
         */
        public ImageView leagueLogo, resultIcon, moreInfoButton;
        public TextView matchDate, leagueTitle, homeTeam, awayTeam, moreInfoLink, bundledInfo, homeScoreText, awayScoreText, gameTip, homePrediction,
                drawPrediction, awayPrediction;

        public TipViewHolder(View view) {
            super(view);
            leagueTitle = view.findViewById(R.id.row_league_title);
            gameTip = view.findViewById(R.id.row_game_tip);
            homeTeam = view.findViewById(R.id.row_home_team);
            awayTeam = view.findViewById(R.id.row_away_team);
            matchDate = view.findViewById(R.id.row_date);
            homeScoreText = view.findViewById(R.id.row_home_score);
            awayScoreText = view.findViewById(R.id.row_away_score);
            homePrediction = view.findViewById(R.id.row_prediction_home);
            drawPrediction = view.findViewById(R.id.row_prediction_draw);
            awayPrediction = view.findViewById(R.id.row_prediction_away);
            moreInfoLink = view.findViewById(R.id.more_info_link);
            bundledInfo = view.findViewById(R.id.bundled_info);
            leagueLogo = view.findViewById(R.id.league_logo);
            resultIcon = view.findViewById(R.id.image);
            moreInfoButton = view.findViewById(R.id.more_info);
            // Only the info button gets a click listener; taps on the rest of the row do nothing.
            moreInfoButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View myView) {
            // The extras come from the row's text views, which onBindViewHolder filled for the tip
            // now shown, so they match the tapped row even after recycling.
            if (myView.getId() == moreInfoButton.getId()) {
                String link = moreInfoLink.getText().toString();
                String bundle = bundledInfo.getText().toString();
                String tarehe = matchDate.getText().toString();
                final Context context = myView.getContext();
                // TipsDetails receives the link, bundled info and match date under the keys link,
                // mybundle and tarehe.
                Intent intent = new Intent(context, TipsDetails.class);
                intent.putExtra("link", link);
                intent.putExtra("mybundle", bundle);
                intent.putExtra("tarehe", tarehe);
                context.startActivity(intent);
            }

        }
    }

    /**
     * Holds one banner created in code and added to the row layout's container. Its size and unit
     * id are set here, before onBindViewHolder calls loadAd.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.ad_view_container);
            adView = new AdView(context);

            AdSize toUseSize = computeAdSize();
            adView.setAdSize(toUseSize);
            // The ad unit id comes from string resources; the size and unit id must both be set
            // before an ad is loaded.
            adView.setAdUnitId(context.getString(R.string.admob_banner_id));
            adContainer.addView(adView);
        }

        /**
         * Width in dp is pixel width divided by density; for example, 1080 px at density 2.625
         * gives 411. The ads library then picks an anchored adaptive banner height for that width
         * in the current orientation.
         */
        private AdSize computeAdSize() {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;

            int adWidth = (int) (adWidthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }

    }
}
