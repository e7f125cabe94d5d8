/*
 * Shows past meetings between two sides, with date, home name, score and guest name. The
 * "home:guest" score is split into integers and only the team-name colours change: the winner's
 * name turns green and both names turn blue on a draw, while the score view keeps its layout
 * styling.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.HeadToHeadItem;

public class HeadToHeadAdapter extends RecyclerView.Adapter<HeadToHeadAdapter.HeadToHeadViewHolder> {
    private ArrayList<HeadToHeadItem> items;

    private Context context;

    private String greenColor = "#3CF755";
    private String redColor = "#D3312C";
    private String blueColor = "#50ACF5";
    private String blackColor = "#000";

    public HeadToHeadAdapter(Context context, ArrayList<HeadToHeadItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read it.
        return (null != items ? items.size() : 0);
    }

    @Override
    public void onBindViewHolder(HeadToHeadViewHolder holder, int position) {

        String matchDate = items.get(position).getDate();
        String home = items.get(position).getHomeTeam();
        String guest = items.get(position).getGuestTeam();
        String scores = items.get(position).getResults();

        holder.date.setText(matchDate);
        holder.homeTeam.setText(home);
        holder.results.setText(scores);
        holder.awayTeam.setText(guest);

        int homeScores,guestScores;
        // "2:0" gives 2 and 0; a missing colon or a non-integer part throws during bind.
        String[] scoreArr=scores.split(":");
        homeScores = Integer.parseInt(scoreArr[0]);
        guestScores = Integer.parseInt(scoreArr[1]);

        // A recycled row first gets back the layout's colours.
        holder.homeTeam.setTextColor(holder.results.getTextColors());
        holder.awayTeam.setTextColor(holder.results.getTextColors());
        // Once the first test fails, guestScores<=homeScores holds only for a draw, so the else
        // branch is the away win; e.g. "0:2" skips both tests and turns the away name green, while
        // "1:1" turns both names blue.
        if(homeScores>guestScores){
            holder.homeTeam.setTextColor(Color.parseColor(greenColor));
        }else if(guestScores<=homeScores){
            holder.awayTeam.setTextColor(Color.parseColor(blueColor));
            holder.homeTeam.setTextColor(Color.parseColor(blueColor));
        }else{
            holder.awayTeam.setTextColor(Color.parseColor(greenColor));
        }
    }

    @Override
    public HeadToHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_headtohead_list, parent, false);
        HeadToHeadViewHolder viewHolder = new HeadToHeadViewHolder(v);
        return viewHolder;
    }

    /**
     * Caches the row's four TextViews, found by the head-to-head layout's ids.
     */
    public class HeadToHeadViewHolder extends RecyclerView.ViewHolder
    {
        private TextView date, homeTeam, results, awayTeam;

        public HeadToHeadViewHolder(View itemView)
        {
            super(itemView);
            date = itemView.findViewById(R.id.tarehe_hh);
            homeTeam = itemView.findViewById(R.id.home_team_hh);
            results = itemView.findViewById(R.id.results_hh);
            awayTeam = itemView.findViewById(R.id.away_team_hh);

        }
    }
}
