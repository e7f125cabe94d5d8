/*
 * Wraps the soccertips preferences file to store the daily match id and whether it has been
 * received, committing each write immediately.
 */
package cytedor.tips.gurubets.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilityHelper {
    private String source = "Genesis";
    private int defaultPage = 1;
    private String defaultTab = "OT";

    SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    Context context;


    /**
     * Opens one editor up front and reuses it for every setter.
     */
    public UtilityHelper(Context context) {
        this.preferences = context.getSharedPreferences("soccertips",
                Context.MODE_PRIVATE);
        this.context = context;
        this.editor = preferences.edit();

    }

    public int getDailyMatch(){
        // Returns 1 when nothing has been stored yet.
        return preferences.getInt("daily_match",1);
    }

    public void setDailyMatch(int value){
        editor.putInt("daily_match",value);
        // commit writes synchronously, so the value is saved before the setter returns.
        editor.commit();
    }

    public void setDailyMatchReceived(boolean val){
        editor.putBoolean("daily_match_received",val);
        editor.commit();
    }




}
