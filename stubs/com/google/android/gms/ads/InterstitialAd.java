/*
 * Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: ads are not
 * rebuilt, so no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded, so isLoaded() is false and show() is never reached. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
