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

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.TipsAdapter2;
import cytedor.tips.gurubets.models.MatchRow;
import cytedor.tips.gurubets.utility.ConfigHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows one day's predictions scraped from a statarea.com page, one MatchRow per match, appended
 * to items as they are parsed.
 */
public class PredictionsFragment extends Fragment {

    private TipsAdapter2 adapter;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so rows added here show after each adapter.i() call
     * without rebuilding the adapter.
     */
    private ArrayList items = new ArrayList();

    private String url;
    ProgressBar loadingBar;
    ProgressRelativeLayout progressLayout;


    /**
     * Fires one GET request; both listeners touch views, so the view must exist before a response
     * arrives.
     */
    private void loadPredictions(String pageUrl) {
        // method 0 is GET
        q stringRequest = new q(0, pageUrl,
                new p.b_2() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void a(Object response) {

                        loadingBar.setVisibility(View.INVISIBLE);


                        i document = f.a.a_2.a(String.valueOf(response));

                        // The date is read from the first predictions block only, so every row on
                        // the page gets the same display date.
                        String rawDate = document.A0("div.predictions").j().A0("#cdate").o();

                        Date date1 = null;
                        try {
                            // If parsing fails, date1 stays null and the format call below is then
                            // handed a null date.
                            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(rawDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Turns "yyyy-MM-dd" into a short day and month, for example "2021-03-07"
                        // becomes "07 Mar" in an English locale.
                        String mCurrentDate = new SimpleDateFormat("dd MMM").format(date1);

                        c_2 elements = document.A0("div.predictions");

                        // These are declared outside the loops, so a value found for one match
                        // carries over to the next when a later lookup comes back empty.
                        String score = "";
                        String confidence = "";
                        String matchDate = "";
                        String competition = "";
                        String compLogo = "";

                        for (i e : elements) {

                            c_2 predDiv = e.A0("div[id].competition");

                            for (i preds : predDiv) {
                                c_2 innerPreds = preds.A0("div.header");
                                competition = innerPreds.n("div.name").o();
                                // "abs:src" resolves the logo path against the page's base URL,
                                // giving a full address.
                                compLogo = innerPreds.n("img").j().c("abs:src");

                                c_2 matches = preds.A0("div.body");
                                for (i matchElement : matches) {
                                    c_2 predMatches = matchElement.A0("div.match");

                                    for (i match : predMatches) {
                                        matchDate = match.A0("div.date").o();
                                        c_2 tips = match.A0("div.tip");
                                        confidence =  tips.n("div.value").o();
                                        String resultClass = tips.n("div.value").d("class");
                                        String resultText = "pending";
                                        // a bare "value" class means the tip is still pending
                                        if(resultClass.length() != 5){
                                            resultText = resultClass.split(" ")[1];
                                            resultText = resultText.trim();
                                        }
                                        c_2 innermatchDetails = match.A0("div.teams");
                                        // Collects one head-to-head link per teams block; a
                                        // missing link adds the text "oops" rather than skipping.
                                        StringBuilder h2hLink = new StringBuilder();

                                        String homeTeam = "";
                                        String awayTeam = "";
                                        String homeGoals = "";
                                        String awayGoals = "";

                                        for (i innermatchD : innermatchDetails) {

                                            c_2 host = innermatchD.A0("div.hostteam");
                                            homeTeam = host.n("div.name").o();
                                            homeGoals = host.n(".goals").o();
                                            m logo = host.n("a.goals").j();
                                            String lnk = (logo != null ? logo.c("href") : "oops");
                                            h2hLink.append(lnk);



                                            c_2 guest = innermatchD.A0("div.guestteam");
                                            awayTeam   = guest.n("div.name").o();
                                            awayGoals = guest.n(".goals").o();
                                        }

                                        c_2 coefrows = match.A0("div.coefrow");

                                        String coef1 = "";
                                        String coef2 = "";
                                        String coef3 = "";
                                        String coef4 = "";
                                        String coef5 = "";
                                        String coef6 = "";
                                        String coef7 = "";
                                        String coef8 = "";
                                        String coef9 = "";
                                        String coef10 = "";
                                        String coef11 = "";

                                        // Each coefrow overwrites all eleven values, so only the
                                        // last row of a match counts; a row with fewer than eleven
                                        // boxes throws IndexOutOfBoundsException.
                                        for (i coefrow : coefrows) {
                                            c_2 ownheader = coefrow.A0("div.ownheader");
                                             ownheader.l();

                                            ArrayList coefboxesList = coefrow.A0("div.coefbox");

                                            coef1 = ((i)coefboxesList.get(0)).F0();
                                            coef2 = ((i)coefboxesList.get(1)).F0();
                                            coef3 = ((i)coefboxesList.get(2)).F0();
                                            coef4 = ((i)coefboxesList.get(3)).F0();
                                            coef5 = ((i)coefboxesList.get(4)).F0();
                                            coef6 = ((i)coefboxesList.get(5)).F0();
                                            coef7 = ((i)coefboxesList.get(6)).F0();
                                            coef8 = ((i)coefboxesList.get(7)).F0();
                                            coef9 = ((i)coefboxesList.get(8)).F0();
                                            coef10 = ((i)coefboxesList.get(9)).F0();
                                            coef11 = ((i)coefboxesList.get(10)).F0();
                                        }

                                        String lnk = match.A0("div.info").n("a").j().c("href");

                                        // For example, goals "2" and "1" give "2 - 1"; with no
                                        // goals both sides are empty and the score is " - ".
                                        score = homeGoals+" - "+awayGoals;
                                        // The header is a "#"-joined string; the order (date,
                                        // score, coef4 to coef11, coef1 to coef3, confidence,
                                        // competition, link) must match whatever splits it, so
                                        // keep positions stable.
                                        String header = mCurrentDate+"#"+score+"#"+coef4+"#"+coef5+"#"+coef6+"#"+coef7+"#"+coef8+"#"+coef9+"#"+coef10+"#"+coef11+"#"+coef1+"#"+coef2+"#"+coef3+"#"+confidence+"#"+competition+"#"+h2hLink;

                                        // coef3 is passed before coef2; keep this order in line
                                        // with the MatchRow constructor.
                                        MatchRow matchRow = new MatchRow(matchDate, competition, confidence, homeTeam, awayTeam, lnk, header, resultText, homeGoals,
                                                awayGoals, coef1, coef3, coef2, compLogo);
                                        items.add(matchRow);
                                        // Notifies the adapter after each row so the list grows
                                        // while parsing continues.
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
                // Maps the error type to a readable message, then offers a retry that reloads the
                // same URL.
                Log.d("COLA", "Error is "+error);
                loadingBar.setVisibility(View.INVISIBLE);
                String errormsg = "Cannot connect to Internet...Please check your connection!";

                if (error instanceof j) {
                    errormsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof s) {
                    errormsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof c.a.a.a_2) {
                    errormsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof c.a.a.m) {
                    errormsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof  t) {
                    errormsg = "Connection TimeOut! Please check your internet connection.";
                }else
                    errormsg = "There was an error. Please try again Later!!!";


                progressLayout.showError(
                        i().getResources().getDrawable(R.drawable.icon_error),
                        "Oops!!",
                        errormsg,
                        "Try Again",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reloads the URL saved in o0, so a retry repeats the original
                                // date page.
                                loadPredictions(url);
                                progressLayout.l();
                            }
                        }
                );
            }
        });
        // Add StringRequest to the RequestQueue
        ConfigHelper.getInstance(q()).addToRequestQueue(stringRequest);
    }





    /**
     * The title argument is the date part that o0 appends to the predictions URL.
     */
    public static PredictionsFragment newInstance(int sectionNumber, String title) {
        PredictionsFragment fragment = new PredictionsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        fragment.w1(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // The adapter is built here, after o0 has started the request; a response that lands
        // before this point would call adapter.i() while adapter is still null.
        adapter = new TipsAdapter2(q(), items);
        recyclerView.setAdapter(adapter);


    }

    public void initViews(View v) {

        recyclerView = (RecyclerView) v.findViewById(R.id.home_recyclerView);
        final TextView textView = v.findViewById(R.id.error_txt);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(i(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadingBar= v.findViewById(R.id.main_progress);
        progressLayout = v.findViewById(R.id.progressActivity);

    }





    @Override
    public void o0(Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        o().getInt("section_number", 0);
        String dateUrl = o().getString("title");
        // The title is used as is, so it must already be in the form the site expects in the path.
        String matchesUrl = "http://www.statarea.com/predictions/date/"+dateUrl;
        url = matchesUrl;
        loadPredictions(matchesUrl);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        return inflater.inflate(R.layout.fragment_expert_home, container, false);



    }
}
