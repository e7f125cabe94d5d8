/*
 * Downloads one day's predictions page, parses it with Jsoup into MatchRow items and lists them
 * through TipsAdapter2. onCreate builds the page URL from the title argument, saves it in url and
 * starts the request; onViewCreated then binds the views and creates the adapter over the shared
 * items list. The response listener walks the predictions blocks, competitions, bodies and
 * matches. For each match it builds one row with teams, goals, odds, the tip result and a
 * "#"-joined header string, and notifies the adapter after every row. The error listener maps the
 * Volley error type to a message and offers a retry that reloads url.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter2;
import cytedor.tips.gurubets.models.MatchRow;
import cytedor.tips.gurubets.utility.ConfigHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PredictionsFragment extends Fragment {

    private TipsAdapter2 adapter;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so rows added here show after each notifyDataSetChanged() call
     * without rebuilding the adapter.
     */
    private ArrayList<MatchRow> items = new ArrayList<>();

    /**
     * Kept so the retry button can reload the same page without reading the arguments again.
     */
    private String url;
    ProgressBar loadingBar;
    ProgressRelativeLayout progressLayout;


    /**
     * Queues a GET for pageUrl; every parsed match is appended to items, and a retry does not
     * clear the list first.
     */
    private void loadPredictions(String pageUrl) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, pageUrl,
                new Response.Listener<String>() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onResponse(String response) {

                        loadingBar.setVisibility(View.INVISIBLE);


                        Element document = Jsoup.parse(response);

                        // The date comes from the #cdate element inside the first predictions
                        // block; with no such block, the raw date is the empty string.
                        Element firstPredictions = document.select("div.predictions").first();
                        String rawDate = firstPredictions == null ? "" : firstPredictions.select("#cdate").text();

                        Date date1 = null;
                        try {
                            // If parsing fails, date1 stays null and the format call below is then
                            // skipped, and the raw date text is shown.
                            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(rawDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A value in yyyy-MM-dd form is reformatted as the day plus the short
                        // month name, in the default locale.
                        String shortDate = date1 == null ? rawDate : new SimpleDateFormat("dd MMM").format(date1);

                        Elements elements = document.select("div.predictions");

                        // These are declared outside the loops and overwritten for each
                        // competition and match, so each row takes the values current at that
                        // moment.
                        String score = "";
                        String tipValue = "";
                        String matchDate = "";
                        String competition = "";
                        String compLogo = "";

                        for (Element e : elements) {

                            // Only competition divs that carry an id attribute are read.
                            Elements competitionDivs = e.select("div[id].competition");

                            for (Element competitionDiv : competitionDivs) {
                                Elements compHeader = competitionDiv.select("div.header");
                                competition = compHeader.select("div.name").text();
                                // Each competition header needs an img element; with none, first()
                                // returns null and the attr call throws inside the listener.
                                compLogo = compHeader.select("img").first().attr("abs:src");

                                Elements bodies = competitionDiv.select("div.body");
                                for (Element body : bodies) {
                                    Elements matchDivs = body.select("div.match");

                                    for (Element match : matchDivs) {
                                        matchDate = match.select("div.date").text();
                                        Elements tips = match.select("div.tip");
                                        tipValue =  tips.select("div.value").text();
                                        String resultClass = tips.select("div.value").attr("class");
                                        String resultText = "pending";
                                        // a bare "value" class means the tip is still pending
                                        if(resultClass.length() != 5){
                                            resultText = resultClass.split(" ")[1];
                                            resultText = resultText.trim();
                                        }
                                        Elements teamBlocks = match.select("div.teams");
                                        // Collects the href of the first a.goals in each teams
                                        // block. A block without one adds the literal "oops", and
                                        // several blocks are concatenated into one string.
                                        StringBuilder h2hLink = new StringBuilder();

                                        String homeTeam = "";
                                        String awayTeam = "";
                                        String homeGoals = "";
                                        String awayGoals = "";

                                        // If a match has several teams blocks, names and goals
                                        // come from the last one, while h2hLink gathers links from
                                        // all of them.
                                        for (Element teamBlock : teamBlocks) {

                                            Elements host = teamBlock.select("div.hostteam");
                                            homeTeam = host.select("div.name").text();
                                            // The ".goals" selector matches any element with that
                                            // class, so the text is taken whether the host block
                                            // uses a div or an anchor for goals.
                                            homeGoals = host.select(".goals").text();
                                            Node goalsAnchor = host.select("a.goals").first();
                                            String goalsHref = (goalsAnchor != null ? goalsAnchor.attr("href") : "oops");
                                            h2hLink.append(goalsHref);



                                            Elements guest = teamBlock.select("div.guestteam");
                                            awayTeam   = guest.select("div.name").text();
                                            awayGoals = guest.select(".goals").text();
                                        }

                                        Elements coefrows = match.select("div.coefrow");

                                        String odd1 = "";
                                        String oddX = "";
                                        String odd2 = "";
                                        String htHome = "";
                                        String htDraw = "";
                                        String htAway = "";
                                        String over15 = "";
                                        String over25 = "";
                                        String over35 = "";
                                        String gg = "";
                                        String ng = "";

                                        // Each coefrow overwrites all eleven values, so only the
                                        // last row of a match counts; a row with fewer than eleven
                                        // boxes is skipped.
                                        for (Element coefrow : coefrows) {
                                            Elements ownheader = coefrow.select("div.ownheader");
                                             ownheader.html();

                                            Elements coefboxes = coefrow.select("div.coefbox");
                                            if (coefboxes.size() < 11) {
                                                continue;
                                            }

                                            // The boxes map by position: 0 to 10 fill odd1, oddX,
                                            // odd2, htHome, htDraw, htAway, over15, over25,
                                            // over35, gg and ng in that order.
                                            odd1 = coefboxes.get(0).text();
                                            oddX = coefboxes.get(1).text();
                                            odd2 = coefboxes.get(2).text();
                                            htHome = coefboxes.get(3).text();
                                            htDraw = coefboxes.get(4).text();
                                            htAway = coefboxes.get(5).text();
                                            over15 = coefboxes.get(6).text();
                                            over25 = coefboxes.get(7).text();
                                            over35 = coefboxes.get(8).text();
                                            gg = coefboxes.get(9).text();
                                            ng = coefboxes.get(10).text();
                                        }

                                        // Each match needs an anchor inside div.info; otherwise
                                        // first() returns null and the listener throws before the
                                        // row is added.
                                        String matchLink = match.select("div.info").select("a").first().attr("href");

                                        // For example, goals "2" and "1" give "2 - 1"; with both
                                        // goal texts empty, the score is " - ".
                                        score = homeGoals+" - "+awayGoals;
                                        // The header is a "#"-joined string; the order (date,
                                        // score, htHome to ng, odd1, oddX, odd2, tipValue,
                                        // competition, link) must match whatever splits it, so
                                        // keep positions stable.
                                        String header = shortDate+"#"+score+"#"+htHome+"#"+htDraw+"#"+htAway+"#"+over15+"#"+over25+"#"+over35+"#"+gg+"#"+ng+"#"+odd1+"#"+oddX+"#"+odd2+"#"+tipValue+"#"+competition+"#"+h2hLink;

                                        // odd2 is passed before oddX; keep this order in line
                                        // with the MatchRow constructor.
                                        MatchRow matchRow = new MatchRow(matchDate, competition, tipValue, homeTeam, awayTeam, matchLink, header, resultText, homeGoals,
                                                awayGoals, odd1, odd2, oddX, compLogo);
                                        // The row is appended to the list that the adapter shares,
                                        // and the adapter is notified after each row rather than
                                        // once at the end.
                                        items.add(matchRow);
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
                // Returns while detached, since getActivity() used below would then be null.
                if (!isAdded()) {
                    return;
                }
                Log.d("COLA", "Error is "+error);
                loadingBar.setVisibility(View.INVISIBLE);
                // Same mapping as in GoalsErrorListener: network and auth failures share the
                // connection message, and unlisted types get the generic one.
                String errormsg = "Cannot connect to Internet...Please check your connection!";

                if (error instanceof NetworkError) {
                    errormsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errormsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errormsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    errormsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof  TimeoutError) {
                    errormsg = "Connection TimeOut! Please check your internet connection.";
                }else
                    errormsg = "There was an error. Please try again Later!!!";


                // The drawable is loaded through the activity's resources. The retry listener is
                // an inner class, so it can call loadPredictions and reach progressLayout
                // directly.
                progressLayout.showError(
                        getActivity().getResources().getDrawable(R.drawable.icon_error),
                        "Oops!!",
                        errormsg,
                        "Try Again",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reloads the URL saved in onCreate, so a retry repeats the original
                                // date page.
                                loadPredictions(url);
                                progressLayout.showContent();
                            }
                        }
                );
            }
        });
        // Add StringRequest to the RequestQueue
        ConfigHelper.getInstance(getContext()).addToRequestQueue(stringRequest);
    }





    /**
     * The title argument is the date part that onCreate appends to the predictions URL.
     */
    public static PredictionsFragment newInstance(int sectionNumber, String title) {
        PredictionsFragment fragment = new PredictionsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // The adapter is built here, after onCreate has started the request; a response that lands
        // before this point would call notifyDataSetChanged() while adapter is still null.
        adapter = new TipsAdapter2(getContext(), items);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Binds the recycler with a vertical LinearLayoutManager, and binds loadingBar and
     * progressLayout, which both listeners use.
     */
    public void initViews(View v) {

        recyclerView = v.findViewById(R.id.home_recyclerView);
        final TextView textView = v.findViewById(R.id.error_txt);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadingBar= v.findViewById(R.id.main_progress);
        progressLayout = v.findViewById(R.id.progressActivity);

    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("section_number", 0);
        // The title argument is only the date segment; the full URL is the fixed predictions path
        // followed by that value.
        String dateUrl = getArguments().getString("title");
        String matchesUrl = "http://www.statarea.com/predictions/date/"+dateUrl;
        url = matchesUrl;
        // Started before any view exists, so both listeners depend on onViewCreated having set
        // loadingBar, progressLayout and adapter by the time a result arrives.
        loadPredictions(matchesUrl);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        // Only inflates the layout; views are bound in onViewCreated through initViews.
        return inflater.inflate(R.layout.fragment_expert_home, container, false);



    }
}
