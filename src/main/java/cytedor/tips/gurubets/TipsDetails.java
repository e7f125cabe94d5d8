package cytedor.tips.gurubets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import b.h.n.a0;

import c.a.a.a_2;
import c.a.a.j;
import c.a.a.m;
import c.a.a.o;
import c.a.a.p;
import c.a.a.t;
import c.a.a.u;
import c.a.a.x.q;

import com.google.android.material.tabs.TabLayout;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import f.a.f.i;
import f.a.h.c_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import cytedor.tips.gurubets.adapters.DetailsTipsAdapter;
import cytedor.tips.gurubets.fragments.GoalsFragment;
import cytedor.tips.gurubets.fragments.HeadToHeadFragment;
import cytedor.tips.gurubets.fragments.LastTenMatchesFragment;
import cytedor.tips.gurubets.fragments.MatchDetailsFragment;
import cytedor.tips.gurubets.models.DetailsTip;
import cytedor.tips.gurubets.models.HeadToHeadItem;
import cytedor.tips.gurubets.models.MatchRow;
import cytedor.tips.gurubets.utility.ConfigHelper;
import cytedor.tips.gurubets.utility.HeadToHeadParser;

public class TipsDetails extends e_2 {
    private ArrayList<String> headers = new ArrayList();
    private ArrayList<String> teamOneHistory = new ArrayList();
    private ArrayList<String> homeNames = new ArrayList();
    private ArrayList<String> awayNames = new ArrayList();
    private ArrayList<String> teamTwoHistory = new ArrayList();
    private ArrayList<String> dates = new ArrayList();
    private ArrayList<String> predictions = new ArrayList();
    private ArrayList<String> leagues = new ArrayList();
    private ArrayList<String> results = new ArrayList();
    private ArrayList<String> homeLogos = new ArrayList();
    private ArrayList<String> awayLogos = new ArrayList();
    DateFormat dateFormat = new SimpleDateFormat("dd-MMM");
    private ArrayList<HeadToHeadItem> matchItems = new ArrayList();
    private ArrayList<?> allStatsItems = new ArrayList();
    private ArrayList<DetailsTip> tipStats = new ArrayList();
    private DetailsTipsAdapter detailsAdapter;
    String teamNames;
    String leagueName;
    String bundleData;
    String detailsLink;
    TabLayout tabLayout;
    String dateTitle;
    private TabsAdapter tabsAdapter;
    String homeTeam;
    String awayTeam;
    String homeLogo;
    String awayLogo;
    String matchHistory;
    String factsData;
    String lastHomeMatches;
    String lastAwayMatches;
    String summaryData;
    ProgressBar progressBar;
    ProgressRelativeLayout progressLayout;
    String homeForm;
    String awayForm;
    String categoryId ;
    String matchId ;
    private o requestQueue;
    private ArrayList<MatchRow> matchNodes = new ArrayList();


    public TipsDetails()
    {
        // These strings start empty rather than null because the response handler appends to them
        // with +=; a null start would put the text "null" at the front.
        this.matchHistory="";
        this.factsData="";
        this.lastHomeMatches="";
        this.lastAwayMatches="";
        this.summaryData="";
        this.homeForm="";
        this.awayForm="";
        this.categoryId="";
        this.matchId="";

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_details);

        Bundle intent = getIntent().getExtras();
        detailsLink = intent.getString("link");
        bundleData = intent.getString("mybundle");
        String dateX = intent.getString("tarehe");

        // bundleData must hold at least 16 "#"-separated fields, since indices 14 and 15 are read;
        // fewer fields throw ArrayIndexOutOfBoundsException before the request is sent.
        String[] tempX = bundleData.split("#");
        // The title is the first bundle field, trimmed, followed by ", " and the "tarehe" extra.
        dateTitle = tempX[0].trim()+", "+dateX;
        leagueName=tempX[1].trim();
        categoryId=tempX[14].trim();
        matchId=tempX[15].trim();

