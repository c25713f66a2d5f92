/*
 * Lists the songs of one album and launches the player activity for a tapped row. onCreateView
 * inflates the list, starts loading an interstitial ad, binds the titles and attaches a click
 * handler. A tap shows the ad when one is loaded and defers playback to the ad's close callback.
 * Otherwise the tap starts playback at once and requests a new ad. Title and URL share one index
 * across two arrays.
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
 * One album's songs. Playback opens from the ad's close callback, or at once when no interstitial
 * is loaded.
 */
public class album9 extends Fragment {
    /**
     * Thirteen titles whose order matches urlkaraoke. For example, position 1 sends "Pamer Bojo"
     * with the second URL.
     */
    String[] judulkaraoke = {"Mundur Alon-Alon", "Pamer Bojo", "Selawase Nong Ati", "Selembar Godong Jati", "Seumpomo", "Sing Kanti", "Angin Dalu","Bisane Mung Nyawang", "Kepaling Live", "Kepaling", "Lir Pedote Banyu", "Magih Tah Ono", "Mendunge Wengi"};
    String[] lirikkaraoke = {};

    /**
     * Indexed by tap position like the titles. A missing entry would make a tap on the last rows
     * throw ArrayIndexOutOfBoundsException.
     */
    String[] urlkaraoke = {"http://media.example/wp-content/uploads/2019/11/alvia/MundurAlon-Alon.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/PamerBojo.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/SelawaseNongAti.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/SelembarGodongJati.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/Seumpomo.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/SingKanti.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/AnginDalu.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/BisaneMungNyawang.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/KepalingLive.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/Kepaling.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/LirPedoteBanyu.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/MagihTahOno.mp3", "http://media.example/wp-content/uploads/2019/11/alvia/MendungeWengi.mp3"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false: the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.jayaknc_songlist, container, false);

        //load Interstitial Ads
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id is read from resources, and loading starts before the list can receive taps.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The adapter sees titles alone, so rows must stay in judulkaraoke's order for the index
        // lookup to hold.
        Listview_songlist adapter = new Listview_songlist(getActivity(),judulkaraoke);
        ListView listkaraoke = rootView.findViewById(R.id.listview);
        listkaraoke.setAdapter(adapter);

        listkaraoke.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    final int position, long arg3) {


                // With no ad loaded the song opens at once and the ad is loaded again. With the
                // flag false, onAdClosed never runs and the tap opens no song.
                if(mInterstitialAd.isLoaded()){
                    // The host must be a Jayaknc_allalbum, or this cast throws ClassCastException.
                    if(((Jayaknc_allalbum)getActivity()).appnotinbackground == true) {
                        mInterstitialAd.show();
                    }
                }else {
                    // A long toast accompanies each direct launch.
                    Toast.makeText(getActivity(), "Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.", Toast.LENGTH_LONG).show();
                    Intent playkaraoke = new Intent(getActivity(), Jayaknc_SongPlay.class);
                    playkaraoke.putExtra("judulkaraoke", judulkaraoke[position]);
                    playkaraoke.putExtra("urlkaraoke", urlkaraoke[position]);
                    startActivity(playkaraoke);
                    // Requests the next ad; a later tap can show it only after this load has
                    // finished.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                // Reinstalled on every tap, so the close callback always reads the most recent
                // position instead of an older one.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // The activity reference is taken at close time.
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

        // Each view built here gets its own ad object, held by the listeners that capture it.
        return rootView;
    }
}
