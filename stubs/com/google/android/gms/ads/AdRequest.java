/*
 * Stand-in for the ad SDK (com.google.android.gms.ads), which is not rebuilt here: a request
 * carries nothing, since no ad is fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
