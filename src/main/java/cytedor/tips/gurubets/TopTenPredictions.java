package cytedor.tips.gurubets;

import androidx.fragment.app.Fragment;

import cytedor.tips.gurubets.fragments.DayFragment;

/**
 * The launcher's day tabs, each page listing statarea's top predictions of that day.
 */
public class TopTenPredictions extends ZuluPredictions {

    /**
     * Each day tab of the shared ZuluPredictions screen shows a DayFragment.
     */
    @Override
    protected Fragment newDayFragment(int sectionNumber, String date) {
        return DayFragment.newInstance(sectionNumber, date);
    }
}
