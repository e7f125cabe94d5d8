/*
 * Runs when an alarm broadcast arrives. It records the daily match in preferences, posts a
 * notification that opens the home screen with that match id, and then sends an app broadcast
 * announcing the match of the day. On Android 8.0 and later it sets a channel id on the
 * notification and creates that channel before posting.
 */
package cytedor.tips.gurubets.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.WelcomeHome;
import cytedor.tips.gurubets.utility.UtilityHelper;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Null until onReceive creates it, so updateDailyMatch must not run before onReceive in this
     * instance.
     */
    UtilityHelper prefs;

    /**
     * Sends an implicit broadcast with no extras whose action comes from the match_of_day_action
     * string resource. Any receiver registered for that action hears it.
     */
    private void sendMatchBroadcast(Context context){
        Intent intent = new Intent();
        intent.setAction(context.getString(R.string.match_of_day_action));
        context.sendBroadcast(intent);
    }
    /**
     * Always returns 1, so every alarm stores 1 as the daily match.
     */
    public int getDailyMatch(){
        return 1;
    }
    /**
     * Stores the match id and clears the received flag. The helper commits each synchronously, so
     * the read a few lines later sees the new values.
     */
    public void updateDailyMatch(){
        prefs.setDailyMatch(getDailyMatch());
        prefs.setDailyMatchReceived(false);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = new UtilityHelper(context);
        updateDailyMatch();
        Intent myIntent = new Intent(context, WelcomeHome.class);
        // Reads the id back from preferences rather than calling getDailyMatch; after
        // updateDailyMatch both give 1.
        myIntent.putExtra(context.getString(R.string.match_id), prefs.getDailyMatch());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds WelcomeHome's declared parent activities, so pressing back from the opened screen
        // moves up through them instead of leaving the app.
        stackBuilder.addParentStack(WelcomeHome.class);
        stackBuilder.addNextIntent(myIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras on each alarm.
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(0 , PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("Match of the Day Analysis Ready")
                .setContentText(context.getString(R.string.app_name))
                .setTicker("").setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX).setAutoCancel(true).setContentIntent(notificationIntent);
        int sdkVersion = Build.VERSION.SDK_INT;
        if(sdkVersion >= Build.VERSION_CODES.O){
            builder.setChannelId("cytedor.tips.gurubets.notification.channelId");
        }
        Notification notification = builder.build();

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(sdkVersion >= Build.VERSION_CODES.O){
            // Creating a channel with an existing id does not reset the user's settings for it, so
            // this can run on every alarm.
            NotificationChannel channel = new NotificationChannel("cytedor.tips.gurubets.notification.channelId","NotificationDemo",NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Id 0 means each alarm replaces the previous notification instead of adding another.
        notificationManager.notify(0,notification);
        sendMatchBroadcast(context);
    }
}
