// Stand-in for the OneSignal push SDK: no push server here; it keeps nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /**
     * Only two of the SDK's log levels.
     */
    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
