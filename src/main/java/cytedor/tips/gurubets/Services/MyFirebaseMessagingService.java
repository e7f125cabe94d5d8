/*
 * Turns incoming cloud messages into high-priority notifications that open the Analysis screen
 * when tapped. onMessageReceived takes a title and text from the data payload and passes them to
 * showNotification. showNotification builds the tap intent, registers channel "101" on Android O
 * and later, and posts the notification. onNewToken only logs that a new token arrived.
 */
package cytedor.tips.gurubets.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cytedor.tips.gurubets.Analysis;
import cytedor.tips.gurubets.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {




    private void showNotification(String title, String body) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Tapping opens Analysis with a push marker and a fixed link as extras. CLEAR_TOP with
        // SINGLE_TOP hands the intent to an Analysis already on top of the task instead of
        // stacking a second copy.
        Intent i = new Intent(this, Analysis.class);
        i.putExtra("pushnotification", "yes");
        i.putExtra("link", "http://www.statarea.com/expert/review/Alex%20Sample");
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);



        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Setting up Notification channels for android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification posted to a channel id that was never created is not
            // shown, so the id here must match the "101" given to the builder below.
            NotificationChannel notificationChannel = new NotificationChannel("101", "Notification", NotificationManager.IMPORTANCE_MAX);
            notificationChannel.setDescription("Daily Match Analysis");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "101")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)

                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        //Setting up Notification channels for android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("101", "SoccerTips Daily Analysis", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 1 makes each new message replace the notification already showing instead
        // of adding another.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // "0" is the title and text used when the message has no data payload; if there is data
        // but a key is missing, Map.get returns null for that field.
        String recentTopic = "0";
        String recentDesc = "0";

        //Reading topic and description from the data payload
        if (remoteMessage.getData().size() > 0)
        {
            recentTopic = remoteMessage.getData().get("r_topic");
            recentDesc = remoteMessage.getData().get("r_desc");
        }
        //Show the notification
        showNotification(recentTopic, recentDesc);
    }





    @Override
    public void onNewToken(String refreshToken) {
        Log.d("FIREBASE", "Refreshed token received");

    }


}
