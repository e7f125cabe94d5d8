package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import cytedor.tips.gurubets.fragments.DrawerFragment;

@RunWith(RobolectricTestRunner.class)
public class ZuluPredictionsTest {

    @Test
    public void launcherShowsSixDayTabsTodayFirstAndTheDrawer() {
        ZuluPredictions activity = Robolectric.buildActivity(ZuluPredictions.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM");
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            assertEquals(format.format(day.getTime()), tabs.getTabAt(i).getText().toString());
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TAG_DRAWER_FRAGMENT") instanceof DrawerFragment);
    }
}
