/*
 * Stand-in for the ad SDK (com.google.android.gms.ads), which is not rebuilt here: the callbacks
 * do nothing until a caller overrides them.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
