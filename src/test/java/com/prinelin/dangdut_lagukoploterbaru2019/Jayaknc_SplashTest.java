/*
 * Checks the entry screen: after setup and one run of the main looper, the splash must have
 * started the menu and be finishing.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launch: the splash opens the menu once its interstitial closes, and finishes. */
@RunWith(RobolectricTestRunner.class)
public class Jayaknc_SplashTest {

    @Test
    public void interstitialClosedOpensMenuAndFinishes() {
        Jayaknc_Splash splash = Robolectric.buildActivity(Jayaknc_Splash.class).setup().get();
        // idle() also runs tasks posted while it runs, so both InterstitialAd's posted load and
        // the close that show() posts fire within this one call.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Jayaknc_MenuLagu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
