/*
 * Builds the navigation drawer panel: a version label plus six rows, each starting a different
 * activity when tapped. All the work happens in onCreateView, and apart from the label reference
 * the fragment keeps no state and reads no arguments. Each row is a LinearLayout looked up by id
 * with a click listener that builds an explicit Intent from the hosting activity and starts it,
 * leaving the current activity running beneath the new one.
 */
package cytedor.tips.gurubets.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cytedor.tips.gurubets.ComboPredictions;
import cytedor.tips.gurubets.ExpertPredictions;
import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.SettingsActivity;
import cytedor.tips.gurubets.TopTenPredictions;
import cytedor.tips.gurubets.WelcomeHome;
import cytedor.tips.gurubets.ZuluPredictions;

public class DrawerFragment extends Fragment {
    TextView versionLabel;

    /**
     * Attaches an empty argument Bundle, so a re-created fragment gets the same empty arguments
     * back.
     */
    public static DrawerFragment newInstance(){
        DrawerFragment fragment = new DrawerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);

        // A fixed literal rather than a value read from the package, so the label shows "Version "
        // followed by this text whatever build is installed.
        String version = "5.2.8";
        versionLabel = view.findViewById(R.id.lblVersion);
        versionLabel.setText(new StringBuilder().append("Version ").append(version).toString());

        // The home row starts WelcomeHome; like every row here it does not close the drawer or the
        // current activity.
        final LinearLayout home = view.findViewById(R.id.home_layout);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), WelcomeHome.class);
                startActivity(launchIntent);
            }
        });

        final LinearLayout all = view.findViewById(R.id.all_predictions);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), ZuluPredictions.class);
                startActivity(launchIntent);
            }
        });

        final LinearLayout topten = view.findViewById(R.id.top_ten);
        topten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), TopTenPredictions.class);
                startActivity(launchIntent);
            }
        });

        final LinearLayout combo = view.findViewById(R.id.combo);
        combo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), ComboPredictions.class);
                startActivity(launchIntent);
            }
        });

        final LinearLayout expert = view.findViewById(R.id.expert_analysis);
        expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), ExpertPredictions.class);
                startActivity(launchIntent);
            }
        });

        // The settings row follows the same pattern as the prediction rows above it.
        final LinearLayout settings = view.findViewById(R.id.settings);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(launchIntent);
            }
        });

        // The returned view already has all six listeners attached.
        return view;
    }
}
