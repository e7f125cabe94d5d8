/*
 * Downloads a tips web page for one date, scrapes every match from its HTML with Jsoup and shows
 * them as ComboPrediction rows in a RecyclerView. newInstance stores the section number and date
 * text in the argument Bundle, and onCreate reads them, builds the page URL and starts the Volley
 * request at once. onCreateView and onViewCreated inflate the layout, bind the views and attach a
 * TipsAdapter over the shared tips list. The response listener appends to that list and refreshes
 * the adapter, while the error listener swaps in an error view whose button repeats the same
 * request.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter;
import cytedor.tips.gurubets.models.ComboPrediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class DailyTipsFragment extends Fragment {

    private int sectionNumber;
    private RecyclerView recyclerView;
    private TipsAdapter adapter;
    ProgressBar progressBar;
    private String url;
    /**
     * Static, so one value is shared by every instance and holds whatever the latest onCreate read
     * from its arguments.
     */
    private static String title;
    ProgressRelativeLayout progressLayout;
    /**
     * Backing list handed to TipsAdapter; the response listener appends to it, and the adapter
     * only redraws after notifyDataSetChanged.
     */
    private ArrayList<ComboPrediction> tips = new ArrayList<>();


    /**
     * The values go into the argument Bundle rather than fields so the framework can hand them
     * back when it re-creates the fragment; title is the text later appended to the page URL.
     */
    public static DailyTipsFragment newInstance(int sectionNumber, String title) {
        DailyTipsFragment fragment = new DailyTipsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number",sectionNumber);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no argument Bundle the section falls back to 0, but the next line reads getArguments()
        // with no null check.
        sectionNumber = getArguments() != null ? getArguments().getInt("section_number",0) : 0;
        title = getArguments().getString("title");
        // The title argument becomes the last path segment of the page address.
        url = "https://www.statarea.com/tips/date/" + title;
        // The request starts before any view exists, yet both listeners use progressBar, adapter
        // and progressLayout, which are only set in onViewCreated, so they rely on the reply
        // arriving after the view is built.
        loadTips(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // Wraps the same tips list the response listener fills, so its notifyDataSetChanged calls
        // reach this adapter.
        adapter = new TipsAdapter(getContext(),tips);
        recyclerView.setAdapter(adapter);
    }

    public void initViews(View view){

        recyclerView = view.findViewById(R.id.home_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        progressBar = view.findViewById(R.id.main_progress);

        LinearLayout adContainer = view.findViewById(R.id.banner_container);

        progressLayout = view.findViewById(R.id.progressActivity);

        // The spinner stays visible until one of the two listeners hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up later by initViews, called from
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_topten_home, container, false);
    }

    private void loadTips(String url) {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
               new Response.Listener<String>() {
                   @Override
                   @SuppressLint("SimpleDateFormat")
                   public void onResponse(String response) {
                       progressBar.setVisibility(View.INVISIBLE);


                       // Parses the whole reply body; every lookup below is a CSS selector run on
                       // this tree.
                       Element doc = Jsoup.parse(response);
                       String h1 = doc.select("div.datacotainerheader").select("h1").text();
                       // Drops the first nine characters of the header text so the rest can be
                       // read as yyyy-MM-dd; if that parse fails the exception is only printed and
                       // d stays null.
                       h1 = h1.substring(9);
                       Date d = null;
                       try {
                           d = new SimpleDateFormat("yyyy-MM-dd").parse(h1);
                       } catch (ParseException e) {
                           e.printStackTrace();
                       }
                       // Re-formats the date as a two-digit day and abbreviated month name; the
                       // result becomes field 0 of each match's cacheTip.
                       SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
                       String shortDate = sdf.format(d);

                       // Walks prediction blocks, then competitions that carry an id, then their
                       // body divs and finally each div.match, making one ComboPrediction per
                       // match.
                       Elements predictionBlocks = doc.select("div.predictions");

                       for (Element pred : predictionBlocks) {
                           Elements competitions = pred.select("div[id].competition");
                           for(Element competition : competitions){

                               Elements header = competition.select("div.header");
                               // League name and logo are read once per competition and shared by
                               // every match inside it.
                               String leaguename = header.select("div.name").text();
                               String imgUrl = header.select("img").first().attr("abs:src");

                               Elements body = competition.select("div.body");
                               for (Element subBody : body){

                                   Elements matchDivs = subBody.select("div.match");
                                   for (Element divMatch : matchDivs){
                                       String matchDate = divMatch.select("div.date").text();

                                       Elements divTip = divMatch.select("div.tip");
                                       String tipVal = divTip.select("div.value").text();
                                       String classType = divTip.select("div.value").attr("class");


                                       // The class attribute is exactly "value", five characters,
                                       // when no result class is set, which counts as pending;
                                       // otherwise the second space-separated class is kept, so
                                       // "value lost" would give "lost".
                                       if (classType.length() == 5)
                                           classType = "pending";
                                       else
                                           classType = classType.split(" ")[1].trim();

                                       String matchHomeTeamGoal="";
                                       String matchAwayTeamGoal="";

                                       // Gets the href of the host team's a.goals link, or "oops"
                                       // when there is none, once per div.teams.
                                       StringBuilder goalsLink= new StringBuilder();
                                       Elements matchTeams = divMatch.select("div.teams");

                                       String homeTeam="";
                                       String awayTeam="";

                                       // If there are several div.teams, names and goals come from
                                       // the last one, while goalsLink concatenates an entry from
                                       // each.
                                       for(Element subTeams : matchTeams){

                                           Elements hostteam = subTeams.select("div.hostteam");
                                           homeTeam=hostteam.select("div.name").text();
                                           // The .goals selector matches any element with that
                                           // class, link or not, so the score text is read even
                                           // when no link exists.
                                           matchHomeTeamGoal = hostteam.select(".goals").text();
                                           Node goalsAnchor= hostteam.select("a.goals").first();

                                           goalsLink.append(goalsAnchor != null ? goalsAnchor.attr("href") : "oops");

                                           Elements guestteam = subTeams.select("div.guestteam");
                                           awayTeam=guestteam.select("div.name").text();
                                           matchAwayTeamGoal = guestteam.select(".goals").text();
                                       }

                                       String odd1="";
                                       String oddX="";
                                       String odd2="";
                                       String htHome="";
                                       String htDraw="";
                                       String htAway="";
                                       String over15="";
                                       String over25="";
                                       String over35="";
                                       String gg="";
                                       String ng="";
                                       Elements coefRows = divMatch.select("div.coefrow");
                                       // Boxes are read by fixed position, eleven per row in the
                                       // order odd1, oddX, odd2, htHome, htDraw, htAway, over15,
                                       // over25, over35, gg, ng, so a row needs at least eleven; a
                                       // later coefrow overwrites an earlier one, and a match with
                                       // no coefrow keeps empty strings.
                                       for (Element coef : coefRows){
                                           Elements ownHeader = coef.select("div.ownheader");
                                           ownHeader.html();
                                           Elements coefBox = coef.select("div.coefbox");

                                            odd1 = coefBox.get(0).text();
                                            oddX = coefBox.get(1).text();
                                            odd2 = coefBox.get(2).text();
                                            htHome = coefBox.get(3).text();

                                           htDraw = coefBox.get(4).text();
                                           htAway = coefBox.get(5).text();
                                           over15 = coefBox.get(6).text();
                                           over25 = coefBox.get(7).text();
                                           over35 = coefBox.get(8).text();
                                           gg = coefBox.get(9).text();
                                           ng = coefBox.get(10).text();
                                       }

                                       String matchLink = divMatch.select("div.info").select("a").first().attr("href");
                                       // Packs the match into one '#'-joined string that
                                       // MatchDetailsFragment reads by index: 0 shortDate, 1 the
                                       // "home - away" score, 2 to 9 htHome through ng, 10 to 12
                                       // odd1, oddX, odd2, 13 the tip, 14 the league, 15
                                       // goalsLink; adding or reordering a field here shifts every
                                       // later index there.
                                       String cacheTip = shortDate + "#" + matchHomeTeamGoal + " - " + matchAwayTeamGoal + "#" + htHome + "#"
                                               + htDraw + "#" + htAway + "#" + over15 + "#" + over25 + "#" + over35 + "#" + gg + "#"
                                               + ng + "#" + odd1 + "#" + oddX + "#" + odd2 + "#" + tipVal + "#"
                                               + leaguename + "#" + goalsLink;

                                       ComboPrediction tipsItem = new ComboPrediction(matchDate, leaguename, tipVal, homeTeam,
                                               awayTeam, matchLink, cacheTip, classType, matchHomeTeamGoal, matchAwayTeamGoal, odd1, odd2, oddX, imgUrl);

                                       tips.add(tipsItem);
                                       // The adapter is refreshed after each single match rather
                                       // than once at the end.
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
               // Returns when the fragment is no longer attached, since getResources below needs
               // an attached fragment.
               if (!isAdded()) {
                   return;
               }
               Log.d("COLA","Error is " + error);
               progressBar.setVisibility(View.INVISIBLE);

               String message = "Cannot connect to Internet...Please check your connection!";

               // NetworkErrors keep the default connection message, and every other type gets its own
               // text.
               if (!(error instanceof NetworkError)) {
                   if (error instanceof ServerError) {
                       message = "The server could not be found. Please try again after some time!!";
                   } else if (error instanceof AuthFailureError) {
                       message = "Cannot connect to Internet...Please check your connection!";
                   } else if (error instanceof ParseError) {
                       message = "Parsing error! Please try again after some time!!";
                   } else if (error instanceof TimeoutError) {
                       message = "Connection TimeOut! Please check your internet connection.";
                   } else
                       message = "There was an error. Please try again Later!!!";
               }

               // Replaces the content with an error image, title, the chosen message and a retry
               // button.
               progressLayout.showError(getResources().getDrawable(R.drawable.icon_error), "Oops!!", message,"Try Again" , new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Resends the request for the stored url and shows the content again right
                       // away, before any reply.
                       loadTips(url);
                       progressLayout.showContent();
                   }
               }) ;

           }
       });
       // Queues the request on the shared queue from ConfigHelper; Volley delivers both listeners
       // on the main thread.
       ConfigHelper.getInstance(getContext()).addToRequestQueue(stringRequest);

    }
}
