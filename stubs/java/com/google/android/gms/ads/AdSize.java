// Stand-in for Google Mobile Ads' AdSize: no ad service here; it holds nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the width; the real call returns a size of that width.
        return new AdSize();
    }
}
