/*
 * Robolectric tests for the three day-tab screens, each a ZuluPredictions subclass, run against
 * pages served by SiteStandIn. checkScreen opens a screen and checks its six tabs; for today and
 * yesterday it compares every row's texts, icon, tip colour and percentage shades with the site
 * data. It then clicks each row's more-info button and checks the extras TipsDetails receives, and
 * checks the adapter's ad row. Other tests feed TipsAdapter3 a list directly, serve unusual pages
 * built by listPage and read through onlyRowsBundle, and make a page fail to check the error view
 * and its Try Again reload.
 */
package cytedor.tips.gurubets;

import static cytedor.tips.gurubets.ZuluPredictionsTest.bind;
import static cytedor.tips.gurubets.ZuluPredictionsTest.dayList;
import static cytedor.tips.gurubets.ZuluPredictionsTest.icon;
import static cytedor.tips.gurubets.ZuluPredictionsTest.statusIcon;
import static cytedor.tips.gurubets.ZuluPredictionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.IntFunction;

import cytedor.tips.gurubets.adapters.TipsAdapter3;
import cytedor.tips.gurubets.fragments.DailyTipsFragment;
import cytedor.tips.gurubets.fragments.DayFragment;
import cytedor.tips.gurubets.fragments.PredictionsFragment;
import cytedor.tips.gurubets.models.Prediction;
import site.SiteData;
import site.SiteStandIn;

/** Top ten, Combo and Expert: the launcher's day tabs with statarea's lists. */
@RunWith(RobolectricTestRunner.class)
public class DayListsTest {

    /**
     * The tag a FragmentPagerAdapter gives its pages, "android:switcher:" plus the pager id plus
     * ":"; adding the position finds that day's fragment.
     */
    private static final String PAGE = "android:switcher:" + R.id.container + ":";

    @Before
    public void setUp() {
        // Runs before each test.
        TestSite.start();
    }

    @Test
    public void topTenListsTheDaysTopPredictions() {
        // DayFragment pages from the top list, with the ad row at position 10.
        checkScreen(TopTenPredictions.class, DayFragment.class, SiteStandIn.data()::top, 10);
    }

    @Test
    public void comboListsTheDaysTips() {
        checkScreen(ComboPredictions.class, DailyTipsFragment.class, SiteStandIn.data()::statarea, 9);
    }

    @Test
    public void expertListsTheDaysPredictions() {
        checkScreen(ExpertPredictions.class, PredictionsFragment.class, SiteStandIn.data()::statarea, 9);
    }

