/*
 * Binds a list of Analysis2 to detailed tip rows for today's matches. Each bind sets six text
 * fields, requests up to four images (home, away, league and description) through the Volley
 * ImageLoader held by the ConfigHelper singleton, and loads a banner ad into the row's AdView. The
 * list is kept by reference and read on every bind and count, so the list passed in must be
 * non-null.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.Analysis2;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Adapter for today's tip rows, one per Analysis2 in items.
 */
public class TodayTipsAdapter extends RecyclerView.Adapter<TodayTipsAdapter.TodayTipHolder> {
private Context context;
private ConfigHelper utility;
private ImageLoader imageLoader;
/**
 * Starts as null but is replaced in the constructor; getItemCount calls size() on it, so a null
 * argument fails as soon as the RecyclerView asks for the count.
 */
private ArrayList<Analysis2> items=null;

    public TodayTipsAdapter(ArrayList<Analysis2> items, Context context) {
        this.items = items;
        this.context = context;
        utility = ConfigHelper.getInstance(context);
        imageLoader = utility.getImageLoader();

    }

    @Override
    public TodayTipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application context of the constructor's context, not the parent's
        // context.
        LayoutInflater layoutInflater=LayoutInflater.from(context.getApplicationContext());
        View view= layoutInflater.inflate(R.layout.details_today_row_tips,parent,false);
        return new TodayTipHolder(view);
    }

    @Override
    public void onBindViewHolder(final TodayTipHolder holder, int position) {

        // Position comes from RecyclerView and
        // stays below getItemCount().
        final Analysis2 item=items.get(position);
        holder.leagueName.setText(item.getLeagueName());
        holder.homeTeam.setText(item.getHomeTeam());
        holder.awayTeam.setText(item.getAwayTeam());
        holder.results.setText(item.getResults());
        holder.tip.setText(item.getTip());
        holder.description.setText(item.getDescription());

        String homeUrl=item.getHomeImageUrl();
        String awayUrl=item.getAwayImageUrl();
        String leagueImage=item.getLeagueImageUrl();
        String descriptionImageUrl=item.getDescriptionImageUrl();

        // Null URLs skip the request and clear the bitmap a recycled holder showed for an
        // earlier row.
        if (homeUrl!=null){
        // Volley calls onResponse immediately with a cached bitmap or null, so a recycled row's
        // old home image is replaced right away rather than lingering until the network response.
        imageLoader.get(homeUrl, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                holder.homeImage.setImageBitmap(response.getBitmap());

            }

            // Errors are ignored for all four images; a failed fetch leaves the view as the
            // immediate callback set it.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
    } else {
        holder.homeImage.setImageDrawable(null);
    }

        if (awayUrl!=null){
            imageLoader.get(awayUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    holder.awayImage.setImageBitmap(response.getBitmap());

                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }

            });
        } else {
            holder.awayImage.setImageDrawable(null);
        }

        // The league and description images follow the same null check as the team logos, so each
        // of the four views is either requested or cleared on every bind.
        if (leagueImage !=null){
            imageLoader.get(leagueImage, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    holder.leagueImage.setImageBitmap(response.getBitmap());

                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }


            });
        } else {
            holder.leagueImage.setImageDrawable(null);
        }

        if (descriptionImageUrl !=null){
            imageLoader.get(descriptionImageUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    holder.descriptionImage.setImageBitmap(response.getBitmap());
                }
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        } else {
            holder.descriptionImage.setImageDrawable(null);
        }

        // A new AdRequest is built on every bind, so each time a row is rebound, for example when
        // it scrolls back into view, its AdView starts a new ad load.
        AdRequest adRequest = new AdRequest.Builder().build();
        holder.adView.loadAd(adRequest);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TodayTipHolder extends RecyclerView.ViewHolder{
      private final TextView leagueName,homeTeam;
      private TextView awayTeam,results,tip,description;
      private ImageView homeImage,awayImage,leagueImage,descriptionImage,statusImage;
      private AdView adView;

        /**
         * All views are looked up once per holder, so binding only sets their content.
         */
        public TodayTipHolder(View itemView) {
            super(itemView);
            leagueName=itemView.findViewById(R.id.league_name);
            homeTeam=itemView.findViewById(R.id.home_team_row);
            awayTeam=itemView.findViewById(R.id.away_team_row);
            results=itemView.findViewById(R.id.results_row);
            homeImage=itemView.findViewById(R.id.home_image_row);
            awayImage=itemView.findViewById(R.id.away_image_row);
            leagueImage=itemView.findViewById(R.id.league_image);
            tip=itemView.findViewById(R.id.tip_row);
            statusImage=itemView.findViewById(R.id.status_row);
            description=itemView.findViewById(R.id.desc_row);
            descriptionImage=itemView.findViewById(R.id.desc_image_row);
            adView=itemView.findViewById(R.id.adView);

        }
    }
}
