/*
 * Shows a head-to-head summary and a list of past meetings for one match, built from two strings
 * passed as arguments. onCreate copies the arguments into fields, and onCreateView binds views and
 * adds an adaptive banner ad. onViewCreated then either shows the error layout, or splits the
 * header, fills the count texts, builds the list with HeadToHeadParser and animates the two win
 * bars on background threads through Handlers. No network request is made here, since all match
 * data comes from the arguments.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.HeadToHeadAdapter;
import cytedor.tips.gurubets.models.HeadToHeadItem;
import cytedor.tips.gurubets.utility.HeadToHeadParser;

import java.util.ArrayList;

/**
 * Shows the head-to-head summary from a "#"-separated header and a detail list parsed from the
 * matchHistory.
 */
public class HeadToHeadFragment extends Fragment {

    private int sectionNumber;
    /**
     * Counted up by the bar threads and reset to 0 in onViewCreated before each run.
     */
    private int homeProgress = 0;
    private int awayProgress = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the posted bar updates run there.
     */
    private Handler homeHandler = new Handler();
    private Handler awayHandler = new Handler();
    private String matchHistory;
    private String header;
    private String played;
    private String homeWins;
    private String awayWins;
    private String drawn;
    /**
     * These hold the header's percentages with "%" removed, so they can be parsed as ints.
     */
    private String homePercent;
    private String drawPercent;
    private String awayPercent;


    private RecyclerView detailsRecycler;
    private ProgressBar homeWinsBar;
    private ProgressBar awayWinsBar;
    private TextView playedTxt;
    private TextView homeWinsTxt;
    private TextView awayWinsTxt;
    private TextView drawnTxt;
    private LinearLayout errorLayout;
    private LinearLayout contentLayout;

    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives (int) 392.7 = 392.
     */
    private AdSize createAdSize() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }


    /**
     * matchHistory is stored under "title" and header under "header", the keys that onCreate reads
     * back.
     */
    public static HeadToHeadFragment newInstance(int sectionNumber, String matchHistory,
                                                 String header) {
        HeadToHeadFragment fragment = new HeadToHeadFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", matchHistory);
        args.putString("header", header);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empty or missing header or matchHistory shows the error layout; isBlank already covers isEmpty,
        // so the extra checks change nothing.
        if (isBlank(header) || header.isEmpty() || isBlank(matchHistory) || (matchHistory.isEmpty())){
            errorLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }else {
            if (header != null){
                // The header needs at least seven "#"-separated parts: played, home wins, away
                // wins and drawn, then the home, draw and away percentages. For example,
                // "10#4#3#3#40%#30%#30%" gives played "10" and homePercent "40". With fewer parts,
                // the indexing below throws ArrayIndexOutOfBoundsException.
                String[] headers = header.split("#");

                played = headers[0];
                homeWins = headers[1];
                awayWins = headers[2];
                drawn = headers[3];
                homePercent = headers[4].replace("%", "");
                drawPercent = headers[5].replace("%", "");
                awayPercent = headers[6].replace("%", "");
            }


            contentLayout.setVisibility(View.VISIBLE);
            ArrayList<HeadToHeadItem> items =
                    HeadToHeadParser.parse(matchHistory);

            playedTxt.setText(played);
            homeWinsTxt.setText(homeWins);
            awayWinsTxt.setText(awayWins);
            // The count is wrapped in b tags and parsed to a Spanned, so it is drawn bold.
            Spanned drawnText = Html.fromHtml("<b>" + drawn + "</b>");
            // Concatenating with TextUtils keeps the bold styling, which a String would
            // not show.
            drawnTxt.setText(TextUtils.concat("Drawn ", drawnText));

            HeadToHeadAdapter adapter = new HeadToHeadAdapter(getContext(), items);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            detailsRecycler.setLayoutManager(llm);
            detailsRecycler.setAdapter(adapter);
            DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(),
                    RecyclerView.VERTICAL);
            detailsRecycler.addItemDecoration(itemDecor);

            // Reset so that each run of onViewCreated counts from zero again.
            homeProgress = 0;
            awayProgress = 0;

            // Counts from 0 up to homePercent, one step every 20 ms, and posts an update to
            // homeHandler at each step; for 40, that is 40 steps, or about 800 ms. Each post sets
            // the bar straight to the full homePercent, so the count only decides how many updates
            // are posted.
            Thread homeBarThread = new Thread(new Runnable() {
                public void run() {
                    // Integer.parseInt throws NumberFormatException on this worker thread if the
                    // percent text is not a plain integer.
                    while (homeProgress < Integer.parseInt(homePercent)) {
                        homeProgress += 1;
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        homeHandler.post(new Runnable() {
                            public void run() {
                                homeWinsBar.setProgress(Integer.parseInt(homePercent));
                            }
                        });
                    }
                }
            });
            homeBarThread.start();


            // Runs the same count for the away bar with awayPercent and awayHandler, on its own
            // thread and in parallel with the home bar.
            Thread awayBarThread = new Thread(new Runnable() {
                public void run() {
                    while (awayProgress < Integer.parseInt(awayPercent)) {
                        awayProgress += 1;
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        awayHandler.post(new Runnable() {
                            public void run() {
                                awayWinsBar.setProgress(Integer.parseInt(awayPercent));
                            }
                        });
                    }
                }
            });
            awayBarThread.start();
        }






    }

    /**
     * Treats null and "" as blank; a string of only spaces counts as not blank.
     */
    public boolean isBlank(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Makes the ad view visible and requests a banner with a default AdRequest; it runs once from
     * onCreateView, after the view has been added to its container.
     */
    public void loadAd(){
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view is created, so onViewCreated can rely on matchHistory
        // and header.
        sectionNumber = getArguments().getInt("section_number", 0);
        matchHistory = getArguments().getString("title");
        header = getArguments().getString("header");

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Views are bound here so that onViewCreated can use them. The ad view is built in code
        // and added to ad_view_container rather than inflated.
        View view = inflater.inflate(R.layout.fragment_headtohead_details, container, false);

        detailsRecycler = view.findViewById(R.id.details_headtohead_recyclerView);
        errorLayout = view.findViewById(R.id.h2h_error_layout);
        contentLayout = view.findViewById(R.id.h2h_layout);
        homeWinsBar = view.findViewById(R.id.homewins_pb);
        awayWinsBar = view.findViewById(R.id.awaywins_pb);
        playedTxt = view.findViewById(R.id.played_txt);
        homeWinsTxt = view.findViewById(R.id.homewins_txt);
        awayWinsTxt = view.findViewById(R.id.awaywins_txt);
        drawnTxt = view.findViewById(R.id.drawn_txt);
        adContainer = view.findViewById(R.id.ad_view_container);


        // Create a new ad view.
        adView = new AdView(getContext());
        // createAdSize uses getContext(), which is available during onCreateView because the
        // fragment is attached by then.
        AdSize adSize = createAdSize();

        // Set the adSize to the adView.
        adView.setAdSize(adSize);

        // The ad unit id comes from a string resource and must be set before the first loadAd
        // call.
        adView.setAdUnitId(getContext().getString(R.string.admob_banner_id));

        adContainer.addView(adView);

        loadAd();


        return view;
    }

}
