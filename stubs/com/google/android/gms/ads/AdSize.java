/*
 * Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: ads are not
 * rebuilt, so no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        return new AdSize();
    }
}
