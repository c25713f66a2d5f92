/*
 * Lists one album's song titles and, when a row is tapped, opens Jayaknc_SongPlay with that song's
 * title and audio URL, putting an interstitial ad in front of playback when one is ready.
 * onCreateView inflates the list layout, creates one InterstitialAd for the view and starts
 * loading it, and binds the titles through Listview_songlist. On a tap with a loaded ad, the ad is
 * shown and playback waits for onAdClosed. With no loaded ad, a connection hint is shown, the
 * player starts at once and a new ad is requested. Both paths read judulkaraoke and urlkaraoke at
 * the same index, so the two arrays act as parallel tables.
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

public class album1 extends Fragment {

    /**** untuk deklarasi judul karaoke ****/
    String[] judulkaraoke = {

            "Bagai Ranting Kering",
            "Benci Kusangka Sayang",
            "Jangan Nget-Ngetan",
            "Kepaling",
            "Konco Turu",
            "Lagi Syantik",
            "Lintang Ati",
            "Mawar Putih",
            "Satu Hati Sampai Mati",
            "Selimut Biru",
            "Senandung Rindu",
            "Tulang Rusuk",
    };

    /**** untuk deklarasi lirik karaoke ****/
    String[] lirikkaraoke = {

    };

    /**** untuk deklarasi judul url karaoke ****/
    String[] urlkaraoke = {

            "http://songs.example/wp-content/uploads/2019/11/adela/BagaiRantingKering.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/BenciKusangkaSayang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/JanganNget-Ngetan.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/Kepaling.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/KoncoTuru.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/LagiSyantik.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/LintangAti.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/MawarPutih.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/SatuHatiSampaiMati.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/SelimutBiru.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/SenandungRindu.mp3",
            "http://songs.example/wp-content/uploads/2019/11/adela/TulangRusuk.mp3",


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing container still lets the root's layout parameters resolve.
        View view = inflater.inflate(R.layout.jayaknc_songlist,container,false);

        // A fresh ad object is made each time the view is created. It is final so the anonymous
        // click and ad listeners can capture it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id comes from a string resource and is set before loadAd, which needs it to
        // know what to request.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        // Loading starts here, so a tap made soon after the list appears can still find isLoaded
        // false and take the direct-play branch.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Only the 12 titles reach the adapter. The 12 URLs stay in this fragment and are looked
        // up by position, so position 3 gives "Kepaling" and the Kepaling.mp3 entry.
        final Listview_songlist listview_songlist = new Listview_songlist(getActivity(),judulkaraoke);
        /**** untuk listview ****/
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(listview_songlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (mInterstitialAd.isLoaded()) {
                    // The cast needs the host activity to be Jayaknc_allalbum, or a
                    // ClassCastException is thrown. When its appnotinbackground flag is false,
                    // this tap neither shows the ad nor starts the player.
                    if (((Jayaknc_allalbum)getActivity()).appnotinbackground){
                        // The ad closes only after the user dismisses it, well after this method
                        // returns, so the listener set below is already attached by then.
                        mInterstitialAd.show();
                    }
                } else {
                    // The toast asks the user to check the internet connection, because songs
                    // stream only online. It appears alongside the player start, not instead of
                    // it.
                    Toast.makeText(getActivity(),"Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                    // "judulkaraoke" and "urlkaraoke" are the extra names under which
                    // Jayaknc_SongPlay receives the title and URL.
                    intent.putExtra("judulkaraoke",judulkaraoke[position]);
                    intent.putExtra("urlkaraoke",urlkaraoke[position]);
                    startActivity(intent);
                    // Requesting a new ad after a direct start lets a later tap take the ad branch
                    // once loading finishes.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                /**** lagu diputar setelah iklan ditutup ****/
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // With a loaded ad, playback starts here, after the ad was shown and then
                        // closed; a tap with no loaded ad opened the player at once. Each tap
                        // replaces the previous listener, so the most recently tapped position is
                        // the one played.
                        Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                        intent.putExtra("judulkaraoke",judulkaraoke[position]);
                        intent.putExtra("urlkaraoke",urlkaraoke[position]);
                        startActivity(intent);
                        // Loading the next interstitial after the close lets a following tap pass
                        // the isLoaded check again.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });
        return view;
    }


}
