/*
 * Binds a list of HomeTip to home-screen tip rows. Each bind sets the date, tip, teams and result
 * text, then picks a status icon and a tip colour from the item's status string. The check ignores
 * case and covers success, failed and pending, with a fallback for any other value; every branch
 * sets both the icon and the colour, so a recycled holder never keeps the previous row's styling.
 */
package cytedor.tips.gurubets.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.models.HomeTip;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class HomeTipsAdapter2 extends RecyclerView.Adapter<HomeTipsAdapter2.HomeTipHolder> {
    private Context context;
    private ConfigHelper utility;
    private ImageLoader imageLoader;
    private ArrayList<HomeTip> items;

    public HomeTipsAdapter2(Context context, ArrayList<HomeTip> items) {
        this.context = context;
        this.items = items;
        utility = ConfigHelper.getInstance(context);
        imageLoader = utility.getImageLoader();
    }

    @Override
    public HomeTipHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_tips, parent, false);
        return new HomeTipHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeTipHolder holder, int position) {

        final HomeTip item = items.get(position);
        // getStatus must not return null: equalsIgnoreCase is called on it below, so a null status
        // throws NullPointerException during binding.
        String status=item.getStatus();
        holder.matchDate.setText(item.getMatchDate());
        holder.gameTip.setText(item.getGameTip());
        holder.homeTeam.setText(item.getHomeTeam());
        holder.awayTeam.setText(item.getAwayTeam());
        holder.result.setText(item.getResult());

        // For example a status of "SUCCESS" or "Success" takes this branch, because the comparison
        // ignores case.
        if (status.equalsIgnoreCase("success")) {
            holder.image.setImageResource(R.drawable.win2);
            holder.gameTip.setTextColor(Color.parseColor("#008000"));
        }else if(status.equalsIgnoreCase("failed")){
            holder.image.setImageResource(R.drawable.ic_failed_state);
            holder.gameTip.setTextColor(Color.parseColor("#EA3535"));

        }else{
            if(status.equalsIgnoreCase("pending")){
                holder.image.setImageResource(R.drawable.ic_wait);
                holder.gameTip.setTextColor(Color.parseColor("#F2D505"));
            }else{
                // Any status other than the three known ones reuses the waiting icon but colours
                // the tip green.
                holder.image.setImageResource(R.drawable.ic_wait);
                holder.gameTip.setTextColor(Color.parseColor("#008000"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HomeTipHolder extends RecyclerView.ViewHolder {
        private TextView gameTip, homeTeam, awayTeam;
        private TextView matchDate, result;
        public ImageView image;

        public HomeTipHolder(View itemView) {
            super(itemView);

            gameTip = itemView.findViewById(R.id.row_game_tip);
            homeTeam = itemView.findViewById(R.id.row_home_team);
            awayTeam = itemView.findViewById(R.id.row_away_team);
            matchDate = itemView.findViewById(R.id.row_tarehe);
            result = itemView.findViewById(R.id.row_results);
            image = itemView.findViewById(R.id.image);
        }
    }
}
