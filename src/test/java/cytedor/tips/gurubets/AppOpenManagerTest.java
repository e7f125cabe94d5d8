/*
 * Checks that the AppOpenManager application lets an activity come to the foreground while no
 * app-open ad is loaded. At that start it logs that the ad is not ready and that the load failed;
 * later, showAdIfAvailable runs its completion callback at once and logs two more lines. The
 * process lifecycle is shared by the whole JVM, so the test first removes observers that earlier
 * tests' applications left on it. Afterwards it sends the activity to the background so the next
 * test finds the process stopped.
 */
package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cytedor.tips.gurubets.utility.AppOpenManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * Reads a private field by reflection; here it reaches LifecycleRegistry's observer map, which
     * has no public getter.
     */
    static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Messages logged under tag "COLA", in the order they were logged.
     */
    static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("COLA").forEach(item -> messages.add(item.msg));
        return messages;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void comingToTheForegroundGoesOnWithoutAnAdAndAsksForTheNext() throws Exception {
        // Robolectric builds the application class named in the manifest; the cast fails if that
        // class is not an AppOpenManager.
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        // The process lifecycle is one per JVM: drop the applications of earlier tests from it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> earlier = new ArrayList<>();
        // Keys are collected first and removed afterwards, so the map is not changed while it is
        // being iterated.
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) field(LifecycleRegistry.class, process, "mObserverMap")) {
            if (entry.getKey() != app) earlier.add(entry.getKey());
        }
        earlier.forEach(process::removeObserver);
        // Only this test's application is left observing the process.
        assertEquals(1, process.getObserverCount());

        // As at the app's start, the system creates the lifecycle-process provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "cytedor.tips.gurubets.lifecycle-process");
        TestSite.start();
        ActivityController<ZuluPredictions> controller = Robolectric.buildActivity(ZuluPredictions.class);
        try {
            // Create, start and resume bring the process to the foreground; the two log lines
            // checked next come from that start and from the failed ad load.
            controller.setup();
            assertEquals(List.of("The app open ad is not ready yet.", "onAdFailedToLoad: No ad server here."), adLog());
            boolean[] finished = {false};
            // The one-element array lets the lambda set a flag that the test reads afterwards.
            app.showAdIfAvailable(controller.get(), () -> finished[0] = true);
            assertTrue(finished[0]);
            assertEquals(4, adLog().size());
        } finally {
            // Back to the background, so that later tests' applications find the process stopped.
            controller.pause().stop().destroy();
            // ProcessLifecycleOwner reports the stop only after a short delay on the main looper,
            // so idling one second lets that stop through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
