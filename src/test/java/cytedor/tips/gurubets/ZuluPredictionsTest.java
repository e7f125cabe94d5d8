package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cytedor.tips.gurubets.fragments.DrawerFragment;
import cytedor.tips.gurubets.fragments.GoalsFragment;
import site.SiteData;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZuluPredictionsTest {

    @Before
    public void setUp() {
        TestSite.start();
    }

    static RecyclerView dayList(ZuluPredictions activity, int position) {
        // FragmentPagerAdapter tags each page it adds as android:switcher:<container
        // id>:<position>, so this finds the page only once the pager has created it; before that,
        // page is null and getView throws.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        return page.getView().findViewById(R.id.home_recyclerView);
    }

    /** One holder per adapter and row type, bound row after row as when the list scrolls. */
    private static final Map<List<Object>, RecyclerView.ViewHolder> HOLDERS = new HashMap<>();

    /**
     * The returned view belongs to the shared holder, so it is the same object for every position
     * of one row type; read a row before binding the next one.
     */
    static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        int type = adapter.getItemViewType(position);
        // The first row of a type creates the holder, and later rows of that type rebind it, as
        // RecyclerView does with recycled holders while scrolling.
        RecyclerView.ViewHolder holder = HOLDERS.computeIfAbsent(Arrays.asList(adapter, type), key -> adapter.createViewHolder(list, type));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Each row bound to a reused holder looks as it does in a new holder: texts, colours, images. */
    static void assertRebindsLikeNew(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The reused holder is bound first, so state left over from an earlier row, such as a
            // colour or icon set only in one branch, shows up as a difference from the fresh
            // holder.
            List<Object> reused = looks(bind(list, i));
            RecyclerView.ViewHolder fresh = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(fresh, i);
            assertEquals(looks(fresh.itemView), reused);
        }
    }

    static List<Object> looks(View view) {
        // The order is fixed: the view's visibility and background, then its text with colour, its
        // image, and then each child depth-first. Equal lists therefore mean the same tree looked
        // the same at every position.
        List<Object> looks = new ArrayList<>(Arrays.asList(view.getVisibility(), paint(view.getBackground())));
        if (view instanceof TextView) {
            looks.add(((TextView) view).getText().toString() + " " + ((TextView) view).getCurrentTextColor());
        }
        if (view instanceof ImageView) {
            looks.add(paint(((ImageView) view).getDrawable()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                looks.addAll(looks(((ViewGroup) view).getChildAt(i)));
            }
        }
        return looks;
    }

    static Object paint(Drawable drawable) {
        // Colour backgrounds compare by colour value, and a missing drawable compares as null. Any
        // other drawable compares by the resource id Robolectric recorded when it was created.
        return drawable instanceof ColorDrawable ? (Object) ((ColorDrawable) drawable).getColor() : drawable == null ? null : shadowOf(drawable).getCreatedFromResId();
    }

    static String text(View row, int id) {
        // Trimmed, so padding spaces around the shown text do not count.
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int statusIcon(String status) {
        // Only "success" and "failed" have their own icons; every other status expects the wait
        // icon.
        return status.equals("success") ? R.drawable.win2 : status.equals("failed") ? R.drawable.ic_failed_state : R.drawable.ic_wait;
    }

    @Test
    public void launcherShowsSixDayTabsTodayFirstAndTheDrawer() {
        ActivityController<ZuluPredictions> controller = Robolectric.buildActivity(ZuluPredictions.class).setup();
        ZuluPredictions activity = controller.get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        // Tab texts use the default locale's day and short month; tab 0 is today, and each later
        // tab goes back one day.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM");
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            assertEquals(format.format(day.getTime()), tabs.getTabAt(i).getText().toString());
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        // The pager opens on today.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TAG_DRAWER_FRAGMENT") instanceof DrawerFragment);

        // Turned, the screen keeps one drawer.
        controller.recreate();
        // After recreation, the restored drawer must not be joined by a second one added again
        // while the activity is being created.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DrawerFragment).count());
    }

    @Test
    public void todayTabListsTheDaysTipsWithAnAdAfterTheNinth() {
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        List<SiteData.Match> matches = SiteStandIn.data().day(0);
        RecyclerView list = dayList(activity, 0);
        // The day has 10 to 18 tips, so one ad row is added.
        TestSite.await(() -> list.getAdapter().getItemCount() == matches.size() + 1);
        // Position 9 is the ad row, holding the AdView stub as its first child.
        assertTrue(((ViewGroup) bind(list, 9)).getChildAt(0) instanceof AdView);

        for (int i = 0; i < matches.size(); i++) {
            SiteData.Match match = matches.get(i);
            // Tips 0 to 8 sit at the same positions; from tip 9 on they move down one to make room
            // for the ad, so tip 9 is row 10.
            View row = bind(list, i < 9 ? i : i + 1);
            assertEquals(match.home, text(row, R.id.row_home_team));
            assertEquals(match.away, text(row, R.id.row_away_team));
            assertEquals(match.league.name, text(row, R.id.row_league_title));
            // The page gives the kickoff; the app shows it three hours later.
            assertEquals(LocalTime.parse(match.time).plusHours(3).toString(), text(row, R.id.row_date));
            assertEquals(match.tip(), text(row, R.id.row_game_tip));
            // percents() gives home, draw and away at indices 0, 1 and 2, which Pages writes into
            // cells 8, 6 and 7 of the tips row.
            DayListsTest.checkPercent(row, R.id.row_prediction_home, match.percents()[0]);
            DayListsTest.checkPercent(row, R.id.row_prediction_draw, match.percents()[1]);
            DayListsTest.checkPercent(row, R.id.row_prediction_away, match.percents()[2]);
            // An unplayed match shows "-" in both score fields.
            assertEquals(match.played() ? String.valueOf(match.score[0]) : "-", text(row, R.id.row_home_score));
            assertEquals(match.played() ? String.valueOf(match.score[1]) : "-", text(row, R.id.row_away_score));
            assertEquals(statusIcon(match.status()), icon(row, R.id.image));
        }
    }

    @Test
    public void failedPageShowsTheErrorViewAndTryAgainLoadsTheTips() {
        // The date format matches the tips-dd-MM-yyyy page name Pages routes for today, so this
        // marks today's page as failing before the activity first loads it.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        SiteStandIn.fail("tips-" + today);
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        RecyclerView list = dayList(activity, 0);
        // The list's parent is the page layout that lays the error view over the list.
        View page = (View) list.getParent();
        TestSite.await(() -> TestSite.texts(page).contains("Try Again"));
        assertTrue(TestSite.texts(page).contains("The server could not be found. Please try again after some time!!"));
        // A failed load leaves the list empty, with no ad row either.
        assertEquals(0, list.getAdapter().getItemCount());

        // Failures are cleared before the click, so the retry load succeeds.
        SiteStandIn.clearFailures();
        TextView tryAgain = TestSite.find(page, "Try Again");
        tryAgain.performClick();
        TestSite.await(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(TestSite.texts(page).contains("Try Again"));
        // The extra row is the ad, present because the day has at least ten tips.
        assertEquals(SiteStandIn.data().day(0).size() + 1, list.getAdapter().getItemCount());
    }

    static String zuluRow(int cells, String time, String teams, String percent) {
        // Cell 0 holds the kickoff and cell 1 holds the league flag with the teams joined by " -
        // ", as in Pages.
        String row = "<tr><td>" + time + "</td><td><img class=\"flags xx\" title=\"Odd League\"> " + teams + "</td>";
        for (int i = 2; i < cells; i++) {
            // Only cells 6 to 8, the draw, away and home percentages, get the percent; for
            // example, cells = 17 gives a full row like the ones Pages writes, while 14 gives a
            // short one.
            row += "<td>" + (i >= 6 && i <= 8 ? percent : "") + "</td>";
        }
        return row + "</tr>";
    }

    @Test
    public void oddTipsRowsAreShownAsThePageGivesThem() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        // A row too short to read, kick-offs that are no times, a team name with a hyphen, empty odds.
        SiteStandIn.servePage("tips-" + today, "<table class=\"content_table\">" + zuluRow(14, "14:00", "Short FC - Row FC", "40%")
                + zuluRow(17, "Postp.", "Saint-Etienne - Lyon", "") + zuluRow(17, "13-12, Canc.", "Home FC - Away FC", "40%") + "</table>");
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        RecyclerView list = dayList(activity, 0);
        // Three rows are served but only two are shown: the 14-cell row is dropped.
        TestSite.await(() -> list.getAdapter().getItemCount() == 2);
        int[] ids = {R.id.row_date, R.id.row_home_team, R.id.row_away_team, R.id.row_prediction_home};
        View row = bind(list, 0);
        // A kickoff that is not a time is shown as given. The teams split only at " - ", so
        // "Saint-Etienne" stays whole, and an empty percent cell shows as empty.
        assertEquals(Arrays.asList("Postp.", "Saint-Etienne", "Lyon", ""), Arrays.asList(text(row, ids[0]), text(row, ids[1]), text(row, ids[2]), text(row, ids[3])));
        row = bind(list, 1);
        // From "13-12, Canc." only the part after the comma is shown, and "40%" is shown without
        // its sign.
        assertEquals(Arrays.asList("Canc.", "Home FC", "Away FC", "40"), Arrays.asList(text(row, ids[0]), text(row, ids[1]), text(row, ids[2]), text(row, ids[3])));
    }

    @Test
    public void failuresThatArriveAfterTheScreenClosedAreDropped() {
        // Match info: the goals page fails after the details screen has closed.
        ActivityController<TipsDetails> details = Robolectric.buildActivity(TipsDetails.class, TipsDetailsTest.rowIntent()).setup();
        TipsDetailsTest.summary(details.get());
        SiteStandIn.failLate("/");
        ((TabLayout) details.get().findViewById(R.id.tabs)).getTabAt(3).select();
        assertTrue(details.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoalsFragment));
        // The screen is destroyed before the late failure reaches it.
        details.pause().stop().destroy();
        // The four day-list screens: every page fails after the screen has closed.
        for (Class<? extends ZuluPredictions> screen : Arrays.asList(ZuluPredictions.class, TopTenPredictions.class, ComboPredictions.class, ExpertPredictions.class)) {
            // Each screen is built and closed at once, so its page failures arrive only after it
            // has been destroyed.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        }
        // Volley answers four requests at a time, so the nine late answers take three rounds.
        long end = System.currentTimeMillis() + 9000;
        while (System.currentTimeMillis() < end) {
            TestSite.await(() -> true);
        }
    }
}
