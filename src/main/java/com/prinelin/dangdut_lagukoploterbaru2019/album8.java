/*
 * Presents an album's song titles in a ListView and starts the player activity for the tapped
 * song. Building the view also creates an interstitial ad and starts loading it, then attaches the
 * titles and a row click handler. With an ad ready, a tap shows it and the ad's close callback
 * launches playback. With no ad ready, playback launches immediately and another ad is requested.
 * Titles and URLs are paired by array index.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Album song list. Each tap goes through an interstitial ad, and the song starts when that ad
 * closes, or at once when no ad is loaded.
 */
public class album8 extends Fragment {
    /**
     * Fourteen titles, paired by index with the fourteen URLs below. For example, tapping position
     * 3 sends "goyang 2 jari" with the fourth URL.
     */
    String[] judulkaraoke = {"bagaikan langit", "bisane mung nyawang", "cintaku satu", "goyang 2 jari", "karna su sayang", "kehilangan tongkat", "kelaping", "korban janji", "lagi syantik","Mawar Putih", "prei kanan kiri", "wegah kelangan", "asbsk", "Bagai Ranting Kering"};
    String[] lirikkaraoke = {};

    /**
     * Read at the tapped position. Its length must equal the title count, or a tap on the surplus
     * rows throws ArrayIndexOutOfBoundsException.
     */
    String[] urlkaraoke = {"http://media.example/wp-content/uploads/2019/11/audy/bagaikanlangit.mp3","http://media.example/wp-content/uploads/2019/11/audy/bisanemungnyawang.mp3","http://media.example/wp-content/uploads/2019/11/audy/cintakusatu.mp3","http://media.example/wp-content/uploads/2019/11/audy/goyang2jari.mp3","http://media.example/wp-content/uploads/2019/11/audy/karnasusayang.mp3","http://media.example/wp-content/uploads/2019/11/audy/kehilangantongkat.mp3","http://media.example/wp-content/uploads/2019/11/audy/kelaping.mp3","http://media.example/wp-content/uploads/2019/11/audy/korbanjanji.mp3","http://media.example/wp-content/uploads/2019/11/audy/lagisyantik.mp3","http://media.example/wp-content/uploads/2019/11/audy/MawarPutih.mp3","http://media.example/wp-content/uploads/2019/11/audy/preikanankiri.mp3","http://media.example/wp-content/uploads/2019/11/audy/wegahkelangan.mp3","http://media.example/wp-content/uploads/2019/11/audy/asbsk.mp3","http://media.example/wp-content/uploads/2019/11/audy/BagaiRantingKering.mp3"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is attached by the fragment framework, hence false here.
        View rootView = inflater.inflate(R.layout.jayaknc_songlist, container, false);

        //load Interstitial Ads
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id comes from a string resource, and the request is made early so an ad may be
        // ready by the first tap.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Receives only titles, so list positions double as indexes into both arrays.
        Listview_songlist adapter = new Listview_songlist(getActivity(),judulkaraoke);
        ListView listkaraoke = rootView.findViewById(R.id.listview);
        listkaraoke.setAdapter(adapter);

        listkaraoke.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    final int position, long arg3) {


                // A loaded ad opens the song in onAdClosed, or none with the flag false. With no
                // ad loaded the song opens at once and the ad is loaded again.
                if(mInterstitialAd.isLoaded()){
                    // Requires a Jayaknc_allalbum host; any other activity makes this cast throw
                    // ClassCastException.
                    if(((Jayaknc_allalbum)getActivity()).appnotinbackground == true) {
                        mInterstitialAd.show();
                    }
                }else {
                    Toast.makeText(getActivity(), "Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.", Toast.LENGTH_LONG).show();
                    Intent playkaraoke = new Intent(getActivity(), Jayaknc_SongPlay.class);
                    playkaraoke.putExtra("judulkaraoke", judulkaraoke[position]);
                    playkaraoke.putExtra("urlkaraoke", urlkaraoke[position]);
                    startActivity(playkaraoke);
                    // Without this new request, later taps would keep skipping the ad.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                // Installed after the branch on each tap and replacing the earlier listener, so
                // the close callback uses the newest position.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // getActivity() is read only once the ad has been dismissed.
                        Intent playkaraoke = new Intent(getActivity(), Jayaknc_SongPlay.class);
                        playkaraoke.putExtra("judulkaraoke", judulkaraoke[position]);
                        playkaraoke.putExtra("urlkaraoke", urlkaraoke[position]);
                        startActivity(playkaraoke);
                        //setup the Ads kembali
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });

        // Every created view owns a fresh ad object, captured by both listeners.
        return rootView;
    }
}
