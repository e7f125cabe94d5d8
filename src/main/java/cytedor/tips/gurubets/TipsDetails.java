/*
 * Shows the analysis page for one match. onCreate reads the intent extras and splits the
 * "mybundle" extra on "#" into the header, league, category id and match id. loadDetails then
 * fetches the link's HTML through a Volley queue. Its response listener parses the page with Jsoup
 * into "#"- and ","-delimited strings held in activity fields, then builds a four-page ViewPager
 * whose TabsAdapter passes those strings to fragments. It also fills a RecyclerView from
 * summaryData through HeadToHeadParser. On failure, VolleyErrorListener shows an error view whose
 * retry button calls loadDetails again with the same link.
 */
package cytedor.tips.gurubets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.google.android.material.tabs.TabLayout;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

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

/**
 * Parsed page data is kept in String fields rather than objects, because TabsAdapter reads them
 * when it creates each fragment. They are appended to, not reset, on each successful response.
 */
public class TipsDetails extends AppCompatActivity {
    /**
     * Of these lists, only headers, homeNames, awayNames, homeLogos, awayLogos, dates and leagues
     * are filled in this class, with one element each per successful response.
     */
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
    /**
     * The pattern gives the day and the short month name, such as "05-Mar", with the month name
     * taken from the default locale.
     */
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
    private RequestQueue requestQueue;
    private ArrayList<MatchRow> matchNodes = new ArrayList();


    /**
     * Every accumulated string starts as "". Without this, the first += in onResponse would put
     * the text "null" in front, and the factsData.isEmpty() check would throw on a null field.
     */
    public TipsDetails()
    {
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
        // The bundle must hold at least 16 "#"-separated fields, since index 15 is read. With
        // fewer fields the array access throws ArrayIndexOutOfBoundsException. For example, a
        // first field " Mon " and a "tarehe" extra of "12 Mar" give the dateTitle "Mon, 12 Mar".
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_details);

        Bundle extras = getIntent().getExtras();
        detailsLink = extras.getString("link");
        bundleData = extras.getString("mybundle");
        String dateText = extras.getString("tarehe");

        String[] bundleFields = bundleData.split("#");
        dateTitle = bundleFields[0].trim()+", "+dateText;
        leagueName=bundleFields[1].trim();
        categoryId=bundleFields[14].trim();
        matchId=bundleFields[15].trim();

        // The queue is stored here, but loadDetails adds its request through
        // ConfigHelper.addToRequestQueue instead.
        requestQueue = ConfigHelper.getInstance(this).getRequestQueue();
        progressBar = findViewById(R.id.main_progress);
        progressLayout= findViewById(R.id.progressActivity);


