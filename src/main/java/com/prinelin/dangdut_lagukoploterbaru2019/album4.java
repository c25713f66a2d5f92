/*
 * Shows a 14-song album as a list and plays the tapped song by starting Jayaknc_SongPlay with its
 * title and URL, placing an interstitial before playback when one has loaded. onCreateView creates
 * the view, the adapter over judulkaraoke and a per-view InterstitialAd, then wires the click
 * listener. A tap either shows the loaded ad and leaves the launch to onAdClosed, or toasts a
 * connection hint, launches at once and reloads. Both launch points read urlkaraoke at the index
 * that selected the title, which keeps the two arrays in lockstep.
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

public class album4 extends Fragment {
    /**** untuk deklarasi judul karaoke ****/
    String[] judulkaraoke = {

            "Harusnya Aku",
            "Ketika",
            "Korban Janji",
            "Meraih Bintang",
            "On My Way",
            "Ora Masalah",
            "Pikir Keri",
            "Sampai Jumpa",
            "Selow",
            "Aku Takut",
            "Bagaikan Langit Dan Bumi",
            "Bagaikan Langit Di Sore Hari",
            "Banyu Langit",
            "Cinta Luar Biasa",


    };

    /**** untuk deklarasi lirik karaoke ****/
    String[] lirikkaraoke = {

    };

    /**** untuk deklarasi judul url karaoke ****/
    String[] urlkaraoke = {

            "http://songs.example/wp-content/uploads/2019/11/sera/HarusnyaAku.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/Ketika.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/KorbanJanji.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/MeraihBintang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/OnMyWay.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/OraMasalah.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/PikirKeri.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/SampaiJumpa.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/Selow.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/AkuTakut.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/BagaikanLangitDanBumi.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/BagaikanLangitDiSoreHari.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/BanyuLangit.mp3",
            "http://songs.example/wp-content/uploads/2019/11/sera/CintaLuarBiasa.mp3",


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false since the fragment framework attaches the returned view itself;
        // container is passed so the layout parameters can be resolved.
        View view = inflater.inflate(R.layout.jayaknc_songlist,container,false);

        // One interstitial serves every tap on this list. It is final so the click and ad
        // listeners can refer to it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        // The load is asynchronous. Until it completes, isLoaded is false and taps go straight to
        // the player.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Only titles are handed to the adapter. As an example, position 4 shows "On My Way" and
        // sends the OnMyWay.mp3 URL.
        final Listview_songlist listview_songlist = new Listview_songlist(getActivity(),judulkaraoke);
        /**** untuk listview ****/
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(listview_songlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // When this check is true, playback is left entirely to the close callback set
                // below.
                if (mInterstitialAd.isLoaded()) {
                    // The cast requires the host to be Jayaknc_allalbum. If appnotinbackground is
                    // false, the loaded ad stays unshown and no player starts for this tap.
                    if (((Jayaknc_allalbum)getActivity()).appnotinbackground){
                        // show returns before the user closes the ad, so the listener registered
                        // later in this method is in place when onAdClosed fires.
                        mInterstitialAd.show();
                    }
                } else {
                    // The toast asks the user to check the internet, because songs can only play
                    // online, and the launch follows immediately.
                    Toast.makeText(getActivity(),"Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                    // The extra names "judulkaraoke" and "urlkaraoke" carry the title and URL to
                    // Jayaknc_SongPlay.
                    intent.putExtra("judulkaraoke",judulkaraoke[position]);
                    intent.putExtra("urlkaraoke",urlkaraoke[position]);
                    startActivity(intent);
                    // A new request here means a later tap can find a loaded ad.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                /**** lagu diputar setelah iklan ditutup ****/
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // Runs only after a shown ad is closed; a tap with no loaded ad opened the
                        // player at once. The listener is reset on each tap, and the position
                        // captured by the latest tap is the one sent.
                        Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                        intent.putExtra("judulkaraoke",judulkaraoke[position]);
                        intent.putExtra("urlkaraoke",urlkaraoke[position]);
                        startActivity(intent);
                        // After a shown ad closes, another ad is loaded so the next tap can pass
                        // the isLoaded check again.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });
        return view;
    }

}