    /**
     * Today's and yesterday's pages list the page's matches (league by league) with their values;
     * each row's more-info button opens TipsDetails with the match page, the row's bundle and its
     * time; the adapter puts an ad row at adPosition.
     */
    private void checkScreen(Class<? extends ZuluPredictions> screen, Class<?> page, IntFunction<List<SiteData.Match>> data, int adPosition) {
        // setup() takes the activity through create, start and resume, so the pages begin loading.
        ZuluPredictions activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(6, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        for (int day = 0; day < 2; day++) {
            List<SiteData.Match> matches = new ArrayList<>();
            // data.apply(-day) gives day 0 as today and day 1 as yesterday; flattening the league
            // groups gives the expected row order, league by league.
            SiteData.byLeague(data.apply(-day)).values().forEach(matches::addAll);
            RecyclerView list = dayList(activity, day);
            assertTrue(page.isInstance(activity.getSupportFragmentManager().findFragmentByTag(PAGE + day)));
            // Pages load asynchronously; waits until the row count equals the number of matches.
            TestSite.await(() -> list.getAdapter().getItemCount() == matches.size());
            for (int i = 0; i < matches.size(); i++) {
                SiteData.Match m = matches.get(i);
                View row = bind(list, i);
                // An unplayed match shows empty score fields, and those empty strings also go into
                // the bundle.
                String home = m.played() ? String.valueOf(m.score[0]) : "", away = m.played() ? String.valueOf(m.score[1]) : "";
                assertEquals(Arrays.asList(m.league.name, m.time, m.home, m.away, home, away, m.tip()),
                        Arrays.asList(text(row, R.id.row_league_title), text(row, R.id.row_date), text(row, R.id.row_home_team),
                                text(row, R.id.row_away_team), text(row, R.id.row_home_score), text(row, R.id.row_away_score), text(row, R.id.row_game_tip)));
                assertEquals(statusIcon(m.status()), icon(row, R.id.image));
                // Success is green, failed is red, and any other status is yellow.
                int tipColour = m.status().equals("success") ? 0xff008000 : m.status().equals("failed") ? 0xffea3535 : 0xfff2d505;
                assertEquals(tipColour, ((TextView) row.findViewById(R.id.row_game_tip)).getCurrentTextColor());
                int[] p = m.percents();
                checkPercent(row, R.id.row_prediction_home, p[0]);
                checkPercent(row, R.id.row_prediction_draw, p[1]);
                checkPercent(row, R.id.row_prediction_away, p[2]);

                row.findViewById(R.id.more_info).performClick();
                Intent details = shadowOf(activity).getNextStartedActivity();
                assertEquals(TipsDetails.class.getName(), details.getComponent().getClassName());
                assertEquals(m.matchUrl(), details.getStringExtra("link"));
                assertEquals(m.time, details.getStringExtra("tarehe"));
                int[] c = m.coefs();
                // The match day at the start of the day in the system zone, formatted as "dd MMM"
                // for the bundle.
                Date date = Date.from(m.date().atStartOfDay(ZoneId.systemDefault()).toInstant());
                String bundle = new SimpleDateFormat("dd MMM").format(date) + "#" + home + " - " + away;
                // The bundle lists coefficients 3 to 10 first and then 0 to 2.
                for (int k : new int[]{3, 4, 5, 6, 7, 8, 9, 10, 0, 1, 2}) {
                    bundle += "#" + c[k];
                }
                // After the coefficients come the tip, the league name and the goals address.
                assertEquals(bundle + "#" + m.tip() + "#" + m.league.name + "#" + m.goalsUrl(), details.getStringExtra("mybundle"));
            }
            RecyclerView.Adapter adapter = list.getAdapter();
            // The row just before adPosition still has the normal row type.
            assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(adPosition - 1));
            // Builds a holder of the ad position's type; its first child must be an AdView.
            RecyclerView.ViewHolder ad = adapter.createViewHolder(list, adapter.getItemViewType(adPosition));
            assertTrue(((ViewGroup) ad.itemView).getChildAt(0) instanceof AdView);
        }
    }

    /** The percentage, shaded by strength (none at exactly 35 or 55). */
    static void checkPercent(View row, int id, int percent) {
        View view = row.findViewById(id);
        assertEquals(String.valueOf(percent), ((TextView) view).getText().toString());
        // Examples: 60 gives "#00cc00", 50 and 54 give "#65ff65", 45 gives "#ccfecc", 20 gives
        // "#f0f8ff", and exactly 35 or 55 gives no shade.
        String shade = percent > 55 ? "#00cc00" : percent > 45 && percent < 55 ? "#65ff65" : percent > 35 && percent < 54 ? "#ccfecc" : percent < 35 ? "#f0f8ff" : null;
        // No shade means the view has no background at all.
        if (shade == null) {
            assertNull(view.getBackground());
        } else {
            assertEquals(Color.parseColor(shade), ((ColorDrawable) view.getBackground()).getColor());
        }
    }