        // dateTitle and leagueName are kept as fields so the retry listener can pass the same
        // values back to loadDetails.
        loadDetails(detailsLink,bundleData,dateTitle,leagueName);

    }


    /**
     * Sends a GET for the page and does all parsing and UI setup in the response listener, which
     * Volley calls on the main thread. The method returns as soon as the request is queued, so
     * none of the tabs exist until a response arrives.
     */
    final void loadDetails(String link, String dataDetails, String header, String league)
    {
        StringRequest analyticsRequest = new StringRequest(Request.Method.GET, link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The progress bar is hidden before parsing, so it stays hidden even if parsing
                // later throws.
                progressBar.setVisibility(View.INVISIBLE);
                Element doc = Jsoup.parse(response);

                // Each div.halfcontainer inside div.teamsinfo adds its name and its first img src,
                // each followed by "#". Two containers give, for example, "Arsenal#Chelsea#",
                // which split turns into ["Arsenal","Chelsea"]. At least two containers are
                // needed, or index 1 below throws.
                StringBuilder teamsBuilder =new StringBuilder();
                StringBuilder logosBuilder =new StringBuilder();
                String h1Header = doc.select("div.datacotainerheader").select("h1").text();
                Elements headerSide =doc.select("div.teamsinfo");
                for(Element side:headerSide) {
                    Elements hosts =side.select("div.halfcontainer");
                    for (Element hostside:hosts) {
                        teamsBuilder.append(hostside.select("div.name").text());
                        teamsBuilder.append("#");
                        logosBuilder.append(hostside.select("img").first().attr("src"));
                        logosBuilder.append("#");
                    }

                }
                String[] teams = teamsBuilder.toString().split("#");
                // These locals shadow the activity fields of the same names. The fields themselves
                // are set further down, before the tabs are built.
                String homeTeam = teams[0].trim();
                String awayTeam = teams[1].trim();


                String[] logos = logosBuilder.toString().split("#");
                String homeLogo = logos[0].trim();
                String awayLogo = logos[1].trim();

                // Holds four fields: home, away, home logo, away logo.
                teamNames = homeTeam+"#"+awayTeam+"#"+homeLogo+"#"+awayLogo;
                // Appends seven "#"-separated fields in this order: category id, header, home,
                // league, away, home logo, away logo. HeadToHeadParser.parseDetails reads this
                // string further down.
                summaryData += categoryId+"#"+header+"#"+homeTeam+"#"+league+"#"+awayTeam+"#"+homeLogo+"#"+awayLogo;


                // Each div.matches block inside div.matchbtwteams becomes a run of entries shaped
                // "date#host#hostGoals:guestGoals#guest,". For example, "12
                // Mar#Arsenal#2:1#Chelsea,". The competition text is read but not included in the
                // entry.
                Elements matchesbtw =doc.select("div.matchbtwteams");
                for(Element betweenTeams:matchesbtw) {
                    Elements matchBlocks = betweenTeams.select("div.matches");

                    for (Element matchBlock : matchBlocks) {
                        if (matchBlock != null) {
                            matchBlock.removeClass("div.matchitem.showall");
                            matchBlock.select("div.matchitem.showall div.showbutton").remove();
                            StringBuilder matchHistoryBuilder =new StringBuilder();

                            Elements matchEntries =matchBlock.select("div.matchitem");
                            for(Element matchEntry:matchEntries) {
                                String competition =matchEntry.select("div.competition").text();
                                String matchDate =matchEntry.select("div.date").text();
                                Elements matchDetails = matchEntry.select("div.match");
                                String hostGoal =matchDetails.select("div.hostteam").select("div.goals").text();
                                String hostName =matchDetails.select("div.hostteam").select("div.name").select("a").text();
                                String guestGoal =matchDetails.select("div.guestteam").select("div.goals").text();
                                String guestName =matchDetails.select("div.guestteam").select("div.name").select("a").text();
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

                            // An entry whose date, names and goals are all empty renders as
                            // exactly "##:#,", which is five characters. Comparing the last five
                            // characters therefore detects an empty final entry. Only the last
                            // entry is checked.
                            String last5= lastChars(matchHistoryBuilder.toString(),5);
                            // A block with no div.matchitem adds the marker "cola" to matchHistory
                            // instead of nothing.
                            if(matchHistoryBuilder.length()==0)
                            {
                                matchHistory=matchHistory+"cola";
                            }

                            else if(last5.equals("##:#,"))
                            {
                                // drop a trailing entry that has no data
                                StringBuilder trimmedBuilder = new StringBuilder();
                                // Cutting five characters removes exactly the "##:#," of the empty
                                // last entry. "1 Mar#A#2:0#B,##:#," becomes "1 Mar#A#2:0#B,".
                                String withoutEmptyEntry=matchHistoryBuilder.substring(0,matchHistoryBuilder.length()-5);
                                trimmedBuilder.append(matchHistory);
                                trimmedBuilder.append(withoutEmptyEntry);
                                matchHistory = trimmedBuilder.toString();
                            }
                            else {
                                // Blocks are joined with no separator between them. Each entry
                                // already ends with ",", so entries from consecutive blocks stay
                                // apart.
                                StringBuilder joinedBuilder = new StringBuilder();
                                joinedBuilder.append(matchHistory);
                                joinedBuilder.append(matchHistoryBuilder);
                                matchHistory = joinedBuilder.toString();
                            }
                        }}


                    // Each div.facts block must contain at least four div.datarow elements and one
                    // div.stackedbarchart. Otherwise get() throws IndexOutOfBoundsException and
                    // the rest of the response is not handled.
                    Elements facts =betweenTeams.select("div.facts");
                    for(Element matchData:facts) {
                        StringBuilder perc1Builder = new StringBuilder();
                        StringBuilder perc2Builder = new StringBuilder();
                        StringBuilder perc3Builder = new StringBuilder();
                        if (matchData != null) {

                            String header1 =matchData.select("div.header").text();
                            Elements dataRows =matchData.select("div.datarow");
                            String val1 =dataRows.get(0).select("div.value").text();
                            String val2 =dataRows.get(1).select("div.value").text();
                            String val3 =dataRows.get(2).select("div.value").text();
                            String val4 =dataRows.get(3).select("div.value").text();

                            Elements datacharts=matchData.select("div.stackedbarchart");
                            String perc1 =datacharts.get(0).select("div.percent.color1").text();
                            String perc2 =datacharts.get(0).select("div.percent.color2").text();
                            String perc3 =datacharts.get(0).select("div.percent.color3").text();

                            // A missing percentage becomes "0", so no slot between separators is
                            // left empty. A block with color1 "45%" and no color2 or color3 text
                            // yields "45%#0#0".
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
                            // three percentage builders, each block's own, after a "#" that
                            // parts it from the block before.
                            if (!factsData.isEmpty()) { factsData += "#"; }
                            factsData += val1 + "#" + val2 + "#" + val3 + "#" + val4 + "#" + perc1Builder + "#" + perc2Builder + "#" + perc3Builder;

                        }
                    }
                }


                // The first div.halfcontainer is read as the home team and the second as the away
                // team, so both must exist or get(1) throws.
                Elements lastCons =doc.select("div.lastteamsmatches");
                for(Element lastConsData:lastCons) {
                    Elements data =lastConsData.select("div.halfcontainer");

                    //Home team latest matches
                    Elements processedHomeMatches =data.get(0).select("div.matches");
                    Elements homeMatches =processedHomeMatches.select("div.matchitem");

                    for (Element homeMatch:homeMatches) {
                        String competition =homeMatch.select("div.competition").text();
                        String matchDate =homeMatch.select("div.date").text();
                        Elements matchDetails = homeMatch.select("div.match");
                        String hostGoal =matchDetails.select("div.hostteam").select("div.goals").text();
                        String hostName =matchDetails.select("div.hostteam").select("div.name").select("a").text();
                        String guestGoal =matchDetails.select("div.guestteam").select("div.goals").text();
                        String guestName =matchDetails.select("div.guestteam").select("div.name").select("a").text();
                        // Each entry has six fields, with the goals as separate fields, unlike the
                        // "h:g" pair in matchHistory. For example, "Premier League#10
                        // Mar#Arsenal#3#0#Leeds,".
                        lastHomeMatches += competition+"#"+matchDate+"#"+hostName+"#"+hostGoal+"#"+guestGoal+"#"+guestName+",";

                    }

                    //Home team form
                    Elements processedHomeForm =data.get(0).select("div.graphics");
                    Elements homeForms =processedHomeForm.select("div.teamform");

                    for (Element homeFormNode:homeForms) {
                        // Jsoup's select includes the element itself when it matches, so this
                        // takes the node's own text. Each form value is followed by "#", so two
                        // nodes "WWDLW" and "LDWWW" give "WWDLW#LDWWW#".
                        homeForm += homeFormNode.select("div.teamform").text()+"#";
                    }


                    //Away team latest matches
                    Elements processedAwayMatches =data.get(1).select("div.matches");
                    Elements awayMatches =processedAwayMatches.select("div.matchitem");

                    for (Element awayMatch:awayMatches) {
                        String competition =awayMatch.select("div.competition").text();
                        String matchDate =awayMatch.select("div.date").text();
                        Elements matchDetails = awayMatch.select("div.match");
                        String hostGoal =matchDetails.select("div.hostteam").select("div.goals").text();
                        String hostName =matchDetails.select("div.hostteam").select("div.name").select("a").text();
                        String guestGoal =matchDetails.select("div.guestteam").select("div.goals").text();
                        String guestName =matchDetails.select("div.guestteam").select("div.name").select("a").text();
                        lastAwayMatches += competition+"#"+matchDate+"#"+hostName+"#"+hostGoal+"#"+guestGoal+"#"+guestName+",";
                    }

                    //Away team form
                    Elements processedAwayForm =data.get(1).select("div.graphics");
                    Elements awayForms =processedAwayForm.select("div.teamform");

                    for (Element awayFormNode:awayForms) {
                        awayForm += awayFormNode.select("div.teamform").text()+"#";
                    }


                }


                // The teams string is split again so the activity fields can be set.
                // TabsAdapter.getItem reads these fields, so they must be set before the adapter
                // is created below.
                String[] teamParts = teamsBuilder.toString().split("#");
                String[] logoParts = logosBuilder.toString().split("#");
                TipsDetails.this.homeTeam = teamParts[0].trim();
                TipsDetails.this.awayTeam = teamParts[1].trim();
                TipsDetails.this.homeLogo = logoParts[0].trim();
                TipsDetails.this.awayLogo = logoParts[1].trim();

                // One element is added per successful response. With a retry after a success, each
                // list would hold one entry per load.
                headers.add(h1Header);
                homeNames.add(homeTeam);
                awayNames.add(awayTeam);
                homeLogos.add(homeLogo);
                awayLogos.add(awayLogo);
                dates.add(header);
                leagues.add(league);


                RecyclerView detailsList = findViewById(R.id.details_recyclerview);
                tabsAdapter = new TabsAdapter(getSupportFragmentManager());
                ViewPager viewPager = findViewById(R.id.container);
                viewPager.setAdapter(tabsAdapter);
                tabLayout = findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(viewPager);
                // Keeps the four tab backgrounds in step with the selection. For example,
                // selecting position 2 gives the left, center and right tabs their unselected
                // drawables and tab_center2_select for the third tab.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                    @Override
                    public void onTabSelected(TabLayout.Tab tab)
                    {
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
                    public void onTabUnselected(TabLayout.Tab tab) {}
                });

                viewPager.setAdapter(tabsAdapter);
                // Page swipes move the tab indicator, and the listener added next makes tab taps
                // move the pager, so the two stay in sync in both directions.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

                // summaryData holds the seven fields appended earlier in this response, plus any
                // left from earlier successful loads, since the field is only appended to.
                tipStats = HeadToHeadParser.parseDetails(summaryData);
                detailsAdapter = new DetailsTipsAdapter(getApplicationContext());
                detailsAdapter.setItems(tipStats);

                detailsList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                detailsList.setAdapter(detailsAdapter);
            }

        },new VolleyErrorListener(this, link, dataDetails));

        // The request goes through the ConfigHelper singleton's queue. Success runs the listener
        // above, and failure runs VolleyErrorListener.
        ConfigHelper.getInstance(this).addToRequestQueue(analyticsRequest);

    }

    // sets the background of the four tabs, keeping each tab's padding
    private void setTabBackgrounds(int leftTab, int centerTab, int center2Tab, int rightTab)
    {
        // The TabLayout's first child is treated as the strip that holds one view per tab, in
        // order 0 to 3. getChildAt returns null for a missing index, which the null checks below
        // guard against.
        ViewGroup tabStrip =(ViewGroup) tabLayout.getChildAt(0);
        View full = tabStrip.getChildAt(0);
        View half = tabStrip.getChildAt(1);
        View halfright = tabStrip.getChildAt(2);
        View right = tabStrip.getChildAt(3);

        /****set left tab bar****/
        if(full != null)
        {
            // Padding is read before the background changes and restored afterwards, because
            // setting a background drawable can apply that drawable's padding to the view and
            // shift the tab's content.
            int sPadding =full.getPaddingStart();
            int tPadding =full.getPaddingTop();
            int ePadding =full.getPaddingEnd();
            int bPadding =full.getPaddingBottom();

            ViewCompat.setBackground(full,
                    AppCompatResources.getDrawable(full.getContext(), leftTab));
            ViewCompat.setPaddingRelative(full, sPadding, tPadding, ePadding, bPadding);
        }

        /****set left half tab bar****/
        if(half != null)
        {
            int sPadding =half.getPaddingStart();
            int tPadding =half.getPaddingTop();
            int ePadding =half.getPaddingEnd();
            int bPadding =half.getPaddingBottom();

            ViewCompat.setBackground(half,
                    AppCompatResources.getDrawable(half.getContext(), centerTab));
            ViewCompat.setPaddingRelative(half, sPadding, tPadding, ePadding, bPadding);
        }

        /****set right half tab bar****/
        if(halfright != null)
        {
            int sPadding =halfright.getPaddingStart();
            int tPadding =halfright.getPaddingTop();
            int ePadding =halfright.getPaddingEnd();
            int bPadding =halfright.getPaddingBottom();

            ViewCompat.setBackground(halfright,
                    AppCompatResources.getDrawable(halfright.getContext(), center2Tab));
            ViewCompat.setPaddingRelative(halfright, sPadding, tPadding, ePadding, bPadding);
        }



        //Right tab bar
        if(right != null)
        {

            int sPadding =right.getPaddingStart();
            int tPadding =right.getPaddingTop();
            int ePadding =right.getPaddingEnd();
            int bPadding =right.getPaddingBottom();

            ViewCompat.setBackground(right,
                    AppCompatResources.getDrawable(right.getContext(), rightTab));
            ViewCompat.setPaddingRelative(right, sPadding, tPadding, ePadding, bPadding);
        }
    }

    /**
     * The four pages map to fixed positions; pageCount must equal the length of titles, or getPageTitle
     * will index past the array.
     */
    public class TabsAdapter extends FragmentPagerAdapter {

        final int pageCount =4;
        public String titles[]= new String[]{"Analysis","Head To Head","Last 10 Matches","Match info"};


        public TabsAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Each call builds a new fragment from the field values current at that moment. Position 0
         * gets the raw bundle and team names, 1 gets matchHistory and factsData, 2 gets the
         * last-match lists, forms and logos, and 3 gets only matchId.
         */
        @Override
        public Fragment getItem(int position) {

            switch (position)
            {
                case 0:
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

            // Reached only for positions outside 0 to 3, which getCount never reports.
            return null;
        }
    }// End of tabs adapter


    /**
     * A static class that keeps an explicit reference to the activity and remembers the link and
     * bundle, so a retry can repeat the same request.
     */
    static class VolleyErrorListener implements Response.ErrorListener{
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
        public void onErrorResponse(VolleyError error) {
            owner.progressBar.setVisibility(View.INVISIBLE); String message = null;

            // The first matching Volley error subtype picks the message. NetworkError and
            // AuthFailureError show the same connection text, and any other type gets the generic
            // message.
            if (error instanceof NetworkError) { message = "Cannot connect to Internet...Please check your connection!";  }
            else if (error instanceof ServerError) { message = "The server could not be found. Please try again after some time!!"; }
            else if (error instanceof AuthFailureError) { message = "Cannot connect to Internet...Please check your connection!";  }
            else if (error instanceof ParseError) { message = "Parsing error! Please try again after some time!!";  }
            else if (error instanceof TimeoutError) { message = "Connection TimeOut! Please check your internet connection.";    }
            else { message="There was an error. Please try again Later!!!"; }

            // Replaces the content with the error state. Its "Try Again" button runs
            // RetryClickListener, which holds this listener to reach the activity and the saved
            // request data.
            owner.progressLayout.showError(owner.getResources().getDrawable(R.drawable.icon_error),"Oops!!",message,"Try Again",new RetryClickListener(this));

        }

        static class RetryClickListener implements View.OnClickListener{
            final VolleyErrorListener listener;
            RetryClickListener(VolleyErrorListener listener) {
                this.listener=listener;
            }

            @Override
            public void onClick(View v) {
                // Repeats the request with the saved link and bundle and the activity's current
                // dateTitle and leagueName. The content view is restored right away, before the
                // new response arrives.
                listener.owner.loadDetails(listener.link,listener.bundle,listener.owner.dateTitle,listener.owner.leagueName);
                listener.owner.progressLayout.showContent();
            }
        }
    }


    /**
     * Returns true for null or "". A string of only spaces counts as non-empty here.
     */
    public boolean isEmptyString(String text) {
        return (text == null || text.isEmpty());
    }

    /**
     * Returns the last count characters. For example, lastChars("1#A#2:0#B,##:#,", 5) gives
     * "##:#,". A null or whitespace-only string, or a count below 1, gives "". A string no longer
     * than count is returned whole.
     */
    public String lastChars(String str, int count){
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
