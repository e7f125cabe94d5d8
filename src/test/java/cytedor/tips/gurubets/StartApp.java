package cytedor.tips.gurubets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README), not a test: starts the site stand-in and the launcher (or the
 * activity named by -Dactivity) under Robolectric, waits until its first page has loaded, writes
 * a screenshot to target/screenshot.png and prints the rows on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSite.start();
        // The simple name comes from -Dactivity and defaults to ZuluPredictions. A missing class
        // throws ClassNotFoundException, and a class that is not an Activity makes asSubclass
        // throw ClassCastException.
        Class<? extends Activity> type = Class.forName("cytedor.tips.gurubets." + System.getProperty("activity", "ZuluPredictions")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Waits for either a list row or the error view, so a page that failed still ends in a
        // screenshot instead of a timeout after 30 seconds.
        TestSite.await(() -> !rows(screen).isEmpty() || TestSite.find(screen, "Try Again") != null);

        // setup() must already have laid out the decor view, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder has to exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " (screenshot: target/screenshot.png)");
        for (View row : rows(screen)) {
            System.out.println(String.join(" | ", TestSite.texts(row)));
        }
        // The error view has no rows, so the texts of the whole screen are printed instead.
        if (TestSite.find(screen, "Try Again") != null) {
            System.out.println(String.join(" | ", TestSite.texts(screen)));
        }
    }

    /** The rows of every list on the screen (not those of pages beside it). */
    private static List<View> rows(View view) {
        List<View> rows = new ArrayList<>();
        // A list off screen, such as one on a neighbouring ViewPager page, has no visible rect and
        // is skipped. A list's children are not searched further.
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                rows.add(((RecyclerView) view).getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }
}
