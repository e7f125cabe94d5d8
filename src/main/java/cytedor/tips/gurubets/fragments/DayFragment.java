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

import c.a.a.p;
import c.a.a.s;
import c.a.a.t;
import c.a.a.u;
import c.a.a.x.q;

import com.google.android.gms.ads.AdView;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import f.a.f.m;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter3;
import cytedor.tips.gurubets.model.Prediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Shows one day's predictions scraped from an HTML page, with a banner ad and a retryable error
 * view.
 */
public class DayFragment extends Fragment {


    private RecyclerView recyclerView;
    private String url;
    private TipsAdapter3 adapter;
    ProgressBar progressBar;
    ProgressRelativeLayout progressLayout;
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * This same list instance is handed to the adapter in N0, so predictions added by the response
     * land in the list the adapter holds. It is a raw list whose entries are Prediction objects.
     */
    private final ArrayList items = new ArrayList();

    @Override
    public void E0() {
        // adView stays null until initViews creates it, so these calls are skipped when the view
        // was never built.
        if (adView != null) {
            adView.c();
        }
        super.E0();
    }

    @Override
    public void J0() {
        super.J0();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void t0() {
        if (adView != null) {
            adView.a();
        }
        super.t0();
    }

    /**
     * title is stored in the arguments and later appended unchanged as the last path segment of
     * the request URL.
     */
    public static DayFragment newInstance(int sectionNumber, String title) {
        DayFragment homeFragment = new DayFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        homeFragment.w1(args);
        return homeFragment;
    }

    public DayFragment() {
    }


    @Override
    public void o0(Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        // The response callback uses progressBar and adapter, and both are assigned only in N0 and
        // initViews.
        url = "http://www.statarea.com/toppredictions/date/"+o().getString("title");
        loadPredictions(url);
    }

    @Override
    public View s0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topten_home, container, false);
        return rootView;

    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        // initViews must run before loadAd and setAdapter, because it assigns both adView and
        // recyclerView.
        initViews(view);
        loadAd();
        adapter = new TipsAdapter3(q(), items);
        recyclerView.setAdapter(adapter);
    }

    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.home_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(i(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = view.findViewById(R.id.main_progress);
        progressLayout = view.findViewById(R.id.progressActivity);

        adContainer = view.findViewById(R.id.ad_view_container);
        adView = new AdView(q());
        adView.setAdSize(createAdSize());
        adView.setAdUnitId(q().getString(R.string.admob_banner_id));
        adContainer.addView(adView);
    }

    /**
     * The banner width in dp is the screen width in pixels divided by density, truncated. For
     * example, 1080 px at density 2.75 gives 392.7, so the width is 392.
     */
    private com.google.android.gms.ads.g createAdSize() {
        Display display = ((WindowManager) q().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics density = new DisplayMetrics();
        display.getMetrics(density);
        float widthPixels = density.widthPixels;
        float widthDpi = density.density;
        int adWidth = (int) (widthPixels / widthDpi);
        return com.google.android.gms.ads.g.a(q(), adWidth);
    }

    public void loadAd() {
        adView.setVisibility(View.VISIBLE);
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().c();
        adView.b(adRequest);
    }


    private void loadPredictions(String url) {
        q predictionRequest = new q(0, url,
                new p.b_2() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void a(Object response) {

                        progressBar.setVisibility(View.INVISIBLE);
                        /* parse the HTML page */
                        f.a.f.i document = f.a.a_2.a(String.valueOf(response));
                        // This is the first h2 under the green main label. The text from index 23
                        // onward must start with a yyyy-MM-dd date, and a heading shorter than 23
                        // characters throws.
                        String matchDate = document.A0("div.mainlabel.green").n("h2").o();
                        String modDate = null;
                        modDate = matchDate.substring(23);

                        Date date = null;
                        try {
                            // parse reads only the leading date and ignores trailing text. If
                            // parsing fails, date stays null.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(modDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The format is the day followed by the abbreviated month name, in the
                        // device's default locale.
                        DateFormat df = new SimpleDateFormat("dd MMM");
                        String dateString = df.format(date);
                        /* Get prediction list */

                        f.a.h.c_2 categories = document.A0("div.predictions");

                        // The nesting follows the page: predictions block, then competition with
                        // an id, then body, then one div.match per game.
                        for (f.a.f.i cateItem : categories) {
                            f.a.h.c_2 leagues = cateItem.A0("div[id].competition");
                            for (f.a.f.i leagueItem : leagues) {

                                String leagueName = leagueItem.A0("div.header").n("div.name").o();
                                f.a.h.c_2 leagueHeader = leagueItem.A0("div.header");
                                // The abs: prefix asks for the src resolved to an absolute
                                // address.
                                String imgUrl = leagueHeader.n("img").j().c("abs:src");

                                f.a.h.c_2 match_collection = leagueItem.A0("div.body");

                                for (f.a.f.i collection : match_collection) {
                                    f.a.h.c_2 match_row = collection.A0("div.match");
                                    for (f.a.f.i match : match_row) {

                                        String time = match.A0("div.date").o();
                                        StringBuilder link = new StringBuilder();
                                        f.a.h.c_2 tip = match.A0("div.tip");
                                        String tipsterTip = tip.n("div.value").o();
                                        String result = tip.n("div.value").d("class");
                                        String state ;
                                                // A class string of exactly five characters means no
                                                // outcome yet. Otherwise the second space-separated
                                                // token becomes the state, so "a b" gives "b".
                                                if (result.length() == 5){
                                                    state = "pending";
                                                }else {
                                                    state = result.split(" ")[1].trim();
                                                }




                                        String homeTeam = "";
                                        String awayTeam = "";
                                        String homeScore = "";
                                        String awayScore = "";


                                        f.a.h.c_2 teams = match.A0("div.teams");
                                        // The names and scores kept come from the last div.teams
                                        // in the match, but every div.teams appends its stats link
                                        // to link.
                                        for (f.a.f.i team : teams) {
                                            f.a.h.c_2 hTeam = team.A0("div.hostteam");
                                            homeTeam = hTeam.n("div.name").o();
                                            m hStats = hTeam.n("a.goals").j();
                                            // A host team without an a.goals link adds the literal
                                            // "oops" to link.
                                            String hStatsUrl = hStats != null ? hStats.c("href") : "oops";
                                            link.append(hStatsUrl);
                                            homeScore = hTeam.n(".goals").o();
                                            f.a.h.c_2 aTeam = team.A0("div.guestteam");

                                            awayTeam = aTeam.n("div.name").o();
                                            awayScore = aTeam.n(".goals").o();


                                        }

                                        String odd1 = "", odd2 = "", oddX = "", o1x = "", o12 = "", ox2 = "";
                                        String gg = "", ngg = "", yes = "", no = "", odd_23="";

                                        f.a.h.c_2 odds = match.A0("div.coefrow");
                                        // Only the last div.coefrow's values survive. Each row
                                        // needs at least 11 div.coefbox entries (indexes 0 to 10).
                                        // Index 1 feeds oddX and index 2 feeds odd2.
                                        for (f.a.f.i coef : odds) {
                                            f.a.h.c_2 header = coef.A0("div.ownheader");
                                            String ownHeaderText = header.l();

                                            f.a.h.c_2 coefbox = coef.A0("div.coefbox");
                                            odd1 = coefbox.get(0).F0();
                                            odd2 = coefbox.get(2).F0();
                                            oddX = coefbox.get(1).F0();

                                            o1x = coefbox.get(3).F0();
                                            o12 = coefbox.get(4).F0();
                                            ox2 = coefbox.get(5).F0();

                                            gg = coefbox.get(6).F0();
                                            ngg = coefbox.get(7).F0();
                                            odd_23 = coefbox.get(8).F0();

                                            yes = coefbox.get(9).F0();
                                            no = coefbox.get(10).F0();

                                        }


                                        f.a.h.c_2 info = match.A0("div.info");
                                        String tipsLink = info.n("a").j().c("href");




                                        String score = homeScore + " - " + awayScore;

                                        // This string holds sixteen '#'-separated fields in a
                                        // fixed order. Anything that splits it depends on that
                                        // order, and a '#' inside any field shifts every field
                                        // after it.
                                        String teamInfo = dateString+"#"+score+"#"+o1x+"#"+o12+"#"+ox2+"#"+gg+"#"+ngg+"#"+odd_23+"#"+yes+"#"+no
                                                +"#"+odd1+"#"+oddX+"#"+odd2+"#"+tipsterTip+"#"+leagueName+"#"+link;

                                        Prediction prediction = new Prediction(time, leagueName, tipsterTip, homeTeam,  awayTeam, tipsLink, teamInfo,
                                                state, homeScore, awayScore, odd1, odd2, oddX, imgUrl);

                                        items.add(prediction);
                                        adapter.i();



                                    }
                                }

                            }

                        }


                    }
                }, new p.a_2() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void a(u error) {
                // This runs for any request failure. The first matching instanceof branch picks
                // the message, so the initial value is always replaced.
                Log.d("COLA", "Error is " + error);
                progressBar.setVisibility(View.INVISIBLE);
                String errorMessage = "Cannot connect to Internet...Please check your connection!";
                if (error instanceof c.a.a.j) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof s) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof c.a.a.a_2) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";

                } else if (error instanceof c.a.a.m) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof t) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                } else {

                    errorMessage = "There was an error. Please try again Later!!!";
                }

                progressLayout.k(K().getDrawable(R.drawable.icon_error),
                        "Oops!!", errorMessage, "Try Again", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry requests the same url again.
                                loadPredictions(url);
                                progressLayout.l();
                            }
                        });
            }
        });
// Add the request to the RequestQueue.
        ConfigHelper.getInstance(q()).

                addToRequestQueue(predictionRequest);
    }
}
