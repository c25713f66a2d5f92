/*
 * Shows a 12-song album as a list and starts Jayaknc_SongPlay for the tapped row, showing an
 * interstitial first when one has finished loading. onCreateView builds the view, one
 * InterstitialAd and the adapter, then installs a click listener. That listener chooses between
 * showing the ad, with playback deferred to the ad's close callback, and immediate playback plus
 * an ad reload. The title and URL arrays are read at the same tapped position, so entry i of one
 * must describe entry i of the other.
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

public class album2 extends Fragment {
    /**** untuk deklarasi judul karaoke ****/
    String[] judulkaraoke = {

            "gerimis melanda hatii",
            "gurauan berkasih",
            "kartoyono medot janji",
            "memori berkasih",
            "mundur alon alon",
            "salah apa aku",
            "satu hati sampai mati",
            "satu nama tetap dihati",
            "balungan kere",
            "benci kusangka sayang",
            "cidro",
            "datang untuk pergi",


    };

    /**** untuk deklarasi lirik karaoke ****/
    String[] lirikkaraoke = {

    };

    /**** untuk deklarasi judul url karaoke ****/
    String[] urlkaraoke = {

            "http://songs.example/wp-content/uploads/2019/11/palapa/gerimismelandahatii.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/gurauanberkasih.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/kartoyonomedotjanji.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/memoriberkasih.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/munduralonalon.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/salahapaaku.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/satuhatisampaimati.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/satunamatetapdihati.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/balungankere.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/bencikusangkasayang.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/cidro.mp3",
            "http://songs.example/wp-content/uploads/2019/11/palapa/datanguntukpergi.mp3",


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain a ListView with id listview; otherwise findViewById returns null
        // and setAdapter below throws a NullPointerException.
        View view = inflater.inflate(R.layout.jayaknc_songlist,container,false);

        // The ad is local to this call but survives through the listeners that capture it, so each
        // new view gets its own ad and its own load.
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        // This first request runs in the background, so until it completes every tap plays
        // directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The adapter sees only judulkaraoke. For example, tapping position 10 sends "cidro" with
        // the cidro.mp3 URL.
        final Listview_songlist listview_songlist = new Listview_songlist(getActivity(),judulkaraoke);
        /**** untuk listview ****/
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(listview_songlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // isLoaded decides the path. A loaded ad delays playback until close, and an
                // unloaded one plays straight away.
                if (mInterstitialAd.isLoaded()) {
                    // appnotinbackground is read from the host activity, which must be
                    // Jayaknc_allalbum for the cast to succeed. A false flag leaves the tap with
                    // no visible effect.
                    if (((Jayaknc_allalbum)getActivity()).appnotinbackground){
                        mInterstitialAd.show();
                    }
                } else {
                    // The long toast warns that playback needs internet, and the player is still
                    // launched right after it.
                    Toast.makeText(getActivity(),"Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                    intent.putExtra("judulkaraoke",judulkaraoke[position]);
                    // The URL is taken from the same index as the title, so a shorter urlkaraoke
                    // would throw ArrayIndexOutOfBoundsException for the last rows.
                    intent.putExtra("urlkaraoke",urlkaraoke[position]);
                    startActivity(intent);
                    // A reload is requested here because this branch means no ad was ready, giving
                    // later taps a chance at one.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                /**** lagu diputar setelah iklan ditutup ****/
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // Reached only when a loaded ad was shown and then closed. A tap with no
                        // loaded ad shows the toast and opens the player at once. The listener is
                        // replaced on every tap, so the last tapped position wins.
                        Intent intent = new Intent(getActivity(),Jayaknc_SongPlay.class);
                        intent.putExtra("judulkaraoke",judulkaraoke[position]);
                        intent.putExtra("urlkaraoke",urlkaraoke[position]);
                        startActivity(intent);
                        // Each shown interstitial is followed by a new load, keeping one ad in
                        // preparation for the next tap.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });

            }
        });
        return view;
    }

}
