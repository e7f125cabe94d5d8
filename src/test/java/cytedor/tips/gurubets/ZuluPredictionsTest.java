package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.List;

import cytedor.tips.gurubets.fragments.DrawerFragment;
import site.SiteData;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZuluPredictionsTest {

    @Before
    public void setUp() {
        TestSite.start();
    }

    static RecyclerView dayList(ZuluPredictions activity, int position) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        return page.getView().findViewById(R.id.home_recyclerView);
    }

    static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int statusIcon(String status) {
        return status.equals("success") ? R.drawable.win2 : status.equals("failed") ? R.drawable.ic_failed_state : R.drawable.ic_wait;
    }

    @Test
    public void launcherShowsSixDayTabsTodayFirstAndTheDrawer() {
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM");
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            assertEquals(format.format(day.getTime()), tabs.getTabAt(i).getText().toString());
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TAG_DRAWER_FRAGMENT") instanceof DrawerFragment);
    }

    @Test
    public void todayTabListsTheDaysTipsWithAnAdAtTheTenthRow() {
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        List<SiteData.Match> matches = SiteStandIn.data().day(0);
        RecyclerView list = dayList(activity, 0);
        TestSite.await(() -> list.getAdapter().getItemCount() == matches.size());

        for (int i = 0; i < matches.size(); i++) {
            SiteData.Match match = matches.get(i);
            View row = bind(list, i);
            if (i == 9) {
                assertTrue(((ViewGroup) row).getChildAt(0) instanceof AdView);
                continue;
            }
            assertEquals(match.home, text(row, R.id.row_home_team));
            assertEquals(match.away, text(row, R.id.row_away_team));
            assertEquals(match.league.name, text(row, R.id.row_league_title));
            // The page gives the kickoff; the app shows it three hours later.
            assertEquals(LocalTime.parse(match.time).plusHours(3).toString(), text(row, R.id.row_date));
            assertEquals(match.tip(), text(row, R.id.row_game_tip));
            assertEquals(String.valueOf(match.percents()[0]), text(row, R.id.row_prediction_home));
            assertEquals(String.valueOf(match.percents()[1]), text(row, R.id.row_prediction_draw));
            assertEquals(String.valueOf(match.percents()[2]), text(row, R.id.row_prediction_away));
            assertEquals(match.played() ? String.valueOf(match.score[0]) : "-", text(row, R.id.row_home_score));
            assertEquals(match.played() ? String.valueOf(match.score[1]) : "-", text(row, R.id.row_away_score));
            assertEquals(statusIcon(match.status()), icon(row, R.id.image));
        }
    }

    @Test
    public void failedPageShowsTheErrorViewAndTryAgainLoadsTheTips() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        SiteStandIn.fail("tips-" + today);
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        RecyclerView list = dayList(activity, 0);
        View page = (View) list.getParent();
        TestSite.await(() -> TestSite.texts(page).contains("Try Again"));
        assertTrue(TestSite.texts(page).contains("The server could not be found. Please try again after some time!!"));
        assertEquals(0, list.getAdapter().getItemCount());

        SiteStandIn.clearFailures();
        TextView tryAgain = TestSite.find(page, "Try Again");
        tryAgain.performClick();
        TestSite.await(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(TestSite.texts(page).contains("Try Again"));
        assertEquals(SiteStandIn.data().day(0).size(), list.getAdapter().getItemCount());
    }
}
