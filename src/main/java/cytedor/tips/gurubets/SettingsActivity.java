/*
 * Keeps one switch in step with a daily repeating alarm that broadcasts to AlarmReceiver. The
 * switch starts checked only if a PendingIntent for that intent, with request code 0, already
 * exists. Turning it on creates that PendingIntent and registers an inexact daily alarm from the
 * next 9:00. Turning it off cancels both the alarm and the PendingIntent, so the next lookup finds
 * none and the switch opens unchecked.
 */
package cytedor.tips.gurubets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import cytedor.tips.gurubets.notifications.AlarmReceiver;

/**
 * One switch that schedules or cancels the daily alarm reaching AlarmReceiver.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The same intent and request code 0 are used for the lookup, the creation and the cancel;
        // PendingIntent matching depends on this, so any change must be made in all three places.
        final Intent intent = new Intent(this, AlarmReceiver.class);

        Switch dailySwitch = findViewById(R.id.daily_switch);
        // The alarm is set while its pending intent exists.
        dailySwitch.setChecked(PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);
        // Attached after setChecked, so setting the initial state neither schedules nor cancels
        // anything.
        dailySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Every day at 9:00, starting with the next one to come.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    // Example: at 10:15, today's 9:00 has passed, so the first alarm is tomorrow
                    // at 9:00; at 8:00 it is today at 9:00.
                    if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // With flags 0 this creates the matching PendingIntent or returns the one that
                    // already exists.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(SettingsActivity.this, 0, intent, 0);
                    // Inexact repeating lets the system batch deliveries, so the broadcast may
                    // arrive some time after 9:00.
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                            AlarmManager.INTERVAL_DAY, pendingIntent);
                } else {
                    // The switch was on, so the pending intent exists.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(SettingsActivity.this, 0, intent, PendingIntent.FLAG_NO_CREATE);
                    alarmManager.cancel(pendingIntent);
                    // Cancelling the PendingIntent itself makes the FLAG_NO_CREATE lookup in
                    // onCreate return null afterwards.
                    pendingIntent.cancel();
                }
            }
        });
    }
}
