/*
 * Splash screen that loads one interstitial ad and then moves on to Jayaknc_MenuLagu. The ad is
 * shown as soon as it loads. When the ad fails to load or is closed, the menu is started and this
 * screen finishes, so the user reaches the menu either way.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Jayaknc_Splash extends AppCompatActivity{

    /**
     * True between onResume and onPause.
     */
    boolean appnotinbackground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jayaknc_splash);
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        AdRequest adRequestinner=new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequestinner);
        // The screen is left only from these callbacks; until one fires, the splash layout stays
        // on screen.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded() {
                mInterstitialAd.show();}
            public void onAdFailedToLoad(int errorCode){
                Intent andre = new Intent(getApplicationContext(), Jayaknc_MenuLagu.class);
                startActivity(andre);finish();}
            public void onAdClosed() {
                Intent andre = new Intent(getApplicationContext(), Jayaknc_MenuLagu.class);
                startActivity(andre);finish();}});
    }

    @Override
    protected void onPause() {super.onPause();appnotinbackground = false;}

    @Override
    protected void onResume() {super.onResume();appnotinbackground = true;}
}
