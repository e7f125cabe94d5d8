/*
 * Binds a list of AnalysisItem to home-screen analysis rows, and each row is either a match row or
 * an error row depending on whether the item carries an error message. Match rows get team names,
 * a link text and two logos fetched through the Volley ImageLoader taken from the ConfigHelper
 * singleton. Error rows hide both detail containers and show only the message. Tapping a row's
 * view-more control opens the Analysis screen with the link text currently shown in that row.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import cytedor.tips.gurubets.Analysis;
import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.AnalysisItem;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class HomeAnalysisAdapter extends RecyclerView.Adapter<HomeAnalysisAdapter.AnalysisHolder> {
    private Context context;
    private ConfigHelper utility;
    private ImageLoader imageLoader;
    private ArrayList<AnalysisItem> items;

    public HomeAnalysisAdapter(Context context, ArrayList<AnalysisItem> items) {
        this.context = context;
        this.items = items;
        // ConfigHelper.getInstance supplies the shared helper, and its ImageLoader is reused for
        // every row this adapter binds.
        utility = ConfigHelper.getInstance(context);
        imageLoader = utility.getImageLoader();
    }

    @Override
    public AnalysisHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_today_analysis, parent, false);
        return new AnalysisHolder(view);
    }

    @Override
    public void onBindViewHolder(final AnalysisHolder holder, int position) {

        // The list is held by reference, not copied, so a caller that changes it must notify the
        // adapter before the next bind reads it.
        final AnalysisItem item = items.get(position);

        // A null error message marks a normal match row; any non-null message switches the holder
        // to the error layout.
        if (item.getErrorMessage() == null) {
            // errorText is hidden, and the detail containers hidden by an error row are
            // made visible again when the holder is recycled.
            holder.errorText.setVisibility(View.GONE);
            holder.otherDetails.setVisibility(View.VISIBLE);
            holder.otherDetails2.setVisibility(View.VISIBLE);
            holder.homeTeam.setText(item.getHomeTeam());
            holder.awayTeam.setText(item.getAwayTeam());
            // The link is kept in the view itself because onClick later reads it back as the URL
            // to open.
            holder.link.setText(item.getLink());
        /*
        Images
         */
            String homeLogo = item.getHomeLogo();
            String awayLogo = item.getAwayLogo();

            // A null logo skips the request and clears the bitmap from a recycled row.
            if (homeLogo != null) {
                imageLoader.get(homeLogo, new ImageLoader.ImageListener() {
                    // Volley's ImageLoader first calls onResponse with isImmediate true and a null
                    // bitmap when the image is not cached, which clears a recycled row's old logo
                    // until the real bitmap arrives.
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        holder.homeLogo.setImageBitmap(response.getBitmap());
                    }

                    // Load failures are ignored; the logo stays as the immediate callback left it.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            } else {
                holder.homeLogo.setImageDrawable(null);
            }

            if (awayLogo != null) {
                imageLoader.get(awayLogo, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        holder.awayLogo.setImageBitmap(response.getBitmap());
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            } else {
                holder.awayLogo.setImageDrawable(null);
            }

        } else {
            // Only the message is set here; the hidden match views keep what an earlier bind put
            // there until the next match bind fills and shows them again.
            String errMessage = item.getErrorMessage();
            holder.errorText.setVisibility(View.VISIBLE);
            holder.otherDetails.setVisibility(View.GONE);
            holder.otherDetails2.setVisibility(View.GONE);
            holder.errorText.setText(errMessage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView homeTeam, awayTeam;
        public ImageView homeLogo,awayLogo;
        private TextView link,viewMore,errorText;
        private LinearLayout otherDetails;
        private FrameLayout otherDetails2;

        public AnalysisHolder(View itemView) {
            super(itemView);

            homeTeam = itemView.findViewById(R.id.row_home_team);
            awayTeam = itemView.findViewById(R.id.row_away_team);
            homeLogo = itemView.findViewById(R.id.row_home_logo);
            awayLogo = itemView.findViewById(R.id.row_away_logo);
            link = itemView.findViewById(R.id.row_link);
            viewMore = itemView.findViewById(R.id.viewmore_analysis);
            errorText = itemView.findViewById(R.id.error_txt);
            otherDetails = itemView.findViewById(R.id.otherDetails);
            otherDetails2 = itemView.findViewById(R.id.otherDetails2);

            // The holder itself is the listener, and onClick checks the id so that only viewMore
            // starts navigation.
            viewMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == viewMore.getId()){
                String linkUrl = link.getText().toString();
                // The clicked view's own context starts the activity, so this does not depend on
                // the adapter's stored context.
                Context context = view.getContext();
                Intent intent = new Intent(context, Analysis.class);
                // The URL travels to the Analysis screen under the extra key "link".
                intent.putExtra("link", linkUrl);
                context.startActivity(intent);
            }
        }
    }
}
