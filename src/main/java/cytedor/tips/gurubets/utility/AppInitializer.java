/*
 * Decides on each call whether to ask the user to rate the app. It keeps a launch count, a
 * first-launch time and an opt-out flag in the apprater preferences file. checkAndShowRatePrompt
 * updates the counters and, once the app has launched at least three times and three days have
 * passed since the first launch, shows a three-button dialog through showRatePrompt. Both methods
 * share one editor, so the opt-out choice is written through the same editor that saved the
 * counters.
 */
package cytedor.tips.gurubets.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import cytedor.tips.gurubets.R;

public class AppInitializer {
    public static void checkAndShowRatePrompt(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "apprater", Context.MODE_PRIVATE);
        // Once the user picks Don't Ask Again, this returns before counting, so the counter stops
        // growing.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        // Get date of first launch
        long firstLaunchDate = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet. The current time is saved once
        // and kept on every later call.
        if (firstLaunchDate == 0) {
            firstLaunchDate = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunchDate);
        }

        // Wait at least n days before opening
        if (launchCount >= 3) {
            // Three days is 259,200,000 ms, which fits in an int, so the int product does not
            // overflow. Example: with a first launch at time t, a third launch at t plus two days
            // shows nothing, while any launch after t plus three days shows the dialog. Neither
            // value is reset after showing, so the prompt returns on each later launch until the
            // user opts out.
            if (System.currentTimeMillis() >= firstLaunchDate +
                    (3 * 24 * 60 * 60 * 1000)) {
                showRatePrompt(context, editor);
            }
        }

        // Commits the counter and first-launch time synchronously. The dialog's show call does not
        // block, so this runs while the dialog is still open.
        editor.commit();
    }
    @SuppressLint("SetTextI18n")
    public static void showRatePrompt(final Context context, final SharedPreferences.Editor editor) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String message = "If you enjoy using " + context.getString(R.string.app_name);
        message += ", please take a moment to rate it. Thanks for your support!";
        builder.setTitle("Rate our App")
                .setMessage(message)
                .setPositiveButton("Yes, Sure", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the store listing for this package through the market scheme.
                        // Choosing this does not set dontshowagain, so the prompt can appear again
                        // on later launches.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Remind me Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only closes the dialog; nothing is stored, so the next qualifying launch
                        // shows it again.
                        dialog.dismiss();
                    }
                })

                .setNegativeButton("Don't Ask Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null editor nothing is persisted, and the prompt can return.
                        if (editor != null)
                        {
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }
                        dialog.dismiss();
                    }
                }).create().show();

    }
}
