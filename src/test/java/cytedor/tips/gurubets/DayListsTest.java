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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.IntFunction;

import cytedor.tips.gurubets.fragments.DailyTipsFragment;
import cytedor.tips.gurubets.fragments.DayFragment;
import cytedor.tips.gurubets.fragments.PredictionsFragment;
import site.SiteData;
import site.SiteStandIn;

/** Top ten, Combo and Expert: the launcher's day tabs with statarea's lists. */
@RunWith(RobolectricTestRunner.class)
public class DayListsTest {

    private static final String PAGE = "android:switcher:" + R.id.container + ":";

    @Before
    public void setUp() {
        TestSite.start();
    }

    @Test
    public void topTenListsTheDaysTopPredictions() {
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
        ZuluPredictions activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(6, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        for (int day = 0; day < 2; day++) {
            List<SiteData.Match> matches = new ArrayList<>();
            SiteData.byLeague(data.apply(-day)).values().forEach(matches::addAll);
            RecyclerView list = dayList(activity, day);
            assertTrue(page.isInstance(activity.getSupportFragmentManager().findFragmentByTag(PAGE + day)));
            TestSite.await(() -> list.getAdapter().getItemCount() == matches.size());
            for (int i = 0; i < matches.size(); i++) {
                SiteData.Match m = matches.get(i);
                View row = bind(list, i);
                String home = m.played() ? String.valueOf(m.score[0]) : "", away = m.played() ? String.valueOf(m.score[1]) : "";
                assertEquals(Arrays.asList(m.league.name, m.time, m.home, m.away, home, away, m.tip()),
                        Arrays.asList(text(row, R.id.row_league_title), text(row, R.id.row_date), text(row, R.id.row_home_team),
                                text(row, R.id.row_away_team), text(row, R.id.row_home_score), text(row, R.id.row_away_score), text(row, R.id.row_game_tip)));
                assertEquals(statusIcon(m.status()), icon(row, R.id.image));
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
                Date date = Date.from(m.date().atStartOfDay(ZoneId.systemDefault()).toInstant());
                String bundle = new SimpleDateFormat("dd MMM").format(date) + "#" + home + " - " + away;
                for (int k : new int[]{3, 4, 5, 6, 7, 8, 9, 10, 0, 1, 2}) {
                    bundle += "#" + c[k];
                }
                assertEquals(bundle + "#" + m.tip() + "#" + m.league.name + "#" + m.goalsUrl(), details.getStringExtra("mybundle"));
            }
            RecyclerView.Adapter adapter = list.getAdapter();
            assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(adPosition - 1));
            RecyclerView.ViewHolder ad = adapter.createViewHolder(list, adapter.getItemViewType(adPosition));
            assertTrue(((ViewGroup) ad.itemView).getChildAt(0) instanceof AdView);
        }
    }

    /** The percentage, shaded by strength (none at exactly 35 or 55). */
    private static void checkPercent(View row, int id, int percent) {
        View view = row.findViewById(id);
        assertEquals(String.valueOf(percent), ((TextView) view).getText().toString());
        String shade = percent > 55 ? "#00cc00" : percent > 45 && percent < 55 ? "#65ff65" : percent > 35 && percent < 54 ? "#ccfecc" : percent < 35 ? "#f0f8ff" : null;
        if (shade == null) {
            assertNull(view.getBackground());
        } else {
            assertEquals(Color.parseColor(shade), ((ColorDrawable) view.getBackground()).getColor());
        }
    }

    @Test
    public void failedPageShowsTheErrorViewAndTryAgainLoadsTheList() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        for (Class<? extends ZuluPredictions> screen : Arrays.asList(TopTenPredictions.class, ComboPredictions.class, ExpertPredictions.class)) {
            SiteStandIn.fail("/date/" + today);
            ZuluPredictions activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView list = dayList(activity, 0);
            View page = activity.getSupportFragmentManager().findFragmentByTag(PAGE + 0).getView();
            TestSite.await(() -> TestSite.texts(page).contains("Try Again"));
            assertTrue(TestSite.texts(page).contains("The server could not be found. Please try again after some time!!"));
            assertEquals(0, list.getAdapter().getItemCount());

            SiteStandIn.clearFailures();
            TestSite.find(page, "Try Again").performClick();
            TestSite.await(() -> list.getAdapter().getItemCount() > 0);
            assertFalse(TestSite.texts(page).contains("Try Again"));
            int rows = (screen == TopTenPredictions.class ? SiteStandIn.data().top(0) : SiteStandIn.data().statarea(0)).size();
            assertEquals(rows, list.getAdapter().getItemCount());
        }
    }
}
