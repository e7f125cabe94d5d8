/*
 * Fetches one day's top match predictions as an HTML page, parses it with Jsoup and shows the
 * matches in a vertical list above an adaptive banner ad. onCreate builds the URL from the "title"
 * argument and sends a Volley GET right away, before any view exists. onViewCreated then finds the
 * views, loads the banner and binds a TipsAdapter3 to the shared items list. The response walks
 * prediction blocks, competitions, bodies and match rows, appending one Prediction per match and
 * refreshing the adapter each time. A failed request hides the spinner and shows an error state
 * whose button repeats the same request.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter3;
import cytedor.tips.gurubets.models.Prediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class DayFragment extends Fragment {


    /**
     * Assigned in initViews and given a vertical LinearLayoutManager there, so it is null until
     * the view is created.
     */
    private RecyclerView recyclerView;
    private String url;
    private TipsAdapter3 adapter;
    /**
     * The spinner is hidden as soon as either the response or the error callback runs.
     */
    ProgressBar progressBar;
    /**
     * Switches between the normal content and the error screen built in onErrorResponse.
     */
    ProgressRelativeLayout progressLayout;
    private FrameLayout adContainer;
    /**
     * Created in initViews, so it stays null if the view was never built; the lifecycle methods
     * below check for that.
     */
    private AdView adView;
    /**
     * This same list instance is handed to the adapter in onViewCreated, so predictions added by the
     * response land in the list the adapter holds.
     */
    private final ArrayList<Prediction> items = new ArrayList<>();

    @Override
    public void onPause() {
        // The banner is paused before the superclass call and only when it exists.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes only after the superclass has resumed.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the fragment itself is torn down; with no view ever created,
        // there is nothing to destroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The arguments bundle outlives re-creation of the fragment, so the title is read back from it
     * in onCreate rather than kept in a field. The title becomes the last path segment of the
     * request URL.
     */
    public static DayFragment newInstance(int sectionNumber, String title) {
        DayFragment fragment = new DayFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs an empty public constructor to re-create the fragment, which is why all
     * input goes through newInstance's arguments.
     */
    public DayFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response callback uses progressBar and adapter, and both are assigned only in onViewCreated and
        // initViews.
        url = "http://www.statarea.com/toppredictions/date/"+getArguments().getString("title");
        loadPredictions(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_topten_home, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: loadAd uses the adView it creates, and the adapter is set on
        // the recyclerView it finds.
        initViews(view);
        loadAd();
        adapter = new TipsAdapter3(getContext(), items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wires the list with a vertical layout, looks up the spinner and progress layout, then builds
     * the banner and adds it to the ad container.
     */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.home_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = view.findViewById(R.id.main_progress);
        progressLayout = view.findViewById(R.id.progressActivity);

        adContainer = view.findViewById(R.id.ad_view_container);
        // The size and ad unit ID are set here, before loadAd, because a banner cannot load
        // without both.
        adView = new AdView(getContext());
        adView.setAdSize(createAdSize());
        adView.setAdUnitId(getContext().getString(R.string.admob_banner_id));
        adContainer.addView(adView);
    }

    /**
     * Converts the screen width from pixels to density-independent units and asks for an anchored
     * adaptive banner of that width. For example, 1080 px at density 3.0 gives 360, and 1080 at
     * 2.75 gives 392.7, which the cast truncates to 392.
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

    public void loadAd() {
        // The view is made visible first, and then a default request is sent.
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    private void loadPredictions(String url) {
        // The page is fetched as a plain string. Volley runs both listeners on the main thread, so
        // they may touch views directly.
        StringRequest predictionRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onResponse(String response) {

                        // The spinner is hidden before parsing, so it goes away even when the page
                        // holds no matches.
                        progressBar.setVisibility(View.INVISIBLE);
                        /* parse the HTML page */
                        Element document = Jsoup.parse(response);
                        // This is the first h2 under the green main label. The text from index 23
                        // onward must start with a yyyy-MM-dd date, and a heading shorter than 23
                        // characters leaves it empty.
                        String matchDate = document.select("div.mainlabel.green").select("h2").text();
                        String modDate = matchDate.length() < 23 ? "" : matchDate.substring(23);

                        Date date = null;
                        try {
                            // Only a yyyy-MM-dd prefix is read. A failure prints the stack trace
                            // and leaves date null instead of throwing.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(modDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The format is the day followed by the abbreviated month name, in the
                        // device's default locale.
                        // Without a date the text itself is shown.
                        DateFormat df = new SimpleDateFormat("dd MMM");
                        String dateString = date == null ? modDate : df.format(date);
                        /* Get prediction list */

                        Elements categories = document.select("div.predictions");

                        // Each div.predictions block holds competitions with an id, each
                        // competition holds div.body sections, and each section holds div.match
                        // rows; every match row yields one Prediction.
                        for (Element cateItem : categories) {
                            Elements leagues = cateItem.select("div[id].competition");
                            for (Element leagueItem : leagues) {

                                String leagueName = leagueItem.select("div.header").select("div.name").text();
                                Elements leagueHeader = leagueItem.select("div.header");
                                // first() is taken on the header's images, so each competition
                                // header is expected to contain an img.
                                String imgUrl = leagueHeader.select("img").first().attr("abs:src");

                                Elements matchBodies = leagueItem.select("div.body");

                                for (Element collection : matchBodies) {
                                    Elements matchRows = collection.select("div.match");
                                    for (Element match : matchRows) {

                                        String time = match.select("div.date").text();
                                        // Collects the href of the host team's a.goals link once
                                        // per div.teams element, or the text "oops" when that link
                                        // is absent.
                                        StringBuilder link = new StringBuilder();
                                        Elements tip = match.select("div.tip");
                                        String tipsterTip = tip.select("div.value").text();
                                        String tipClass = tip.select("div.value").attr("class");
                                        String state ;
                                                // A class attribute of exactly five characters
                                                // counts as pending. Otherwise the second
                                                // space-separated token is the state: "value x"
                                                // gives "x".
                                                if (tipClass.length() == 5){
                                                    state = "pending";
                                                }else {
                                                    state = tipClass.split(" ")[1].trim();
                                                }




                                        String homeTeam = "";
                                        String awayTeam = "";
                                        String homeScore = "";
                                        String awayScore = "";


                                        // With several div.teams elements, names and scores keep
                                        // the last one's values while link keeps one entry from
                                        // each.
                                        Elements teams = match.select("div.teams");
                                        for (Element team : teams) {
                                            Elements hTeam = team.select("div.hostteam");
                                            homeTeam = hTeam.select("div.name").text();
                                            Node hStats = hTeam.select("a.goals").first();
                                            String hStatsUrl = hStats != null ? hStats.attr("href") : "oops";
                                            link.append(hStatsUrl);
                                            // Joins the text of every element with class goals
                                            // inside the host team.
                                            homeScore = hTeam.select(".goals").text();
                                            Elements aTeam = team.select("div.guestteam");

                                            awayTeam = aTeam.select("div.name").text();
                                            awayScore = aTeam.select(".goals").text();


                                        }

                                        String odd1 = "", odd2 = "", oddX = "", htHome = "", htDraw = "", htAway = "";
                                        String over15 = "", over25 = "", yes = "", no = "", over35="";

                                        // Fields start empty, so a match without a div.coefrow
                                        // keeps every odd as "".
                                        Elements odds = match.select("div.coefrow");
                                        for (Element coef : odds) {
                                            Elements header = coef.select("div.ownheader");
                                            String ownHeaderText = header.html();

                                            Elements coefbox = coef.select("div.coefbox");
                                            // Boxes are read by position, so each coefrow must
                                            // hold at least 11 coefbox elements: 0–2 are odd1,
                                            // oddX and odd2, 3–5 the half-time values, 6–8 over
                                            // 1.5, 2.5 and 3.5, and 9–10 yes and no. A later row
                                            // overwrites an earlier one.
                                            odd1 = coefbox.get(0).text();
                                            odd2 = coefbox.get(2).text();
                                            oddX = coefbox.get(1).text();

                                            htHome = coefbox.get(3).text();
                                            htDraw = coefbox.get(4).text();
                                            htAway = coefbox.get(5).text();

                                            over15 = coefbox.get(6).text();
                                            over25 = coefbox.get(7).text();
                                            over35 = coefbox.get(8).text();

                                            yes = coefbox.get(9).text();
                                            no = coefbox.get(10).text();

                                        }


                                        Elements info = match.select("div.info");
                                        // The first anchor in div.info supplies tipsLink, so each
                                        // match is expected to have one.
                                        String tipsLink = info.select("a").first().attr("href");




                                        // Scores of "2" and "1" give "2 - 1", and empty scores
                                        // give " - ".
                                        String score = homeScore + " - " + awayScore;

                                        // Sixteen fields are joined with '#' in this order: date,
                                        // score, three half-time values, three overs, yes, no,
                                        // odd1, oddX, odd2, tip, league and link.
                                        String teamInfo = dateString+"#"+score+"#"+htHome+"#"+htDraw+"#"+htAway+"#"+over15+"#"+over25+"#"+over35+"#"+yes+"#"+no
                                                +"#"+odd1+"#"+oddX+"#"+odd2+"#"+tipsterTip+"#"+leagueName+"#"+link;

                                        Prediction prediction = new Prediction(time, leagueName, tipsterTip, homeTeam,  awayTeam, tipsLink, teamInfo,
                                                state, homeScore, awayScore, odd1, odd2, oddX, imgUrl);

                                        // The adapter is notified after every single addition, so
                                        // the list grows as parsing goes on.
                                        items.add(prediction);
                                        adapter.notifyDataSetChanged();



                                    }
                                }

                            }

                        }


                    }
                }, new Response.ErrorListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onErrorResponse(VolleyError error) {
                // A response that arrives after the fragment is detached is dropped, because
                // getResources below needs an attached fragment.
                if (!isAdded()) {
                    return;
                }
                Log.d("COLA", "Error is " + error);
                progressBar.setVisibility(View.INVISIBLE);
                String errorMessage = "Cannot connect to Internet...Please check your connection!";
                // Network and authentication failures share the connection message. Server, parse
                // and timeout errors each get their own text, and any other error gets a generic
                // one.
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";

                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                } else {

                    errorMessage = "There was an error. Please try again Later!!!";
                }

                // The error screen shows the error icon, the chosen message and a "Try Again"
                // button.
                progressLayout.showError(getResources().getDrawable(R.drawable.icon_error),
                        "Oops!!", errorMessage, "Try Again", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The same URL is requested again, and the content view comes back
                                // straight away without waiting for the result.
                                loadPredictions(url);
                                progressLayout.showContent();
                            }
                        });
            }
        });
// Add the request to the RequestQueue.
        ConfigHelper.getInstance(getContext()).

                addToRequestQueue(predictionRequest);
    }
}
