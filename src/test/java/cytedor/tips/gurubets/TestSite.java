package cytedor.tips.gurubets;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import site.SiteStandIn;

/**
 * Test helpers: the site stand-in (stubs/site) in place of the two web sites, and a wait that
 * runs the paused main looper until the app's requests have been answered.
 */
final class TestSite {

    private TestSite() {
    }

    /** Starts the stand-in once (before any SSL context exists) and clears earlier failures. */
    static void start() {
        SiteStandIn.start();
        SiteStandIn.clearFailures();
    }

    /**
     * Polls done. Each round advances the paused main looper by 100 ms of looper time and sleeps
     * 20 ms of real time, so answers from other threads can be posted. It throws AssertionError
     * after 30 seconds of real time.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more 200 ms runs the work posted by the step that made done true. Because of this,
        // await(() -> true) only runs the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The texts of every shown TextView below root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown is false when any ancestor is hidden. A parent's text comes before its
        // children's.
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown TextView (or Button) below root with exactly this text, or null. */
    static TextView find(View root, String text) {
        // Needs an exact, untrimmed match. The first match found depth first is returned.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
