/*
 * Shows one match's odds and tip in a RecyclerView with an adaptive banner ad below it.
 * newInstance passes a '#'-joined record in the title argument plus the two team names. onCreate
 * splits that record and adds one value to each of fourteen lists, onCreateView inflates the
 * layout and creates and loads the ad, and onViewCreated hands the lists to HomeTipsAdapter. The
 * lifecycle runs onCreate before onViewCreated, so the lists are filled before the adapter is
 * built, and onDestroyView destroys the ad along with the view.
 */
package cytedor.tips.gurubets.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.HomeTipsAdapter;

public class MatchDetailsFragment extends Fragment {

    private RecyclerView recyclerView;
    private HomeTipsAdapter adapter;
    private AdView adView;
    /**
     * Parallel lists: the same index across all of them describes one match, so they must stay the
     * same length.
     */
    private final ArrayList<String> ftHomeValues = new ArrayList<>();
    private final ArrayList<String> ftDrawValues = new ArrayList<>();
    private final ArrayList<String> ftAwayValues = new ArrayList<>();
    private final ArrayList<String> htHomeValues = new ArrayList<>();
    private final ArrayList<String> htDrawValues = new ArrayList<>();
    private final ArrayList<String> htAwayValues = new ArrayList<>();
    private final ArrayList<String> over15Values  = new ArrayList<>();
    private final ArrayList<String> over25Values  = new ArrayList<>();
    private final ArrayList<String> over35Values  = new ArrayList<>();
    private final ArrayList<String> ggValues  = new ArrayList<>();
    private final ArrayList<String> ngValues  = new ArrayList<>();
    private final ArrayList<String> homeTeams  = new ArrayList<>();
    private final ArrayList<String> awayTeams  = new ArrayList<>();
    private final ArrayList<String> tipValues  = new ArrayList<>();
    private FrameLayout adContainer;

    public static MatchDetailsFragment newInstance(int sectionNumber, String title, String home, String away){
        MatchDetailsFragment fragment = new MatchDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number",sectionNumber);
        args.putString("title", title);
        args.putString("home", home);
        args.putString("away", away);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts the screen width from pixels to dp by dividing by density, so 1080 px at density
     * 2.75 gives 392 dp after truncation, then asks for an anchored adaptive banner of that width
     * for the current orientation.
     */
    private AdSize createAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Get Ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public void loadAd(){

        // The banner is made visible before the request is sent, and the request carries no extra
        // options.
        adView.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Each list holds one entry added in onCreate, so the adapter sees one match.
        adapter = new HomeTipsAdapter(ftHomeValues, ftDrawValues, ftAwayValues, htHomeValues, htDrawValues, htAwayValues, over15Values,
                over25Values, over35Values, ggValues, ngValues, tipValues, homeTeams, awayTeams);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("section_number", 0);
        // Despite its name, title holds the '#'-joined record built by DailyTipsFragment; it needs
        // at least fourteen fields because indices up to 13 are read, and fields 0 and 1, the date
        // and the score, are not used here.
        String title = getArguments().getString("title");
        String home = getArguments().getString("home");
        String away = getArguments().getString("away");

        // fields are separated by '#'
        String[] splitCache = title.split("#");
        // Names follow DailyTipsFragment's order: index 2 is htHome, then htDraw, htAway, the three
        // over values, gg and ng, then odd1, oddX and odd2, the full-time home, draw and away.
        String htHome = splitCache[2].trim();   String htDraw = splitCache[3].trim();  String htAway = splitCache[4].trim();    String over15 = splitCache[5].trim();
        String over25 = splitCache[6].trim();   String over35 = splitCache[7].trim();  String gg = splitCache[8].trim();    String ng = splitCache[9].trim();
        String ftHome = splitCache[10].trim();   String ftDraw = splitCache[11].trim();  String ftAway = splitCache[12].trim();    String tip = splitCache[13].trim();

        // Team names come from the separate home and away arguments, not from the record.
        ftHomeValues.add(ftHome);  ftDrawValues.add(ftDraw);  ftAwayValues.add(ftAway);
        htHomeValues.add(htHome);  htDrawValues.add(htDraw);    htAwayValues.add(htAway);
        this.over15Values.add(over15);   over25Values.add(over25); over35Values.add(over35);     ggValues.add(gg);
        ngValues.add(ng); tipValues.add(tip);   homeTeams.add(home);    awayTeams.add(away);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_home, container, false);
        recyclerView = view.findViewById(R.id.home_recyclerView);

        adContainer = view.findViewById(R.id.ad_view_container);
        // A new AdView is made on each onCreateView, sized from the current screen width and added
        // to the container before it loads.
        adView = new AdView(getContext());
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        adView.setAdUnitId(getContext().getString(R.string.admob_banner_id));
        adContainer.addView(adView);

        loadAd();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroys the AdView before the view hierarchy goes away so it releases its resources; a
        // fresh one is built if the view is created again.
        adView.destroy();
        super.onDestroyView();
    }

}
