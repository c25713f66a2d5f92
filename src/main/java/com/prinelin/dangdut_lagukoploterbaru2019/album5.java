/*
 * Lists a 26-song album and, when a row is tapped, launches Jayaknc_SongPlay with that row's title
 * and audio URL, putting an interstitial ahead of playback when one is loaded. onCreateView
 * inflates the song-list layout, creates and loads an InterstitialAd, binds Listview_songlist to
 * judulkaraoke and installs a click listener. When a tap finds a loaded ad, the ad is shown and
 * the launch moves into onAdClosed. When it finds none, a connection toast appears, the player
 * starts and a new ad is requested. The title and URL arrays are parallel, and the tapped position
 * indexes both.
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
 * Both arrays hold 26 entries, with live and studio versions of two songs placed at neighbouring
 * indices, 0 and 1 and then 8 and 9, so inserting or removing a song must touch the same index in
 * each array. The trailing commas in the initializers add no element.
 */
public class album5 extends Fragment {
    /**** untuk deklarasi judul karaoke ****/
    String[] judulkaraoke = {

            "Ditinggal Rabi Live",
            "Ditinggal Rabi",
            "Jaran Goyang",
            "Jerit Atiku",
            "Karna Su Sayang",
            "Kepaling",
            "Kimcil Kepolen",
            "Konco Turu",
            "Korban Janji Live",
            "Korban Janji",
            "Lali Rasane Tresno",
            "lily",
            "on my way",
            "perfect",
            "Sawangen",
            "Sayang",
            "Selingkuh",
            "Selow",
            "senorita",
            "Stel Kendo",
            "Wegah Kelangan",
            "Bila Cinta Di Dusta",
            "Bisane Mong Nyawang",
            "Bohoso Moto",
            "Bojo Galak",
            "despacito",


    };

    /**** untuk deklarasi lirik karaoke ****/
    String[] lirikkaraoke = {

    };

    /**** untuk deklarasi judul url karaoke ****/
    String[] urlkaraoke = {

            "http://songs.example/wp-content/uploads/2019/11/vallen/DitinggalRabiLive.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/DitinggalRabi.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/JaranGoyang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/JeritAtiku.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/KarnaSuSayang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/Kepaling.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/KimcilKepolen.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/KoncoTuru.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/KorbanJanjiLive.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/KorbanJanji.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/LaliRasaneTresno.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/lily.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/onmyway.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/perfect.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/Sawangen.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/Sayang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/Selingkuh.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/Selow.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/senorita.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/StelKendo.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/WegahKelangan.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/BilaCintaDiDusta.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/BisaneMongNyawang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/BohosoMoto.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/BojoGalak.mp3",
            "http://songs.example/wp-content/uploads/2019/11/vallen/despacito.mp3",

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With attachToRoot false, the fragment framework attaches the returned view to container.
        // The layout must provide the ListView with id listview that is looked up below.
        View view = inflater.inflate(R.layout.jayaknc_songlist,container,false);

        // Each created view gets its own ad object, made final so both anonymous listeners can
        // capture it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id from resources is applied before the first loadAd call, which needs it.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        // Until this background load finishes, taps take the no-ad branch and play immediately.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The adapter receives only titles. For instance, position 25 shows "despacito" and sends
        // the despacito.mp3 URL, while position 0 gives the live recording of "Ditinggal Rabi".
        final Listview_songlist listview_songlist = new Listview_songlist(getActivity(),judulkaraoke);
        /**** untuk listview ****/
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(listview_songlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The choice depends on the ad's load state when the row is tapped.
                if (mInterstitialAd.isLoaded()) {
                    // The cast requires the host activity to be Jayaknc_allalbum. A false
                    // appnotinbackground means this tap shows no ad and launches no player.
                    if (((Jayaknc_allalbum)getActivity()).appnotinbackground){
                        // Dismissing the ad happens after this method returns, so the listener
                        // installed below is ready before onAdClosed is called.
                        mInterstitialAd.show();
                    }
                } else {
                    // The toast asks the user to check the connection because songs only stream
                    // online. It precedes the launch rather than replacing it.
                    Toast.makeText(getActivity(),"Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                    // The title and URL come from the same captured position; unequal array
                    // lengths would throw ArrayIndexOutOfBoundsException for the last rows.
                    intent.putExtra("judulkaraoke",judulkaraoke[position]);
                    intent.putExtra("urlkaraoke",urlkaraoke[position]);
                    startActivity(intent);
                    // A fresh request after a direct launch lets a later tap use the ad path.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                /**** lagu diputar setelah iklan ditutup ****/
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // With a loaded ad the song starts inside onAdClosed, once the ad was shown
                        // and closed. A tap with no ad shows the toast and opens the player at
                        // once. Because setAdListener replaces the listener on every tap, the last
                        // tapped position is the one sent.
                        Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                        intent.putExtra("judulkaraoke",judulkaraoke[position]);
                        intent.putExtra("urlkaraoke",urlkaraoke[position]);
                        startActivity(intent);
                        // Loading the next interstitial right after the close keeps an ad in
                        // preparation for the following tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });
        // The returned view is the list with its adapter and click listener already attached.
        return view;
    }

}
