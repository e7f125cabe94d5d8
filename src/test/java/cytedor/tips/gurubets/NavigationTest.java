/*
 * Tests the ZuluPredictions launcher: its navigation drawer, the share and rate menu items, and
 * when the rate prompt appears. start() builds the activity and idles the main looper so that work
 * posted during startup, such as showing the prompt, has run. prompted() compares the latest
 * dialog before and after a start to tell whether that start showed the prompt. The prompt test
 * relies on the "apprater" preferences carrying over between starts within one test, so the order
 * of its starts is part of what it checks.
 */
package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drawer, menu and rate prompt of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * STORE is the web page of the app's store listing and MARKET the store-app link; the rate
     * test expects one or the other to open.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=cytedor.tips.gurubets";
    static final String MARKET = "market://details?id=cytedor.tips.gurubets";

    @Before
    public void setUp() {
        TestSite.start();
    }

    static ZuluPredictions start() {
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();
        // Idling runs everything posted during setup before any check, including the rate dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void drawerShowsTheVersionAndEachRowStartsItsScreen() {
        ZuluPredictions activity = start();
        ((DrawerLayout) activity.findViewById(R.id.main_content)).openDrawer(GravityCompat.START, false);
        // The drawer's view is reached through its fragment's tag.
        View drawer = activity.getSupportFragmentManager().findFragmentByTag("TAG_DRAWER_FRAGMENT").getView();
        assertTrue(drawer.isShown());
        assertEquals("Version 5.2.8", ((TextView) drawer.findViewById(R.id.lblVersion)).getText().toString());
        // Rows and screens pair by index; the all-predictions row starts ZuluPredictions itself.
        int[] rows = {R.id.home_layout, R.id.all_predictions, R.id.top_ten, R.id.combo, R.id.expert_analysis, R.id.settings};
        Class<?>[] screens = {WelcomeHome.class, ZuluPredictions.class, TopTenPredictions.class,
                ComboPredictions.class, ExpertPredictions.class, SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // performClick returns true only when the row has a click listener.
            assertTrue(drawer.findViewById(rows[i]).performClick());
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooserAndRateOpensTheStoreOrElseTheWebPage() {
        ZuluPredictions activity = start();
        // clickMenuItem returns true when the activity handles the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share_action));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with ": " followed by the web store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + STORE));

        // No app takes the market link at first; then a store app does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Resolve entries add up: on the first pass only STORE resolves and rate opens the web
        // page; on the second MARKET also resolves and rate opens the store app instead.
        for (String link : new String[]{STORE, MARKET}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
            assertTrue(shadowOf(activity).clickMenuItem(R.id.rate_action));
            assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void ratePromptFromTheThirdStartThreeDaysOnUntilDontAskAgain() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms; the L suffix makes the product a long.
        long threeDays = 3 * 24 * 3600 * 1000L;
        // The first start stores the first-launch date and shows no prompt.
        assertNull(prompted());
        long first = prefs.getLong("date_firstlaunch", 0);
        // The first launch is moved three days into the past, so only the start count still holds
        // the prompt back.
        prefs.edit().putLong("date_firstlaunch", first - threeDays).commit();
        // The second start is still below the required count; the third, next, shows the prompt.
        assertNull(prompted());
        AlertDialog prompt = prompted();
        assertTrue(TestSite.texts(prompt.getWindow().getDecorView()).contains("Rate our App"));
        // After the neutral button the prompt can come back, as later starts show.
        click(prompt, DialogInterface.BUTTON_NEUTRAL);

        // Less than three days since the first start: no prompt, whatever the count.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - threeDays + 60000).commit();
        // The fourth start is one minute short of three days and shows nothing, although the count
        // is enough.
        assertNull(prompted());
        prefs.edit().putLong("date_firstlaunch", first - threeDays).commit();
        // The fifth start prompts again; the negative button stops all later prompts.
        click(prompted(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(prompted());
        // Six starts were made but the count is five, so the start after the negative button is no
        // longer counted.
        assertEquals(5, prefs.getLong("launch_count", 0));
    }

    /** Starts the launcher; the rate dialog it shows, or null. */
    static AlertDialog prompted() {
        Dialog before = ShadowDialog.getLatestDialog();
        start();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Identity tells a new dialog from the old one; any new dialog is taken to be the rate
        // prompt's AlertDialog.
        return latest == before ? null : (AlertDialog) latest;
    }

    static void click(AlertDialog dialog, int button) {
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling lets the button's handlers finish before the dialog is checked as closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
