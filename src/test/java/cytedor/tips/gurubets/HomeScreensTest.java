/*
 * Checks the home screen's analysis and tips lists, the Analysis screen its "view more" button
 * opens, and the settings switch for the daily alarm. Each test builds an activity, lets
 * TestSite.await run the main looper until the lists hold the site's data, then compares each
 * bound row with what SiteStandIn.data() expects. The failure test marks the home page path as
 * failing before it builds the activity, because the page is requested while the activity starts.
 */
package cytedor.tips.gurubets;

import static cytedor.tips.gurubets.ZuluPredictionsTest.bind;
import static cytedor.tips.gurubets.ZuluPredictionsTest.icon;
import static cytedor.tips.gurubets.ZuluPredictionsTest.statusIcon;
import static cytedor.tips.gurubets.ZuluPredictionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cytedor.tips.gurubets.adapters.HomeAnalysisAdapter;
import cytedor.tips.gurubets.models.AnalysisItem;
import cytedor.tips.gurubets.notifications.AlarmReceiver;
import site.SiteData;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void setUp() {
        // TestSite.start also clears failures, so a failure set by one test never leaks into the
        // next.
        TestSite.start();
    }

    /** Waits until every image view of the row shows a loaded bitmap. */
    static void awaitImages(View row, int... ids) {
        for (int id : ids) {
            ImageView image = row.findViewById(id);
            // A drawable that is not a BitmapDrawable, or a bitmap that is still null, keeps the
            // wait going; after 30 seconds TestSite.await throws an AssertionError.
            TestSite.await(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null);
        }
    }

    @Test
    public void homeListsTheDaysAnalysesAndTipsAndViewMoreOpensTheReviews() {
        WelcomeHome home = Robolectric.buildActivity(WelcomeHome.class).setup().get();
        SiteData data = SiteStandIn.data();
        // The analyses come from the matches reviewed today and the tips from data.day(0); both
        // lists give the expected rows in display order.
        List<SiteData.Match> analyses = data.reviewedToday(), tips = data.day(0);
        RecyclerView analysisList = home.findViewById(R.id.analysis_recyclerView);
        RecyclerView tipsList = home.findViewById(R.id.tips_recyclerView);
        // Only the tips list is waited on; the analysis count is asserted straight after, so both
        // lists must be filled by the same point.
        TestSite.await(() -> tipsList.getAdapter().getItemCount() == tips.size());
        assertEquals(analyses.size(), analysisList.getAdapter().getItemCount());

        for (int i = 0; i < analyses.size(); i++) {
            View row = bind(analysisList, i);
            assertEquals(analyses.get(i).home, text(row, R.id.row_home_team));
            assertEquals(analyses.get(i).away, text(row, R.id.row_away_team));
            assertFalse(row.findViewById(R.id.error_txt).isShown());
            awaitImages(row, R.id.row_home_logo, R.id.row_away_logo);
        }
        for (int i = 0; i < tips.size(); i++) {
            SiteData.Match match = tips.get(i);
            View row = bind(tipsList, i);
            // The date cell joins the match's date and time with one space.
            assertEquals(match.date() + " " + match.time, text(row, R.id.row_tarehe));
            assertEquals(match.home, text(row, R.id.row_home_team));
            assertEquals(match.away, text(row, R.id.row_away_team));
            // A match not yet played shows "-" instead of a result.
            assertEquals(match.played() ? match.result() : "-", text(row, R.id.row_results));
            assertEquals(match.tip(), text(row, R.id.row_game_tip));
            // The tip's colour follows the status: "success" is green #008000, "failed" is red
            // #EA3535, and any other status, such as a pending one, is yellow #F2D505.
            String colour = match.status().equals("success") ? "#008000" : match.status().equals("failed") ? "#EA3535" : "#F2D505";
            // Color.parseColor gives the packed ARGB int, which is compared with the colour the
            // TextView currently draws.
            assertEquals(Color.parseColor(colour), ((TextView) row.findViewById(R.id.row_game_tip)).getCurrentTextColor());
            assertEquals(statusIcon(match.status()), icon(row, R.id.image));
        }

        // "View more" on the first analysis starts Analysis with its expert's review page.
        SiteData.Match first = analyses.get(0);
        // The click goes to the button of a freshly bound first row, so the intent carries that
        // row's expert.
        bind(analysisList, 0).findViewById(R.id.viewmore_analysis).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Analysis.class.getName(), started.getComponent().getClassName());
        // Spaces in the expert's name become %20, so an expert "A B" gives the link ending in
        // "/expert/review/A%20B".
        assertEquals("http://www.statarea.com/expert/review/" + first.expert.replace(" ", "%20"), started.getStringExtra("link"));

        // The captured intent is passed to the new activity, so Analysis receives the same "link"
        // extra.
        Analysis analysis = Robolectric.buildActivity(Analysis.class, started).setup().get();
        List<SiteData.Match> reviews = data.reviews(first.expert);
        RecyclerView list = analysis.findViewById(R.id.analysis_list);
        TestSite.await(() -> list.getAdapter().getItemCount() == reviews.size());
        for (int i = 0; i < reviews.size(); i++) {
            SiteData.Match match = reviews.get(i);
            View row = bind(list, i);
            assertEquals(match.league.name, text(row, R.id.league_name));
            assertEquals(match.home, text(row, R.id.home_team_row));
            assertEquals(match.away, text(row, R.id.away_team_row));
            assertEquals(match.played() ? match.result() : "-", text(row, R.id.results_row));
            assertEquals(match.tip(), text(row, R.id.tip_row));
            // Only the opening words of the description are fixed; the rest of the text is not
            // checked.
            assertTrue(text(row, R.id.desc_row).startsWith(match.home + " come in with the form"));
            awaitImages(row, R.id.league_image, R.id.home_image_row, R.id.away_image_row, R.id.desc_image_row);
        }
    }

    @Test
    public void failedHomePageShowsOneAnalysisRowWithTheError() {
        // The failure must be registered before buildActivity, because the activity requests the
        // home page during setup.
        SiteStandIn.fail("statarea.com/");
        WelcomeHome home = Robolectric.buildActivity(WelcomeHome.class).setup().get();
        RecyclerView analysisList = home.findViewById(R.id.analysis_recyclerView);
        // The wait accepts any row; the next assertion then requires exactly one, the error row.
        TestSite.await(() -> analysisList.getAdapter().getItemCount() > 0);

        assertEquals(1, analysisList.getAdapter().getItemCount());
        View row = bind(analysisList, 0);
        // The error row shows the message and hides both detail groups, and no tips are listed.
        assertEquals("The server could not be found. Please try again after some time!!", text(row, R.id.error_txt));
        assertEquals(View.VISIBLE, row.findViewById(R.id.error_txt).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.otherDetails).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.otherDetails2).getVisibility());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.tips_recyclerView)).getAdapter().getItemCount());

        // The error row's holder, bound to an analysis row, shows its teams again.
        ArrayList<AnalysisItem> items = new ArrayList<>(Arrays.asList(new AnalysisItem(null, null, null, null, null, "Oops"), new AnalysisItem("Home FC", "Away FC", "", null, null, null)));
        analysisList.setAdapter(new HomeAnalysisAdapter(home, items));
        bind(analysisList, 0);
        row = bind(analysisList, 1);
        // Both detail groups must be visible again, so binding a row without an error has to set
        // their visibility on every bind, not only hide them.
        assertEquals(View.VISIBLE, row.findViewById(R.id.otherDetails).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.otherDetails2).getVisibility());
    }

    @Test
    public void settingsSwitchSetsAndCancelsTheDailyAlarm() {
        // A fresh settings screen starts with the switch off and no alarm scheduled.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        Switch daily = settings.findViewById(R.id.daily_switch);
        assertFalse(daily.isChecked());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        daily.setChecked(true);
        // The alarm is read right after setChecked without idling the looper, so it must be
        // scheduled during the switch change itself.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm is a wake-up one that repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // In the default time zone the first trigger falls on 9:00.
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent is a broadcast aimed at AlarmReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        // Reopened, the screen shows the alarm as set.
        Switch reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.daily_switch);
        // A new SettingsActivity instance reads the alarm as set, so the state outlives the
        // activity that set it.
        assertTrue(reopened.isChecked());

        reopened.setChecked(false);
        // Unchecking cancels the alarm, leaving nothing scheduled, and a third instance shows the
        // switch off.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(((Switch) Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.daily_switch)).isChecked());
    }
}
