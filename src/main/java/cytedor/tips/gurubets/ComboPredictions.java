package cytedor.tips.gurubets;

import androidx.fragment.app.Fragment;

import cytedor.tips.gurubets.fragments.DailyTipsFragment;

/**
 * The launcher's day tabs, each page listing statarea's tips of that day.
 */
public class ComboPredictions extends ZuluPredictions {

    /**
     * Each day tab of the shared ZuluPredictions screen shows a DailyTipsFragment.
     */
    @Override
    protected Fragment newDayFragment(int sectionNumber, String date) {
        return DailyTipsFragment.newInstance(sectionNumber, date);
    }
}