    @Test
    public void topTenPutsItsAdRowBetweenTheTipsAndLosesNone() {
        ArrayList<Prediction> tips = new ArrayList<>();
        // Eleven tips, one more than the rows before the ad.
        for (int i = 0; i < 11; i++) {
            tips.add(new Prediction("18:00", "League", "1", "Home " + i, "Away", "", "", "pending", "", "", "40", "30", "30", ""));
        }
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new TipsAdapter3(list.getContext(), tips));
        // Eleven tips plus one ad row.
        assertEquals(12, list.getAdapter().getItemCount());
        // Position 10 is the ad, so the eleventh tip, "Home 10", moves down to position 11.
        assertTrue(((ViewGroup) bind(list, 10)).getChildAt(0) instanceof AdView);
        assertEquals("Home 10", text(bind(list, 11), R.id.row_home_team));
    }

    /** A list page with one match in one league, under the given heading and date and with that many odds boxes. */
    static String listPage(String heading, String date, int boxes) {
        // One match whose odds row holds the given number of coefbox divs, each reading 40.
        String match = "<div class=\"match\"><div class=\"date\">18:00</div><div class=\"tip\"><div class=\"value\">1</div></div>"
                + "<div class=\"teams\"><div class=\"hostteam\"><div class=\"name\">Odd Home</div></div>"
                + "<div class=\"guestteam\"><div class=\"name\">Odd Away</div></div></div><div class=\"coefrow\">"
                + String.join("", Collections.nCopies(boxes, "<div class=\"coefbox\">40</div>"))
                + "</div><div class=\"info\"><a href=\"http://www.statarea.com/match/1\">Match info</a></div></div>";
        // The heading sits before the predictions block and the date text inside it, ahead of one
        // competition.
        return heading + "<div class=\"predictions\">" + date + "<div id=\"competition-x\" class=\"competition\"><div class=\"header\">"
                + "<img src=\"/logo/x.png\"><div class=\"name\">Odd League</div></div><div class=\"body\">" + match + "</div></div></div>";
    }

    /** The bundle that the more-info button of the day's only row hands on. */
    static String onlyRowsBundle(ZuluPredictions activity, int day) {
        RecyclerView list = dayList(activity, day);
        // Waits for the page's single row to load.
        TestSite.await(() -> list.getAdapter().getItemCount() == 1);
        View row = bind(list, 0);
        assertEquals("Odd Home", text(row, R.id.row_home_team));
        row.findViewById(R.id.more_info).performClick();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("mybundle");
    }

    @Test
    public void pagesWithoutAUsableDateOrFullOddsStillListTheirMatches() {
        // The same day format the page addresses use.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        // Moves back one day for yesterday's page.
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = format.format(day.getTime());

        // Top ten: no heading today, a heading without a date yesterday, whose text is then shown.
        SiteStandIn.servePage("/toppredictions/date/" + today, listPage("", "", 11));
        // A heading that carries no date.
        SiteStandIn.servePage("/toppredictions/date/" + yesterday, listPage("<div class=\"mainlabel green\"><h2>Football top picks for later today</h2></div>", "", 11));
        ZuluPredictions top = Robolectric.buildActivity(TopTenPredictions.class).setup().get();
        // With no heading the bundle starts with an empty date, then " - " from the empty scores,
        // then the first coefficient, 40.
        assertTrue(onlyRowsBundle(top, 0).startsWith("# - #40#"));
        // Here "later today", taken from the heading, stands in place of the date.
        assertTrue(onlyRowsBundle(top, 1).startsWith("later today# - #40#"));

        // Expert: no date and a short odds row today, no predictions block yesterday.
        SiteStandIn.servePage("/predictions/date/" + today, listPage("", "", 5));
        SiteStandIn.servePage("/predictions/date/" + yesterday, "<h1>No predictions</h1>");
        ZuluPredictions expert = Robolectric.buildActivity(ExpertPredictions.class).setup().get();
        // With only five odds boxes all eleven coefficient fields are empty; then come tip "1",
        // the league and "oops" in place of the goals address.
        assertEquals("# - ############1#Odd League#oops", onlyRowsBundle(expert, 0));
        View empty = expert.getSupportFragmentManager().findFragmentByTag(PAGE + 1).getView();
        // The hidden progress bar shows that loading has finished, even though there are no rows.
        TestSite.await(() -> empty.findViewById(R.id.main_progress).getVisibility() == View.INVISIBLE);
        assertEquals(0, dayList(expert, 1).getAdapter().getItemCount());
    }

    @Test
    public void failedPageShowsTheErrorViewAndTryAgainLoadsTheList() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        for (Class<? extends ZuluPredictions> screen : Arrays.asList(TopTenPredictions.class, ComboPredictions.class, ExpertPredictions.class)) {
            // Makes today's page fail for each screen in turn.
            SiteStandIn.fail("/date/" + today);
            ZuluPredictions activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView list = dayList(activity, 0);
            View page = activity.getSupportFragmentManager().findFragmentByTag(PAGE + 0).getView();
            TestSite.await(() -> TestSite.texts(page).contains("Try Again"));
            // The error view shows this message and a Try Again button, and the list stays empty.
            assertTrue(TestSite.texts(page).contains("The server could not be found. Please try again after some time!!"));
            assertEquals(0, list.getAdapter().getItemCount());

            // Lets the retry succeed.
            SiteStandIn.clearFailures();
            TestSite.find(page, "Try Again").performClick();
            TestSite.await(() -> list.getAdapter().getItemCount() > 0);
            assertFalse(TestSite.texts(page).contains("Try Again"));
            // The top-ten screen expects the top list; the other two expect the statarea list.
            int rows = (screen == TopTenPredictions.class ? SiteStandIn.data().top(0) : SiteStandIn.data().statarea(0)).size();
            assertEquals(rows, list.getAdapter().getItemCount());
        }
    }
}
