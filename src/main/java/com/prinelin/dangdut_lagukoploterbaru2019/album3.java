/*
 * Presents an 11-song album in a list and, on a tap, launches Jayaknc_SongPlay with the chosen
 * title and audio URL, showing an interstitial first when one is loaded. onCreateView inflates the
 * layout, starts one ad load, attaches Listview_songlist over the titles and registers the click
 * listener. With an ad ready, the song waits until onAdClosed. With none ready, the player opens
 * immediately and another ad is requested. Titles and URLs are paired only by array index.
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

public class album3 extends Fragment {
    /**** untuk deklarasi judul karaoke ****/
    String[] judulkaraoke = {

            "Karna Su Sayang",
            "Kidung Wahyu Kolosebo",
            "Korban Janji",
            "Maafkan Aku",
            "Mawar Putih",
            "Prei Kanan Kiri",
            "Selimut Biru",
            "Selow",
            "Wegah Kelangan",
            "Cintaku Satu",
            "Gerimis Melanda Hati",



    };

    /**** untuk deklarasi lirik karaoke ****/
    String[] lirikkaraoke = {

    };

    /**** untuk deklarasi judul url karaoke ****/
    String[] urlkaraoke = {

            "http://songs.example/wp-content/uploads/2019/11/monata/KarnaSuSayang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/KidungWahyuKolosebo.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/KorbanJanji.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/MaafkanAku.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/MawarPutih.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/PreiKananKiri.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/SelimutBiru.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/Selow.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/WegahKelangan.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/CintakuSatu.mp3",
            "http://songs.example/wp-content/uploads/2019/11/monata/GerimisMelandaHati.mp3",


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is not attached here; the fragment framework inserts it into container
        // after onCreateView returns it.
        View view = inflater.inflate(R.layout.jayaknc_songlist,container,false);

        // The ad is created per view and made final for capture by the inner listener classes.
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        // The ad unit id set just above must precede this load request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Titles feed the adapter in array order, so row 7 shows "Selow" and plays the Selow.mp3
        // entry at the same index.
        final Listview_songlist listview_songlist = new Listview_songlist(getActivity(),judulkaraoke);
        /**** untuk listview ****/
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(listview_songlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The branch depends on the load state at the moment of the tap, not on whether a
                // load was requested.
                if (mInterstitialAd.isLoaded()) {
                    // The host activity must be Jayaknc_allalbum for this cast. Its
                    // appnotinbackground flag gates showing the ad, and when it is false nothing
                    // further happens on this tap.
                    if (((Jayaknc_allalbum)getActivity()).appnotinbackground){
                        mInterstitialAd.show();
                    }
                } else {
                    // The hint about needing internet is shown on every tap that finds no ad
                    // loaded, even when the connection works.
                    Toast.makeText(getActivity(),"Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                    // Both extras are indexed by the captured position, so the two arrays must
                    // keep equal length and matching order.
                    intent.putExtra("judulkaraoke",judulkaraoke[position]);
                    intent.putExtra("urlkaraoke",urlkaraoke[position]);
                    startActivity(intent);
                    // Asking for a new ad after direct playback lets the ad path run again on a
                    // later tap.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                /**** lagu diputar setelah iklan ditutup ****/
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // Starts the player after the ad closes. A tap while no ad is loaded shows
                        // the toast and opens the player at once. Each tap overwrites the
                        // listener, so only the newest position is used.
                        Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                        intent.putExtra("judulkaraoke",judulkaraoke[position]);
                        intent.putExtra("urlkaraoke",urlkaraoke[position]);
                        startActivity(intent);
                        // Reloading after the close prepares an ad for the next tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });
        return view;
    }

}
