/*
 * Binds the recent matches of the team named teamName into rows of date, home name, score and
 * guest name. The score string is parsed as "home:guest" and, together with which side's name
 * equals teamName, decides green for a win, red for a loss or blue for a draw on the score
 * background and the team's name. The row layout and its ids are the same ones the away variant
 * uses.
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
import cytedor.tips.gurubets.models.LastTenItem;

public class HomeLastTenAdapter extends RecyclerView.Adapter<HomeLastTenAdapter.HomeLastTenViewHolder> {
    private ArrayList<LastTenItem> items;

    private Context context;

    private String greenColor = "#3CF755";
    private String redColor = "#D3312C";
    private String blueColor = "#50ACF5";
    private String blackColor = "#000";
    private String teamName;

    public HomeLastTenAdapter(Context context, ArrayList<LastTenItem> items, String teamName) {
        this.context = context;
        this.items = items;
        this.teamName = teamName;
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; size() is called without a check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(HomeLastTenViewHolder holder, int position) {
        String guest = items.get(position).getGuestTeam();
        String results = items.get(position).getResults();
        String home = items.get(position).getHomeTeam();
        String matchDate = items.get(position).getDate();

        int homeScores,guestScores;
        String scores = results;
        // Expects "h:g" integers; "2:1" gives 2 and 1, while an entry lacking the colon or holding
        // non-digits throws and aborts the bind.
        String[] scoreArr=scores.split(":");
        homeScores = Integer.parseInt(scoreArr[0]);
        guestScores = Integer.parseInt(scoreArr[1]);


        holder.date.setText(matchDate);
        holder.homeTeam.setText(home);
        holder.results.setText(results);
        holder.awayTeam.setText(guest);


        //set green,red and blue color
        // A recycled row first gets back the layout's colours.
        holder.results.setBackground(null);
        holder.homeTeam.setTextColor(holder.results.getTextColors());
        holder.awayTeam.setTextColor(holder.results.getTextColors());
        // Worked case: "0:2" with teamName as the guest fails the first two tests and lands in the
        // third, so the score and away name go green; with teamName at home it lands in the fourth
        // and goes red. Decisive results where neither name equals teamName keep the reset
        // colours.
        if((homeScores>guestScores) && (home.equals(teamName))){//green
            holder.results.setBackgroundColor(Color.parseColor(greenColor));
            holder.homeTeam.setTextColor(Color.parseColor(greenColor));
        }
        else if((homeScores>guestScores) && (guest.equals(teamName))){//red
            holder.results.setBackgroundColor(Color.parseColor(redColor));
            holder.awayTeam.setTextColor(Color.parseColor(redColor));
        }
        else if((guestScores>homeScores) && (guest.equals(teamName))){//green
            holder.results.setBackgroundColor(Color.parseColor(greenColor));
            holder.awayTeam.setTextColor(Color.parseColor(greenColor));
        }
        else if((guestScores>homeScores) && (home.equals(teamName))){//red
            holder.results.setBackgroundColor(Color.parseColor(redColor));
            holder.homeTeam.setTextColor(Color.parseColor(redColor));
        }
        else if((guestScores==homeScores)){//blue
            holder.results.setBackgroundColor(Color.parseColor(blueColor));
            holder.homeTeam.setTextColor(Color.parseColor(blueColor));
            holder.awayTeam.setTextColor(Color.parseColor(blueColor));
        }

    }

    @Override
    public HomeLastTenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_homelastten_list, parent, false);
        HomeLastTenViewHolder viewHolder = new HomeLastTenViewHolder(v);
        return viewHolder;
    }

    /**
     * Caches the four TextViews found once per inflated row.
     */
    public class HomeLastTenViewHolder extends RecyclerView.ViewHolder
    {
        private TextView date, homeTeam, results, awayTeam;

        public HomeLastTenViewHolder(View itemView)
        {
            super(itemView);
            date = itemView.findViewById(R.id.tarehe_home);
            homeTeam = itemView.findViewById(R.id.home_team_home);
            results = itemView.findViewById(R.id.results_home);
            awayTeam = itemView.findViewById(R.id.away_team_home);
        }
    }
}
