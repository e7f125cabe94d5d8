/*
 * Shows one tip's details as a single RecyclerView row. The host sets a list of DetailsTip, and
 * binding reads the entry at the row's position into text views and two logos loaded with Glide.
 * The shared context field is replaced by the parent's context when a row is created, and both
 * Glide and the back button read it; the back button finishes that context, so it must be an
 * Activity.
 */
package cytedor.tips.gurubets.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.DetailsTip;

public class DetailsTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<DetailsTip> items = new ArrayList<>();
    /**
     * Starts as the constructor's context but is overwritten in onCreateViewHolder, so binds and
     * clicks use the RecyclerView's context.
     */
    Context context;

    public DetailsTipsAdapter(Context context) {
        this.context = context;
    }

    // Only a single details row is shown whenever a list is set.
    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        items.size();
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses this one view type, so onCreateViewHolder ignores viewType and always
        // builds a DetailsTipHolder.
        return 1;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // With an empty list getItemCount still returns 1, so bind(0) throws
        // IndexOutOfBoundsException; the catch logs it and the row keeps the layout's default
        // contents.
        try {
            ((DetailsTipHolder) holder).bind(position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Set before the holder is built, so the back-button listener and Glide use the context
        // that hosts the list.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_row_tips, parent, false);
        RecyclerView.ViewHolder holder = new DetailsTipHolder(view);
        return holder;
    }

    /**
     * Only the reference changes, and nothing here notifies the adapter; a null list makes
     * getItemCount return 0.
     */
    public void setItems(ArrayList<DetailsTip> items) {
        this.items = items;
    }

    private class DetailsTipHolder extends DetailsBaseHolder {

        public DetailsTipHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner (non-static), so bind can read the adapter's items and context fields directly.
     */
    public class DetailsBaseHolder extends RecyclerView.ViewHolder{

        private TextView leagueName;
        private TextView homeTeam;
        private TextView awayTeam;
        private TextView matchDate;
        private TextView scores;
        private ImageView homeImage;
        private ImageView awayImage;
        private ImageView backButton;

        public DetailsBaseHolder(View itemView) {
            super(itemView);

            leagueName = itemView.findViewById(R.id.league_name);
            homeTeam = itemView.findViewById(R.id.home_team);
            awayTeam = itemView.findViewById(R.id.away_team);
            matchDate = itemView.findViewById(R.id.match_date);
            scores = itemView.findViewById(R.id.match_scores);
            homeImage = itemView.findViewById(R.id.home_image);
            awayImage = itemView.findViewById(R.id.away_image);
            backButton = itemView.findViewById(R.id.back_to_home);

            // The cast happens at click time, so a context that is not an Activity throws
            // ClassCastException only when the button is pressed.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity)context).finish();
                }
            });
        }
        public void bind(int pos){
            String league = items.get(pos).getLeagueName();
            String date = items.get(pos).getMatchDate();
            String home = items.get(pos).getHomeTeam();
            String away = items.get(pos).getAwayTeam();
            String score = items.get(pos).getScore();
            String homeLogo = items.get(pos).getHomeLogo();
            String awayLogo = items.get(pos).getAwayLogo();

            matchDate.setText(date);
            leagueName.setText(league);
            homeTeam.setText(home);
            awayTeam.setText(away);
            scores.setText(score);

            // Both logos show the user drawable while loading, and dontAnimate swaps in the loaded
            // image without a transition.
            Glide.with(context).load(homeLogo).apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into(homeImage);
            Glide.with(context).load(awayLogo).apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into(awayImage);


        }
    }
}
