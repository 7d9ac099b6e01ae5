/*
 * Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: ads are not
 * rebuilt, so no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
