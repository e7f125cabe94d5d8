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

import c.a.a.j;
import c.a.a.p;
import c.a.a.s;
import c.a.a.t;
import c.a.a.u;
import c.a.a.x.q;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import f.a.f.i;
import f.a.f.m;
import f.a.h.c_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter;
import cytedor.tips.gurubets.models.ComboPrediction;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Shows one day's tips, scraped from a statarea.com page and turned into ComboPrediction rows for
 * a TipsAdapter list.
 */
public class DailyTipsFragment extends Fragment {

    private int sectionNumber;
    private RecyclerView recyclerView;
    private TipsAdapter adapter;
    ProgressBar progressBar;
    private String url;
    /**
     * Static, so every instance shares it and the last one created decides the value; the URL is
     * built from it.
     */
    private static String title;
    ProgressRelativeLayout progressLayout;
    private ArrayList<ComboPrediction> tips = new ArrayList<>();


    /**
     * The title ends up as the date path segment of the scraped URL, so it must be in the form the
     * site takes.
     */
    public static DailyTipsFragment newInstance(int sectionNumber, String title) {
        DailyTipsFragment fragment = new DailyTipsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number",sectionNumber);
        args.putString("title", title);
        fragment.w1(args);
        return fragment;

    }

    @Override
    @SuppressWarnings("deprecation")
    public void o0(@Nullable Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        // If there is no argument Bundle the section falls back to 0, but the next line reads o()
        // with no null check.
        sectionNumber = o() != null ? o().getInt("section_number",0) : 0;
        title = o().getString("title");
        url = "https://www.statarea.com/tips/date/" + title;
        // The request is queued before any view exists. Its callbacks touch progressBar and
        // adapter, so a reply that arrives before onViewCreated finds them null.
        loadTips(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        adapter = new TipsAdapter(q(),tips);
        recyclerView.setAdapter(adapter);
    }

    public void initViews(View view){

        recyclerView = view.findViewById(R.id.home_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(i(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        progressBar = view.findViewById(R.id.main_progress);

        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);

        progressLayout = (ProgressRelativeLayout) view.findViewById(R.id.progressActivity);

        progressBar.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topten_home, container, false);
    }

    private void loadTips(String url) {

        q stringRequest = new q(0 /* GET */, url,
               new p.b_2() {
                   @Override
                   @SuppressLint("SimpleDateFormat")
                   public void a(Object response) {
                       // The spinner is hidden as soon as the reply arrives, before the page is
                       // parsed.
                       progressBar.setVisibility(View.INVISIBLE);


                       i doc = f.a.a_2.a(String.valueOf(response));
                       String h1 = doc.A0("div.datacotainerheader").n("h1").o();
                       // Drops the first nine characters of the header text so what is left can be
                       // parsed as yyyy-MM-dd.
                       h1 = h1.substring(9);
                       Date d = null;
                       try {
                           // A parse failure is only logged, so d stays null for the format call
                           // below.
                           d = new SimpleDateFormat("yyyy-MM-dd").parse(h1);
                       } catch (ParseException e) {
                           e.printStackTrace();
                       }
                       // Gives the short "dd MMM" form, for example 2024-03-07 becomes "07 Mar" in
                       // an English locale. It is the first field of cacheTip.
                       SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
                       String shortMonth = sdf.format(d);

                       c_2 predictions_id = doc.A0("div.predictions");

                       for (i pred : predictions_id) {
                           c_2 ids = pred.A0("div[id].competition");
                           for(i subid : ids){

                               c_2 header = subid.A0("div.header");
                               String leaguename = header.n("div.name").o();
                               String imgUrl = header.n("img").j().c("abs:src");

                               c_2 body = subid.A0("div.body");
                               for (i subBody : body){

                                   c_2 divClasses = subBody.A0("div.match");
                                   for (i divMatch : divClasses){
                                       String matchDate = divMatch.A0("div.date").o();

                                       c_2 divTip = divMatch.A0("div.tip");
                                       String tipVal = divTip.n("div.value").o();
                                       String classType = divTip.n("div.value").d("class");


                                       // A class string of exactly five characters means the tip
                                       // has no second class, so it is marked "pending". Otherwise
                                       // the second space-separated word is taken, for example
                                       // "value won" gives "won".
                                       if (classType.length() == 5)
                                           classType = "pending";
                                       else
                                           classType = classType.split(" ")[1].trim();

                                       String matchHomeTeamGoal="";
                                       String matchAwayTeamGoal="";

                                       StringBuilder finalhref= new StringBuilder();
                                       c_2 matchTeams = divMatch.A0("div.teams");

                                       String homeTeam="";
                                       String awayTeam="";

                                       for(i subTeams : matchTeams){

                                           c_2 hostteam = subTeams.A0("div.hostteam");
                                           homeTeam=hostteam.n("div.name").o();
                                           matchHomeTeamGoal = hostteam.n(".goals").o();
                                           m firstChild= hostteam.n("a.goals").j();

                                           // Adds "oops" when there is no goals link, so the last
                                           // cacheTip field is never empty.
                                           finalhref.append(firstChild != null ? firstChild.c("href") : "oops");

                                           c_2 guestteam = subTeams.A0("div.guestteam");
                                           awayTeam=guestteam.n("div.name").o();
                                           matchAwayTeamGoal = guestteam.n(".goals").o();
                                       }

                                       String halftime="";
                                       String win1="";
                                       String X="";
                                       String win2="";
                                       String ov_05_15="";
                                       String ov_15_25="";
                                       String ov_25_40="";
                                       String un_05_15="";
                                       String un_15_25="";
                                       String un_25_40="";
                                       String halfTimeOdds="";
                                       c_2 coef_box = divMatch.A0("div.coefrow");
                                       for (i coef : coef_box){
                                           c_2 ownHeader = coef.A0("div.ownheader");
                                           ownHeader.l();
                                           c_2 coefBox = coef.A0("div.coefbox");

                                            // Cells are read by fixed position 0 to 10. A row with
                                            // fewer than eleven coefboxes throws
                                            // IndexOutOfBoundsException.
                                            halftime = coefBox.get(0).F0();
                                            win1 = coefBox.get(1).F0();
                                            X = coefBox.get(2).F0();
                                            win2 = coefBox.get(3).F0();

                                           ov_05_15 = coefBox.get(4).F0();
                                           ov_15_25 = coefBox.get(5).F0();
                                           ov_25_40 = coefBox.get(6).F0();
                                           un_05_15 = coefBox.get(7).F0();
                                           un_15_25 = coefBox.get(8).F0();
                                           un_25_40 = coefBox.get(9).F0();
                                           halfTimeOdds = coefBox.get(10).F0();
                                       }

                                       String matchHash = divMatch.A0("div.info").n("a").j().c("href");
                                       // '#'-joined record that MatchDetailsFragment splits by
                                       // index. Field order here must match the indices read
                                       // there, and a '#' inside any value would shift every later
                                       // field.
                                       String cacheTip = shortMonth + "#" + matchHomeTeamGoal + " - " + matchAwayTeamGoal + "#" + win2 + "#"
                                               + ov_05_15 + "#" + ov_15_25 + "#" + ov_25_40 + "#" + un_05_15 + "#" + un_15_25 + "#" + un_25_40 + "#"
                                               + halfTimeOdds + "#" + halftime + "#" + win1 + "#" + X + "#" + tipVal + "#"
                                               + leaguename + "#" + finalhref;

                                       ComboPrediction tipsItem = new ComboPrediction(matchDate, leaguename, tipVal, homeTeam,
                                               awayTeam, matchHash, cacheTip, classType, matchHomeTeamGoal, matchAwayTeamGoal, halftime, X, win1, imgUrl);

                                       tips.add(tipsItem);
                                       // The adapter is told of each change as the row is added,
                                       // so the list grows while parsing runs.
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
               Log.d("COLA","Error is " + error);
               progressBar.setVisibility(View.INVISIBLE);

               String message = "Cannot connect to Internet...Please check your connection!";

               // j errors keep the default connection message, and every other type gets its own
               // text.
               if (!(error instanceof j)) {
                   if (error instanceof s) {
                       message = "The server could not be found. Please try again after some time!!";
                   } else if (error instanceof c.a.a.a_2) {
                       message = "Cannot connect to Internet...Please check your connection!";
                   } else if (error instanceof c.a.a.m) {
                       message = "Parsing error! Please try again after some time!!";
                   } else if (error instanceof t) {
                       message = "Connection TimeOut! Please check your internet connection.";
                   } else
                       message = "There was an error. Please try again Later!!!";
               }

               progressLayout.showError(getResources().getDrawable(R.drawable.icon_error), "Oops!!", message,"Try Again" , new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Retry sends the same request again. Rows already in tips are kept, so new
                       // rows are added after them.
                       loadTips(url);
                       progressLayout.l();
                   }
               }) ;

           }
       });
       ConfigHelper.getInstance(q()).addToRequestQueue(stringRequest);

    }
}
