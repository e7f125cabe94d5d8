// Stand-in for Google Mobile Ads' LoadAdError: the AdError a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
