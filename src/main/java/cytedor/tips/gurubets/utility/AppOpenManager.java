/*
 * Application subclass that starts the mobile ads SDK and OneSignal push messaging at process
 * start, then shows an app open ad whenever the app as a whole comes to the foreground. Activity
 * lifecycle callbacks track the latest started activity. The process lifecycle's ON_START event
 * asks the inner loader to show an ad on that activity. The loader keeps one loaded ad, its load
 * time and loading and showing flags. An ad older than four hours counts as unavailable, and each
 * dismissal or show failure clears the ad and starts loading the next.
 */
package cytedor.tips.gurubets.utility;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import java.util.Date;

import cytedor.tips.gurubets.R;

public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    /**
     * The activity an ad will be shown on, null until the first activity starts. It is not
     * replaced while an ad is on screen, so the ad's own activity does not take its place.
     */
    private Activity currentActivity;

    private AppOpenAdLoader adLoader;

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so onActivityStarted records activities from the very first one.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus
                                          initializationStatus) {
                    }
                });

        // ON_START of the process lifecycle fires when the whole app enters the foreground, not on
        // each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adLoader = new AppOpenAdLoader();
        /*user onesignal*/
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Initialises OneSignal with the application context before the app id is set on the next
        // call.
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if(!adLoader.isShowingAd){
            currentActivity = activity;
        }
    }

    /**
     * Delegates to the loader. If an ad is already showing, it returns without calling the
     * listener. If none is ready, it calls the listener at once and starts a load. Otherwise the
     * listener runs after the ad is dismissed or fails to show.
     */
    public void showAdIfAvailable(Activity activity, AdCompleteListener listener){
        adLoader.showAd(activity, listener);
    }


    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    private class AppOpenAdLoader {
        //------------------ AD LOAD
        private boolean isAdAvailable() {
            // Needs a loaded ad younger than four hours. loadTime is set only on a successful
            // load, so a null ad never passes.
            return appOpenAd != null && wasLoadedWithin(4L);
        }

        private void loadAd(Context context) {
            // At most one load runs at a time, and a still-fresh ad is never replaced.
            if (isLoading || isAdAvailable()) {
                return;
            }

            isLoading = true;

            AdRequest request = new
                    AdRequest.Builder().build();

            // The ad unit id comes from the app_opening_ad string resource, and 1 fills the
            // orientation parameter of this load overload.
            AppOpenAd.load(
                    context,
                    getString(R.string.app_opening_ad ),
                    request,
                    1,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            // Stamps the load time now, so wasLoadedWithin measures the four-hour
                            // freshness from this success.
                            loadTime = (new Date()).getTime();
                            Log.d ("COLA", "onAdLoaded." );
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing isLoading lets a later loadAd start again. The failed load
                            // is not retried here; the next showAd with no ad triggers another
                            // attempt.
                            isLoading = false;
                            Log.d("COLA", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }


        //------------------ AD SHOW
        private void showAdIfReady(Activity activity) {
            // Uses a listener that does nothing, for the foreground event where no screen waits on
            // the ad.
            showAd(activity, new AdCompleteListener() {
                @Override
                public void onFinished() { }
            });
        }

        private void showAd(Activity activity, AdCompleteListener listener) {
            // A second request while an ad is on screen is dropped without calling its listener,
            // so that caller gets no onFinished.
            if (isShowingAd) {
                Log.d ("COLA", "The app open ad is already showing." );
                return;
            }

            if (!isAdAvailable()) {
                Log.d ("COLA", "The app open ad is not ready yet." );
                // Lets the caller proceed at once, and loadAd uses the activity as context for the
                // next ad. Example: the first foreground after launch has no ad yet, so nothing
                // shows and a load begins.
                listener.onFinished();
                loadAd(activity);
                return;
            }

            Log.d("COLA", "Will show ad.");
            // Set the fullscreen callback
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false
                            appOpenAd = null;
                            // Cleared before the listener runs, so a showAd made from onFinished
                            // is not rejected as already showing.
                            isShowingAd = false;
                            Log.d ("COLA", "onAdDismissedFullScreenContent." );
                            listener.onFinished();
                            // Starts loading a replacement straight away, so the next foreground
                            // can find one ready.
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false
                            appOpenAd = null;
                            isShowingAd = false;
                            Log. d("COLA", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            listener.onFinished();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d ("COLA",  "onAdShowedFullScreenContent." );
                        }
                    });
            // Set before show, so activity starts caused by the ad itself see the flag and do not
            // replace currentActivity.
            isShowingAd = true;
            appOpenAd.show(activity);
        }


        //------------------ HELPER
        private boolean wasLoadedWithin(long numHours) {
            // Example: an ad loaded 3 h 59 m ago gives a difference below 4 × 3,600,000 =
            // 14,400,000 ms and passes. At exactly four hours it fails, since the test is strict.
            // While loadTime is still 0, the difference is the whole epoch time, so the check
            // fails.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMillisecondsPerHour = 3600000;
            return dateDifference < (numMillisecondsPerHour * numHours);
        }

        public AppOpenAdLoader() { }


        //------------------ VARIABLES
        private AppOpenAd appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowingAd = false;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Uses the activity last recorded by onActivityStarted.
        adLoader.showAdIfReady(currentActivity);
    }

    /**
     * Callback for screens that must wait for the ad before continuing. onFinished runs on
     * dismissal, on failure to show, or at once when no ad is ready, but not when another ad is
     * already showing.
     */
    public interface AdCompleteListener {
        void onFinished();
    }
}
