package cytedor.tips.gurubets;

import androidx.fragment.app.Fragment;

import cytedor.tips.gurubets.fragments.PredictionsFragment;

/**
 * The launcher's day tabs, each page listing statarea's predictions of that day.
 */
public class ExpertPredictions extends ZuluPredictions {

    /**
     * Each day tab of the shared ZuluPredictions screen shows a PredictionsFragment.
     */
    @Override
    protected Fragment newDayFragment(int sectionNumber, String date) {
        return PredictionsFragment.newInstance(sectionNumber, date);
    }
}
