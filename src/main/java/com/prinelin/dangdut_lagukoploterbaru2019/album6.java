/*
 * Shows one album as a list of song titles and opens the player activity for the song that was
 * tapped. onCreateView inflates the list layout, creates an interstitial ad and starts loading it,
 * binds the titles to the list, and installs a click handler. A tap either shows the loaded ad and
 * leaves the player to be started by the ad's close callback, or starts the player at once and
 * requests a new ad. Both paths pass the title and the stream URL at the tapped position, taken
 * from two parallel arrays.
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
 * One album's song list. A tap shows an interstitial ad, and the song opens once that ad is
 * closed, or at once when no ad is loaded.
 */
public class album6 extends Fragment {
    /**
     * Titles in list order. Entry i pairs with urlkaraoke[i], so both arrays hold 19 entries and
     * must be edited together. For example, tapping row 2 sends "karna su sayang" together with
     * the third URL.
     */
    String[] judulkaraoke = {"goyang 2 jari", "karma", "karna su sayang", "kemarin", "konco turu", "korban janji", "lagi syantik", "leda lede", "memori berkasih", "ninja opo vespa", "pikir keri","prei kanan kiri", "sayur kol", "sebelas duabelas", "syang 2","wegah kelangan", "aku takut", "cerita anak jalanan", "cinta terlarang"};
    String[] lirikkaraoke = {};

    /**
     * Stream addresses, read with the same tap position as the titles. If this array were shorter
     * than the titles, tapping one of the trailing rows would throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] urlkaraoke = {"http://media.example/wp-content/uploads/2019/11/nella/goyang2jari.mp3","http://media.example/wp-content/uploads/2019/11/nella/karma.mp3","http://media.example/wp-content/uploads/2019/11/nella/karnasusayang.mp3","http://media.example/wp-content/uploads/2019/11/nella/kemarin.mp3","http://media.example/wp-content/uploads/2019/11/nella/koncoturu.mp3","http://media.example/wp-content/uploads/2019/11/nella/korbanjanji.mp3","http://media.example/wp-content/uploads/2019/11/nella/lagisyantik.mp3","http://media.example/wp-content/uploads/2019/11/nella/ledalede.mp3","http://media.example/wp-content/uploads/2019/11/nella/memoriberkasih.mp3","http://media.example/wp-content/uploads/2019/11/nella/ninjaopovespa.mp3","http://media.example/wp-content/uploads/2019/11/nella/pikirkeri.mp3","http://media.example/wp-content/uploads/2019/11/nella/preikanankiri.mp3","http://media.example/wp-content/uploads/2019/11/nella/sayurkol.mp3","http://media.example/wp-content/uploads/2019/11/nella/sebelasduabelas.mp3","http://media.example/wp-content/uploads/2019/11/nella/syang2.mp3","http://media.example/wp-content/uploads/2019/11/nella/wegahkelangan.mp3","http://media.example/wp-content/uploads/2019/11/nella/akutakut.mp3","http://media.example/wp-content/uploads/2019/11/nella/ceritaanakjalanan.mp3","http://media.example/wp-content/uploads/2019/11/nella/cintaterlarang.mp3"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.jayaknc_songlist, container, false);

        //load Interstitial Ads
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from a string resource. Loading starts here so that an ad can be
        // ready by the first tap.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The adapter receives only the titles, so the ListView position of each row is used
        // directly as the index into both arrays.
        Listview_songlist adapter = new Listview_songlist(getActivity(),judulkaraoke);
        ListView listkaraoke = rootView.findViewById(R.id.listview);
        listkaraoke.setAdapter(adapter);

        listkaraoke.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    final int position, long arg3) {


                // With no ad loaded the song opens at once and the ad is loaded again. Otherwise
                // playback starts from onAdClosed, and a tap whose flag is false opens nothing.
                if(mInterstitialAd.isLoaded()){
                    // The cast requires the hosting activity to be a Jayaknc_allalbum. Any other
                    // host makes this line throw ClassCastException.
                    if(((Jayaknc_allalbum)getActivity()).appnotinbackground == true) {
                        mInterstitialAd.show();
                    }
                }else {
                    // Shown on every tap that finds no ad loaded, just before playback starts.
                    Toast.makeText(getActivity(), "Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.", Toast.LENGTH_LONG).show();
                    Intent playkaraoke = new Intent(getActivity(), Jayaknc_SongPlay.class);
                    playkaraoke.putExtra("judulkaraoke", judulkaraoke[position]);
                    playkaraoke.putExtra("urlkaraoke", urlkaraoke[position]);
                    startActivity(playkaraoke);
                    // Requests a fresh ad, so a later tap can show one once this request has
                    // finished loading.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                // Set on every tap, after the branch above, and replaces the previous listener.
                // This way the close callback opens the song at this tap's position rather than an
                // earlier one.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // getActivity() is read when the ad closes, not when the row was tapped.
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

        // The ad object is local to this call and is held by the two listeners that capture it, so
        // each newly created view gets its own ad.
        return rootView;
    }
}
