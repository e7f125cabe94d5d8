/*
 * Tests the push message service and AlarmReceiver by calling their entry points directly and
 * reading what was recorded by the shadows of NotificationManager and the application. only()
 * requires exactly one posted notification and returns it. In the push test the second message
 * still leaves exactly one notification, so it replaces the first instead of adding another.
 */
package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;

import java.util.List;
import java.util.Map;

import cytedor.tips.gurubets.Services.MyFirebaseMessagingService;
import cytedor.tips.gurubets.notifications.AlarmReceiver;

/** The push message and the daily alarm. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Each test instance reads the Robolectric application, so nothing posted in one test is seen
     * by the next.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** The one notification posted. */
    Notification only() {
        List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void pushMessagePostsOneNotificationOpeningTheReview() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message's "r_topic" and "r_desc" values become the notification's title and text.
        service.onMessageReceived(new RemoteMessage(Map.of("r_topic", "Derby day", "r_desc", "Our expert's pick")));
        ShadowNotification shown = shadowOf(only());
        assertEquals("Derby day", shown.getContentTitle());
        assertEquals("Our expert's pick", shown.getContentText());
        Intent opens = shadowOf(only().contentIntent).getSavedIntent();
        assertEquals(Analysis.class.getName(), opens.getComponent().getClassName());
        assertEquals("yes", opens.getStringExtra("pushnotification"));
        // The link is the same whatever the message holds.
        assertEquals("http://www.statarea.com/expert/review/Alex%20Sample", opens.getStringExtra("link"));

        // A message with no data posts "0" as both title and text.
        service.onMessageReceived(new RemoteMessage(Map.of()));
        assertEquals("0", shadowOf(only()).getContentTitle());
        assertEquals("0", shadowOf(only()).getContentText());
    }

    @Test
    public void dailyAlarmResetsTheMatchPostsTheNotificationAndBroadcasts() {
        SharedPreferences prefs = app.getSharedPreferences("soccertips", 0);
        // Values other than the ones expected afterwards are stored first, so the reset can be
        // seen.
        prefs.edit().putInt("daily_match", 7).putBoolean("daily_match_received", true).commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        // The match number returns to 1 and the received flag to false.
        assertEquals(1, prefs.getInt("daily_match", 0));
        assertFalse(prefs.getBoolean("daily_match_received", true));
        assertEquals("Match of the Day Analysis Ready", shadowOf(only()).getContentTitle());
        assertEquals("Guru Predictions", shadowOf(only()).getContentText());
        // The content intent holds an array of intents; the last one opens WelcomeHome with
        // match_id 1.
        Intent[] opens = shadowOf(only().contentIntent).getSavedIntents();
        assertEquals(WelcomeHome.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        assertEquals(1, opens[opens.length - 1].getIntExtra("match_id", 0));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the latest broadcast is checked, so earlier broadcasts do not matter.
        assertEquals("cytedor.tips.gurubets.MATCH_OF_DAY", sent.get(sent.size() - 1).getAction());
    }
}
