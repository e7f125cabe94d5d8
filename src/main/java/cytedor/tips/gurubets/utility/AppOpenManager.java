package cytedor.tips.gurubets.utility;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.g;
import androidx.lifecycle.j;
import androidx.lifecycle.s;
import androidx.lifecycle.t;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;
import com.onesignal.s2;

import java.util.Date;

import cytedor.tips.gurubets.R;

/**
 * Application that tracks the started activity and caches at most one full-screen ad, which
 * onMoveToForeground shows.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, j {


    private Activity currentActivity;

    private AppOpenAdLoader adLoader;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        n.a(this,
                new com.google.android.gms.ads.z.c_2() {
                    @Override
                    public void a(com.google.android.gms.ads.z.b_2
                                          initializationStatus) {
                    }
                });

        t.k().a().a(this);
        // Created before onCreate returns, and so before any activity starts. OnActivityStarted
        // therefore never sees it null.
        adLoader = new AppOpenAdLoader();
        /*user onesignal*/
        s2.z1(s2.z.VERBOSE, s2.z.NONE);

        s2.K0(this);

        s2.w1("YOUR_ONESIGNAL_APP_ID");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, activity starts do not replace currentActivity, so the next show
        // targets the app's own activity.
        if(!adLoader.isShowingAd){
            currentActivity = activity;
        }
    }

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


    /**
     * Non-static inner class, so getString uses the Application's resources.
     */
    private class AppOpenAdLoader {
        //------------------ AD LOAD
        private boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable and is reloaded on the next show.
            // Four hours is 4 × 3,600,000 = 14,400,000 ms.
            return appOpenAd != null && wasLoadedWithin(4L);
        }

        private void loadAd(Context context) {
            // Prevents overlapping loads and discarding a still-fresh ad.
            if (isLoading || isAdAvailable()) {
                return;
            }

            isLoading = true;

            f_2 request = new
                    f_2.a_2().c();

            com.google.android.gms.ads.w.a_2.a(
                    context,
                    getString(R.string.app_opening_ad ),
                    request,
                    1,
                    new com.google.android.gms.ads.w.a_2.a_3() {
                        @Override
                        public void b(com.google.android.gms.ads.w.a_2 ad) {
                            // Stamps loadTime together with the ad so wasLoadedWithin measures its
                            // age.
                            appOpenAd = ad;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            Log.d ("COLA", "onAdLoaded." );
                        }

                        @Override
                        public void a(l loadAdError) {
                            // Only the flag is cleared, so the next showAd call retries the load.
                            isLoading = false;
                            Log.d("COLA", "onAdFailedToLoad: " + loadAdError.c());
                        }
                    });
        }


        //------------------ AD SHOW
        private void showAdIfReady(Activity activity) {
            // No-op listener, because the foreground path has nothing to resume afterwards.
            showAd(activity, new AdCompleteListener() {
                @Override
                public void onFinished() { }
            });
        }

        private void showAd(Activity activity, AdCompleteListener listener) {
            if (isShowingAd) {
                Log.d ("COLA", "The app open ad is already showing." );
                return;
            }

            // The listener finishes at once so the caller need not wait, and a load starts for
            // next time.
            if (!isAdAvailable()) {
                Log.d ("COLA", "The app open ad is not ready yet." );
                listener.onFinished();
                loadAd(activity);
                return;
            }

            Log.d("COLA", "Will show ad.");
            // Set the fullscreen callback
            appOpenAd.b(
                    new k() {
                        // This callback and the one below both drop the ad, clear the flag,
                        // release the listener and preload the next ad.
                        @Override
                        public void b() {
                            // Set the reference to null so isAdAvailable() returns false
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d ("COLA", "onAdDismissedFullScreenContent." );
                            listener.onFinished();
                            loadAd(activity);
                        }

                        @Override
                        public void c( com.google.android.gms.ads.a_2 adError) {
                            // Set the reference to null so isAdAvailable() returns false
                            appOpenAd = null;
                            isShowingAd = false;
                            Log. d("COLA", "onAdFailedToShowFullScreenContent: " + adError.c());
                            listener.onFinished();
                            loadAd(activity);
                        }

                        @Override
                        public void e() {
                            Log.d ("COLA",  "onAdShowedFullScreenContent." );
                        }
                    });
            // Set before the call below and cleared only in the two callbacks above. While true,
            // showAd returns early and onActivityStarted keeps currentActivity.
            isShowingAd = true;
            appOpenAd.c(activity);
        }


        //------------------ HELPER
        private boolean wasLoadedWithin(long numHours) {
            // With loadTime still 0 the difference is huge, so a never-loaded ad never counts as
            // fresh.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMillisecondsPerHour = 3600000;
            return dateDifference < (numMillisecondsPerHour * numHours);
        }

        public AppOpenAdLoader() { }


        //------------------ VARIABLES
        private com.google.android.gms.ads.w.a_2 appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowingAd = false;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;
    }

    @s(g.b_2.ON_START)
    protected void onMoveToForeground() {
        adLoader.showAdIfReady(currentActivity);
    }

    /**
     * Called when showAd ends by dismissal, by a failure to show, or because no ad was ready.
     */
    public interface AdCompleteListener {
        void onFinished();
    }
}
