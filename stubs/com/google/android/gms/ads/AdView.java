/*
 * Stand-in for the ad SDK (com.google.android.gms.ads), which is not rebuilt here: a banner view
 * that layouts inflate and that shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
