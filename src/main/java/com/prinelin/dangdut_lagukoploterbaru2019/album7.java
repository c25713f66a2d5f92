/*
 * Lists one album's songs and opens the player activity for whichever row is tapped. While the
 * view is built, an interstitial ad is created and loading begins, the titles are bound to the
 * ListView, and a click handler is attached. On a tap, a loaded ad is shown and the player is
 * started from the ad's close callback. Without a loaded ad, the player is started directly and a
 * new ad is requested. The title and URL sent to the player come from the same index in two
 * parallel arrays.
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
 * Song list for one album. Rows open the player after an interstitial ad has been shown and
 * dismissed, or at once when no ad is loaded.
 */
public class album7 extends Fragment {
    /**
     * Row titles, index-aligned with urlkaraoke. Both arrays hold 19 entries. For example,
     * position 0 sends "Korban Janji" together with the first URL.
     */
    String[] judulkaraoke = {"Korban Janji","Lagi Syantik", "Luka Lama", "Maafkanlah", "Mawar Putih","Memori Berkasih","Menunggu Kamu","Pikir Keri","Pria Idaman","Sawangen","Selimut Biru","Terlalu Rindu","Ungkapan Hati","Aku Takut","Ayah","Ditinggal Rabi","Egois","Karna Su Sayang","Konco Mesra"};
    String[] lirikkaraoke = {};

    /**
     * The URL at index i belongs to the title at index i. Adding a title without its URL makes a
     * tap on that row throw ArrayIndexOutOfBoundsException.
     */
    String[] urlkaraoke = {"http://media.example/wp-content/uploads/2019/11/tasya/KorbanJanji.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/LagiSyantik.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/LukaLama.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/Maafkanlah.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/MawarPutih.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/MemoriBerkasih.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/MenungguKamu.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/PikirKeri.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/PriaIdaman.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/Sawangen.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/SelimutBiru.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/TerlaluRindu.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/UngkapanHati.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/AkuTakut.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/Ayah.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/DitinggalRabi.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/Egois.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/KarnaSuSayang.mp3", "http://media.example/wp-content/uploads/2019/11/tasya/KoncoMesra.mp3"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework, which adds what this
        // method returns.
        View rootView = inflater.inflate(R.layout.jayaknc_songlist, container, false);

        //load Interstitial Ads
        final InterstitialAd mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id is read from resources, and the first load begins before any row can be
        // tapped.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Only titles reach the adapter, so tap positions must follow judulkaraoke's order.
        Listview_songlist adapter = new Listview_songlist(getActivity(),judulkaraoke);
        ListView listkaraoke = rootView.findViewById(R.id.listview);
        listkaraoke.setAdapter(adapter);

        listkaraoke.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    final int position, long arg3) {


                // With no ad loaded the song opens at once and the ad is loaded again. Otherwise
                // onAdClosed starts it, and with the flag false the tap ends with nothing opened.
                if(mInterstitialAd.isLoaded()){
                    // Casting getActivity() ties this fragment to Jayaknc_allalbum as its host.
                    // Under another host the cast throws ClassCastException.
                    if(((Jayaknc_allalbum)getActivity()).appnotinbackground == true) {
                        mInterstitialAd.show();
                    }
                }else {
                    // A long toast precedes the direct playback path.
                    Toast.makeText(getActivity(), "Tolong check internet kalian, karena lagu hanya bisa diputar dengan internet.", Toast.LENGTH_LONG).show();
                    Intent playkaraoke = new Intent(getActivity(), Jayaknc_SongPlay.class);
                    playkaraoke.putExtra("judulkaraoke", judulkaraoke[position]);
                    playkaraoke.putExtra("urlkaraoke", urlkaraoke[position]);
                    startActivity(playkaraoke);
                    // Starts a new ad request. Until it completes, later taps keep taking this
                    // direct path.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                // Replaced on each tap, so the close callback captures the latest tapped position.
                // Without replacing it, a closed ad would reopen an older song.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // The activity is looked up at close time, when the callback runs.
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

        // Each call to onCreateView builds a separate ad object, which the anonymous listeners
        // keep referenced.
        return rootView;
    }
}
