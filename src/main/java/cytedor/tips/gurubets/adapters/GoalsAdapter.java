/*
 * Lists match events with the home and guest player names and a single action icon per row. The
 * icon is picked by testing the home and guest action codes against a fixed sequence of codes and
 * placing the drawable on the side that matches first. An ImageLoader is taken from ConfigHelper
 * at construction.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.GoalEvent;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class GoalsAdapter extends RecyclerView.Adapter<GoalsAdapter.GoalViewHolder> {
    private ArrayList<GoalEvent> goals;
    private Context context;
    private ImageLoader imageLoader;
    private ConfigHelper prefs;

    /**
     * Both goals and context are held as given; getItemCount reads goals directly, so it must not
     * be null.
     */
    public GoalsAdapter(Context context, ArrayList<GoalEvent> goals){
        this.context = context;
        this.goals = goals;

        this.prefs = ConfigHelper.getInstance(context);
        this.imageLoader = prefs.getImageLoader();
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    @Override
    public void onBindViewHolder(GoalsAdapter.GoalViewHolder holder, int i) {

        GoalEvent event = goals.get(i);

        holder.homePlayer.setText(event.getHomePlayer());

        holder.guestPlayer.setText(event.getGuestPlayer());

        // Both icons are cleared first because holders are recycled and at most one side is set
        // below; without this a previous row's icon would stay on the other side.
        holder.homeAction.setImageDrawable(null);
        holder.guestAction.setImageDrawable(null);
        // Each code is tested on home before guest, and codes in the order goal, own, rcard,
        // ycard, subsin, subsout; e.g. home "ycard" with guest "goal" shows only the guest goal
        // icon. A null action code throws on equals.
        if (event.getHomeAction().equals("goal")) {
            holder.homeAction.setImageResource(R.drawable.goal);
        } else if (event.getGuestAction().equals("goal")) {
            holder.guestAction.setImageResource(R.drawable.goal);
        } else if (event.getHomeAction().equals("own")) {
            holder.homeAction.setImageResource(R.drawable.own);
        } else if (event.getGuestAction().equals("own")) {
            holder.guestAction.setImageResource(R.drawable.own);
        } else if (event.getHomeAction().equals("rcard")) {
            holder.homeAction.setImageResource(R.drawable.red);
        } else if (event.getGuestAction().equals("rcard")) {
            holder.guestAction.setImageResource(R.drawable.red);
        } else if (event.getHomeAction().equals("ycard")) {
            holder.homeAction.setImageResource(R.drawable.yellow);
        } else if (event.getGuestAction().equals("ycard")) {
            holder.guestAction.setImageResource(R.drawable.yellow);
        } else if (event.getHomeAction().equals("subsin")) {
            // subsin and subsout share the same out drawable.
            holder.homeAction.setImageResource(R.drawable.out);
        } else if (event.getGuestAction().equals("subsin")) {
            holder.guestAction.setImageResource(R.drawable.out);
        } else if (event.getHomeAction().equals("subsout")) {
            holder.homeAction.setImageResource(R.drawable.out);
        } else if (event.getGuestAction().equals("subsout")) {
            holder.guestAction.setImageResource(R.drawable.out);
        } else {
            // With no known code the guest side gets the white drawable and the home side stays
            // cleared.
            holder.guestAction.setImageResource(R.drawable.white);
        }
    }

    @Override
    public GoalsAdapter.GoalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_goals_tips, viewGroup, false);
        GoalViewHolder viewHolder = new GoalViewHolder(v);
        return viewHolder;
    }

    public class GoalViewHolder extends RecyclerView.ViewHolder {
        private TextView homePlayer, guestPlayer;
        private ImageView homeAction, guestAction;

        public GoalViewHolder(View itemView) {
            super(itemView);

            homePlayer = itemView.findViewById(R.id.row_home_player);
            homeAction = itemView.findViewById(R.id.row_home_action);
            guestAction = itemView.findViewById(R.id.row_guest_action);
            guestPlayer = itemView.findViewById(R.id.row_guest_player);

        }
    }
}