        requestQueue = ConfigHelper.getInstance(this).getRequestQueue();
        progressBar = (ProgressBar) findViewById(R.id.main_progress);
        progressLayout= (ProgressRelativeLayout) findViewById(R.id.progressActivity);


        loadDetails(detailsLink,bundleData,dateTitle,leagueName);

    }


    /**
     * The page is fetched and parsed off the main flow; all tabs and the summary list are built
     * only in the success callback, so the pager stays empty until the response arrives.
     */
    final void loadDetails(String link, String dataDetails, String header, String league)
    {
        q analyticsRequest = new q(0, link, new p.b_2() {
            @Override
            public void a(Object response) {
                progressBar.setVisibility(View.INVISIBLE);
                i doc = f.a.a_2.a(String.valueOf(response));

                StringBuilder teamsBuilder =new StringBuilder();
                StringBuilder logosBuilder =new StringBuilder();
                String h1Header = doc.A0("div.datacotainerheader").n("h1").o();
                c_2 headerSide =doc.A0("div.teamsinfo");
                for(i side:headerSide) {
                    c_2 hosts =side.A0("div.halfcontainer");
                    for (i hostside:hosts) {
                        teamsBuilder.append(hostside.A0("div.name").o());
                        teamsBuilder.append("#");
                        logosBuilder.append(hostside.A0("img").j().c("src"));
                        logosBuilder.append("#");
                    }

                }
                // String.split drops trailing empty strings, so "Home#Away#" gives two entries;
                // the page must supply two "div.halfcontainer" blocks or index 1 throws.
                String[] teams = teamsBuilder.toString().split("#");
                String homeTeam = teams[0].trim();
                String awayTeam = teams[1].trim();


                String[] logs = logosBuilder.toString().split("#");
                String homeLogo = logs[0].trim();
                String awayLogo = logs[1].trim();

                // Packed as home#away#homeLogo#awayLogo, in that order.
                teamNames = homeTeam+"#"+awayTeam+"#"+homeLogo+"#"+awayLogo;
                // Seven "#"-separated fields in this order: categoryId, header, home team, league,
                // away team, home logo, away logo. The result is passed to HeadToHeadParser below.
                summaryData += categoryId+"#"+header+"#"+homeTeam+"#"+league+"#"+awayTeam+"#"+homeLogo+"#"+awayLogo;


                c_2 matchesbtw =doc.A0("div.matchbtwteams");
                for(i matchs:matchesbtw) {
                    c_2 match = matchs.A0("div.matches");

                    for (i match1 : match) {
                        if (match1 != null) {
                            match1.z0("div.matchitem.showall");
                            match1.A0("div.matchitem.showall").remove("div.showbutton");
                            // A new builder for each "div.matches" block, so each block's entries
                            // are checked and trimmed on their own before being added to
                            // matchHistory.
                            StringBuilder matchHistoryBuilder =new StringBuilder();

                            c_2 singleMatch =match1.A0("div.matchitem");
                            for(i singleMatches:singleMatch) {
                                String competition =singleMatches.A0("div.competition").o();
                                String matchDate =singleMatches.A0("div.date").o();
                                c_2 matchDetails = singleMatches.A0("div.match");
                                String hostGoal =matchDetails.n("div.hostteam").n("div.goals").o();
                                String hostName =matchDetails.n("div.hostteam").n("div.name").n("a").o();
                                String guestGoal =matchDetails.n("div.guestteam").n("div.goals").o();
                                String guestName =matchDetails.n("div.guestteam").n("div.name").n("a").o();
                                // Each entry has the form date#host#hostGoals:guestGoals#guest and
                                // ends with a comma, for example "date#A#2:1#B,".
                                matchHistoryBuilder.append(matchDate);
                                matchHistoryBuilder.append("#");
                                matchHistoryBuilder.append(hostName);
                                matchHistoryBuilder.append("#");
                                matchHistoryBuilder.append(hostGoal);
                                matchHistoryBuilder.append(":");
                                matchHistoryBuilder.append(guestGoal);
                                matchHistoryBuilder.append("#");
                                matchHistoryBuilder.append(guestName);
                                matchHistoryBuilder.append(",");
                            }

                            // An entry whose date, names and goals are all empty becomes exactly
                            // "##:#,", five characters, so the last five characters are enough to
                            // spot it at the end.
                            String last5= lastChars(matchHistoryBuilder.toString(),5);
                            if(matchHistoryBuilder.length()==0)
                            {
                                // A block with no match items adds the marker "cola" in place of
                                // entries.
                                matchHistory=matchHistory+"cola";
                            }

                            else if(last5.equals("##:#,"))
                            {
                                // drop a trailing entry that has no data
                                StringBuilder xbuilder = new StringBuilder();
                                // Removes the five characters of the empty last entry;
                                // "x#A#1:0#B,##:#," keeps "x#A#1:0#B,".
                                String xx=matchHistoryBuilder.substring(0,matchHistoryBuilder.length()-5);
                                xbuilder.append(matchHistory);
                                xbuilder.append(xx);
                                matchHistory = xbuilder.toString();
                            }
                            else {
                                StringBuilder modertBuilder = new StringBuilder();
                                modertBuilder.append(matchHistory);
                                modertBuilder.append(matchHistoryBuilder);
                                matchHistory = modertBuilder.toString();
                            }
                        }}


                    c_2 facts =matchs.A0("div.facts");
                    StringBuilder perc1Builder = new StringBuilder();
                    StringBuilder perc2Builder = new StringBuilder();
                    StringBuilder perc3Builder = new StringBuilder();
                    for(i matchData:facts) {
                        if (matchData != null) {

                            String header1 =matchData.A0("div.header").o();
                            c_2 dataRows =matchData.A0("div.datarow");
                            // Each facts block must have at least four "div.datarow" rows and one
                            // "div.stackedbarchart", otherwise get() throws
                            // IndexOutOfBoundsException.
                            String val1 =dataRows.get(0).A0("div.value").o();
                            String val2 =dataRows.get(1).A0("div.value").o();
                            String val3 =dataRows.get(2).A0("div.value").o();
                            String val4 =dataRows.get(3).A0("div.value").o();

                            c_2 datacharts=matchData.A0("div.stackedbarchart");
                            String perc1 =datacharts.get(0).A0("div.percent.color1").o();
                            String perc2 =datacharts.get(0).A0("div.percent.color2").o();
                            String perc3 =datacharts.get(0).A0("div.percent.color3").o();

                            // A missing or empty percentage is written as "0", so each of the
                            // three slots always holds a value.
                            if(isEmptyString(perc1))
                            { perc1Builder.append("0"); }
                            else { perc1Builder.append(perc1); }

                            if(isEmptyString(perc2))
                            { perc2Builder.append("0"); }
                            else { perc2Builder.append(perc2); }

                            if(isEmptyString(perc3))
                            { perc3Builder.append("0"); }
                            else { perc3Builder.append(perc3); }

                            // Adds seven "#"-separated fields: the four row values and then the
                            // three percentage builders. The builders are created outside this
                            // loop, so later blocks also carry the text of earlier ones.
                            factsData += val1 + "#" + val2 + "#" + val3 + "#" + val4 + "#" + perc1Builder + "#" + perc2Builder + "#" + perc3Builder;

                        }
                    }
                }


                c_2 lastCons =doc.A0("div.lastteamsmatches");
                for(i lastConsData:lastCons) {
                    // Index 0 is the home team and index 1 the away team; fewer than two
                    // containers throws.
                    c_2 data =lastConsData.A0("div.halfcontainer");

                    //Home team latest matches
                    c_2 processedHomeMatches =data.get(0).A0("div.matches");
                    c_2 homeMatches =processedHomeMatches.n("div.matchitem");

                    for (i homeMatch:homeMatches) {
                        String competition =homeMatch.A0("div.competition").o();
                        String matchDate =homeMatch.A0("div.date").o();
                        c_2 matchDetails = homeMatch.A0("div.match");
                        String hostGoal =matchDetails.n("div.hostteam").n("div.goals").o();
                        String hostName =matchDetails.n("div.hostteam").n("div.name").n("a").o();
                        String guestGoal =matchDetails.n("div.guestteam").n("div.goals").o();
                        String guestName =matchDetails.n("div.guestteam").n("div.name").n("a").o();
                        // Each entry is competition#date#host#hostGoals#guestGoals#guest followed
                        // by a comma. Goals are separate fields here, not joined with ":" as in
                        // matchHistory.
                        lastHomeMatches += competition+"#"+matchDate+"#"+hostName+"#"+hostGoal+"#"+guestGoal+"#"+guestName+",";

                    }

                    //Home team form
                    c_2 processedHomeForm =data.get(0).A0("div.graphics");
                    c_2 homeForms =processedHomeForm.n("div.teamform");

                    for (i homeFormNode:homeForms) {
                        // Each form value is followed by "#", so the string always ends with a
                        // separator when it is not empty.
                        homeForm += homeFormNode.A0("div.teamform").o()+"#";
                    }


                    //Away team latest matches
                    c_2 processedAwayMatches =data.get(1).A0("div.matches");
                    c_2 awayMatches =processedAwayMatches.n("div.matchitem");

                    for (i awayMatch:awayMatches) {
                        String competition =awayMatch.A0("div.competition").o();
                        String matchDate =awayMatch.A0("div.date").o();
                        c_2 matchDetails = awayMatch.A0("div.match");
                        String hostGoal =matchDetails.n("div.hostteam").n("div.goals").o();
                        String hostName =matchDetails.n("div.hostteam").n("div.name").n("a").o();
                        String guestGoal =matchDetails.n("div.guestteam").n("div.goals").o();
                        String guestName =matchDetails.n("div.guestteam").n("div.name").n("a").o();
                        lastAwayMatches += competition+"#"+matchDate+"#"+hostName+"#"+hostGoal+"#"+guestGoal+"#"+guestName+",";
                    }

                    //Away team form
                    c_2 processedAwayForm =data.get(1).A0("div.graphics");
                    c_2 awayForms =processedAwayForm.n("div.teamform");

                    for (i awayFormNode:awayForms) {
                        awayForm += awayFormNode.A0("div.teamform").o()+"#";
                    }


                }


                String[] tempName = teamsBuilder.toString().split("#");
                String[] tempLogo = logosBuilder.toString().split("#");
                // These assign the activity fields that TabsAdapter passes to its fragments; the
                // locals above with the same names leave the fields unchanged.
                TipsDetails.this.homeTeam = tempName[0].trim();
                TipsDetails.this.awayTeam = tempName[1].trim();
                TipsDetails.this.homeLogo = tempLogo[0].trim();
                TipsDetails.this.awayLogo = tempLogo[1].trim();

                headers.add(h1Header);
                homeNames.add(homeTeam);
                awayNames.add(awayTeam);
                homeLogos.add(homeLogo);
                awayLogos.add(awayLogo);
                dates.add(header);
                leagues.add(league);


                RecyclerView detailsVw = (RecyclerView) findViewById(R.id.details_recyclerview);
                // The adapter is created only after parsing, so when it builds a fragment, the
                // fields it reads already hold the parsed values.
                tabsAdapter = new TabsAdapter(t());
                ViewPager viewp = (ViewPager) findViewById(R.id.container);
                viewp.setAdapter(tabsAdapter);
                tabLayout = (TabLayout)findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(viewp);
                tabLayout.d(new TabLayout.d_2() {
                    @Override
                    public void a(TabLayout.g tab) {}
                    @Override
                    public void c(TabLayout.g tab)
                    {
                        // Position 0 uses the left drawable, 1 the first center, 2 the second
                        // center and any other position the right one. Only the selected tab gets
                        // its "_select" drawable.
                        int selectedTabPosition =tabLayout.getSelectedTabPosition();

                        if(selectedTabPosition== 0)
                        {
                            setTabBackgrounds(R.drawable.tab_left_select,
                                    R.drawable.tab_center_unselect,
                                    R.drawable.tab_center2_unselect,
                                    R.drawable.tab_right_unselect);
                        }
                         else//a tab other than the first one is selected
                        {
                            int half =R.drawable.tab_center_unselect;
                            int halfs =R.drawable.tab_center2_unselect;
                            int right =R.drawable.tab_right_unselect;

                            if(tabLayout.getSelectedTabPosition()==1)
                            {
                                half =R.drawable.tab_center_select;
                            }
                            else if(tabLayout.getSelectedTabPosition()==2)
                            {
                                halfs =R.drawable.tab_center2_select;
                            }
                            else {
                                right =R.drawable.tab_right_select;
                            }

                            setTabBackgrounds(R.drawable.tab_left_unselect, half, halfs, right);
                        }
                    }


                    @Override
                    public void b(TabLayout.g tab) {}
                });

                viewp.setAdapter(tabsAdapter);
                // These two listeners keep the pager and the tabs in step, so swiping moves the
                // tab indicator and tapping a tab moves the page.
                viewp.c(new TabLayout.h(tabLayout));

                tabLayout.d(new TabLayout.j(viewp));

                // The summary list in the RecyclerView comes only from summaryData built above.
                tipStats = HeadToHeadParser.parse(summaryData);
                detailsAdapter = new DetailsTipsAdapter(getApplicationContext());
                detailsAdapter.setItems(tipStats);

                detailsVw.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                detailsVw.setAdapter(detailsAdapter);
            }

        },new VolleyErrorListener(this, link, dataDetails));

        ConfigHelper.getInstance(this).addToRequestQueue(analyticsRequest);

    }

    // sets the background of the four tabs, keeping each tab's padding
    private void setTabBackgrounds(int leftTab, int centerTab, int center2Tab, int rightTab)
    {
        // Child 0 of the TabLayout is taken to be the container of the tab views. Tabs 0 to 3 are
        // read by position, and any tab that is absent is skipped by the null checks.
        ViewGroup ltab =(ViewGroup) tabLayout.getChildAt(0);
        View full = ltab.getChildAt(0);
        View half = ltab.getChildAt(1);
        View halfright = ltab.getChildAt(2);
        View right = ltab.getChildAt(3);

        /****set left tab bar****/
        if(full != null)
        {
            // Padding is read before the new drawable is applied and passed back afterward,
            // because a new background drawable can replace a view's padding.
            int IPadding =full.getPaddingStart();
            int tPadding =full.getPaddingTop();
            int ePadding =full.getPaddingEnd();
            int bPadding =full.getPaddingBottom();

            a0.u0(full,
                    b.a.k.a.a_2.b(full.getContext(), leftTab));
            a0.D0(full, IPadding, tPadding, ePadding, bPadding);
        }

        /****set left half tab bar****/
        if(half != null)
        {
            int IPadding =half.getPaddingStart();
            int tPadding =half.getPaddingTop();
            int ePadding =half.getPaddingEnd();
            int bPadding =half.getPaddingBottom();

            a0.u0(half,
                    b.a.k.a.a_2.b(half.getContext(), centerTab));
            a0.D0(half, IPadding, tPadding, ePadding, bPadding);
        }

        /****set right half tab bar****/
        if(halfright != null)
        {
            int IPadding =halfright.getPaddingStart();
            int tPadding =halfright.getPaddingTop();
            int ePadding =halfright.getPaddingEnd();
            int bPadding =halfright.getPaddingBottom();

            a0.u0(halfright,
                    b.a.k.a.a_2.b(halfright.getContext(), center2Tab));
            a0.D0(halfright, IPadding, tPadding, ePadding, bPadding);
        }



        //Right tab bar
        if(right != null)
        {

            int IPadding =right.getPaddingStart();
            int tPadding =right.getPaddingTop();
            int ePadding =right.getPaddingEnd();
            int bPadding =right.getPaddingBottom();

            a0.u0(right,
                    b.a.k.a.a_2.b(right.getContext(), rightTab));
            a0.D0(right, IPadding, tPadding, ePadding, bPadding);
        }
    }

    /**
     * The four pages map to fixed positions; pageCount must equal the length of titles, or e()
     * will index past the array.
     */
    public class TabsAdapter extends s {

        final int pageCount =4;
        public String titles[]= new String[]{"Analysis","Head To Head","Last 10 Matches","Match info"};


        public TabsAdapter(n fm)
        {
            super(fm);
        }

        @Override
        public int c()
        {
            return pageCount;
        }

        @Override
        public CharSequence e(int position) {
            return titles[position];
        }

        @Override
        public Fragment p(int position) {

            switch (position)
            {
                case 0:
                    // Each call builds a new fragment from the values the activity fields hold at
                    // that moment.
                    MatchDetailsFragment matchDetailsFragment = MatchDetailsFragment.newInstance(0,bundleData,homeTeam,awayTeam);

                    return matchDetailsFragment;

                case 1:
                    HeadToHeadFragment headToHeadFragment = HeadToHeadFragment.newInstance(0,matchHistory,factsData);
                    return headToHeadFragment;


                case 2:

                    LastTenMatchesFragment lastTenMatchesFragment = LastTenMatchesFragment.newInstance(0,lastHomeMatches,lastAwayMatches,homeTeam,homeLogo,awayTeam,awayLogo,homeForm,awayForm);
                    return lastTenMatchesFragment;


                case 3:
                    GoalsFragment goalsFragment = GoalsFragment.newInstance(0,matchId);
                    return goalsFragment;

                default:
                    break;

            }

            // Positions outside 0 to 3 give null; the count of 4 keeps the pager from asking for
            // them.
            return null;
        }
    }// End of tabs adapter


    /**
     * Keeps the link and bundle of the failed request, so Retry repeats the same request.
     */
    static class VolleyErrorListener implements p.a_2{
        final TipsDetails owner;
        final String link;
        final String bundle;
        VolleyErrorListener(TipsDetails owner, String link, String bundle) {
            this.owner = owner;
            this.link =link;
            this.bundle =bundle;
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void a(u error) {
            owner.progressBar.setVisibility(View.INVISIBLE); String message = null;

            // The message depends on the Volley error class; any class not listed gets the general
            // message.
            if (error instanceof j) { message = "Cannot connect to Internet...Please check your connection!";  }
            else if (error instanceof c.a.a.s) { message = "The server could not be found. Please try again after some time!!"; }
            else if (error instanceof a_2) { message = "Cannot connect to Internet...Please check your connection!";  }
            else if (error instanceof m) { message = "Parsing error! Please try again after some time!!";  }
            else if (error instanceof t) { message = "Connection TimeOut! Please check your internet connection.";    }
            else { message="There was an error. Please try again Later!!!"; }

            // Shows the error state with a Retry button that is bound to this listener.
            owner.progressLayout.k(owner.getResources().getDrawable(R.drawable.icon_error),"Oops!!",message,"Try Again",new RetryClickListener(this));

        }

        static class RetryClickListener implements View.OnClickListener{
            final VolleyErrorListener listener;
            RetryClickListener(VolleyErrorListener listener) {
                this.listener=listener;
            }

            @Override
            public void onClick(View v) {
                // Sends the request again with the title and league already parsed in onCreate.
                // The following call is made after the request is queued.
                listener.owner.loadDetails(listener.link,listener.bundle,listener.owner.dateTitle,listener.owner.leagueName);
                listener.owner.progressLayout.l();
            }
        }
    }


    /**
     * Both null and "" count as empty; whitespace does not.
     */
    public boolean isEmptyString(String text) {
        return (text == null || text.isEmpty());
    }

    public String lastChars(String str, int count){
        // Null, blank or whitespace-only input and a count below 1 all return "". A string no
        // longer than count is returned whole, for example lastChars("ab", 5) gives "ab".
        if(str == null || str.trim().length()==0 || count <1){
            return "";
        }
        else if(str.length() > count){
            return  str.substring(str.length() - count);
        }
        else{
            return str;
        }
    }

}//END OF TipsDetails
