/*
 * Album menu screen whose drawer lists nine album names; tapping one swaps the matching album
 * fragment into R.id.framelayout while an interstitial ad loads. A tap posts the fragment replace
 * for one second later, closes the drawer, shows a full-screen progress dialog and starts the ad
 * load. The ad is shown only if the screen has not been paused, and the dialog is dismissed when
 * the ad fails to load or is closed. The back key toggles the drawer, so the tutup button is what
 * closes the screen.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Jayaknc_allalbum extends AppCompatActivity {
    /**
     * Drawer labels in list order; position i opens album(i+1). This array must stay the same
     * length as menuapps, since the adapter indexes both by position.
     */
    String[] txtapps={"Koleksi Adela","Terbaru Palapa","Monata Hits","Sera Baru 2019","Full album Via Vallen","Full album Nella Kharisma","Full album Tasya Rosmala","Full album Jihan Audy","Full album Vita Alvia"};
    /**
     * One icon per label; all nine use the same drawable.
     */
    Integer[] menuapps={R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,
            R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,R.drawable.karaokelokalicon,R.drawable.karaokelokalicon};
    DrawerLayout drawerlayout;
    /**
     * Full-screen dialog built once in onCreate and reused for every tap.
     */
    Dialog progressBar;
    /**
     * False between onPause and onResume; a loaded interstitial is shown only while this is true.
     */
    public boolean appnotinbackground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jayaknc_songmenu);
        // A banner ad is requested for this layout on each create.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        LayoutInflater andre_lapisatas=getLayoutInflater();
        // The progress layout is inflated without a parent and placed in a dialog themed
        // full-screen with no action bar, so it covers the whole screen while shown.
        View andre_lapisbelow=andre_lapisatas.inflate(R.layout.layout_progress_dialog,null);
        progressBar=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        progressBar.setContentView(andre_lapisbelow);

        // The header text comes from the launching intent's nameapps extra.
        String nameapps=getIntent().getStringExtra("nameapps");
        TextView textapps=findViewById(R.id.textapps);
        textapps.setText(nameapps);

        drawerlayout=findViewById(R.id.drawer);
        // Any open drawer is closed first, then the toggle is attached and synced before the start
        // drawer is opened, so the screen starts with the album list showing.
        drawerlayout.closeDrawers();
        // Both accessibility strings use app_name; the onDrawerOpened override only calls the
        // default.
        ActionBarDrawerToggle andre_draw=new ActionBarDrawerToggle(this,drawerlayout,R.string.app_name,R.string.app_name){
            public void onDrawerOpened(View drawerView){
                super.onDrawerOpened(drawerView);
            }
        };
        drawerlayout.addDrawerListener(andre_draw);
        andre_draw.syncState();
        drawerlayout.openDrawer(Gravity.START);

        Button andre_tutup = findViewById(R.id.tutup);
        andre_tutup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // The menu icon toggles the start drawer.
        ImageView menuapps=findViewById(R.id.menuapps);
        menuapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerlayout.isDrawerOpen(Gravity.START))
                    drawerlayout.closeDrawer(Gravity.START);
                else 
                    drawerlayout.openDrawer(Gravity.START);
            }
        });

        // Listview is this app's adapter, not the ListView widget below; it pairs txtapps and
        // menuapps by position.
        Listview list=new Listview(this,txtapps,this.menuapps);
        ListView l=findViewById(R.id.listview);
        l.setAdapter(list);
        l.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 8 each post the same delayed replace with their own album class.
                // Any other position posts nothing but still gets the drawer close, dialog and ad
                // below.
                switch (position)
                {

                    case 0:
                    {
                        // The replace runs one second later, after the drawer close and dialog
                        // show below, so the ad or the user may have left the screen by then and
                        // its state may be saved. getFragmentManager is the platform manager, so
                        // album classes must extend android.app.Fragment.
                        final android.os.Handler andre = new android.os.Handler();
                        // A Handler made with no arguments runs the Runnable on the thread that
                        // created it, here the UI thread, 1000 ms later.
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album1()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 1:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album2()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 2:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album3()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 3:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album4()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 4:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album5()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 5:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album6()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 6:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album7()).commitAllowingStateLoss();
                                              }
                                          }
                                , 1000);
                        break;
                    }
                    case 7:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album8()).commitAllowingStateLoss();

                                              }
                                          }
                                , 1000);
                        break;
                    }
                    // The last entry, Full album Vita Alvia, opens album9.
                    case 8:
                    {
                        final android.os.Handler andre = new android.os.Handler();
                        andre.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  getFragmentManager().beginTransaction().replace(R.id.framelayout,new album9()).commitAllowingStateLoss();

                                              }
                                          }
                                , 1000);
                        break;
                    }
                }
                // These run at once, before the posted replace: the drawer closes and the dialog
                // covers the screen while the fragment swap waits its second.
                drawerlayout.closeDrawer(Gravity.START);
                progressBar.show();
                // A new interstitial is built on each tap, with the same ad unit string as the
                // splash screen.
                final InterstitialAd mInterstitialAd = new InterstitialAd(Jayaknc_allalbum.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.jayakncadsinnter));
                AdRequest adRequestinner=new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequestinner);
                mInterstitialAd.setAdListener(new AdListener(){
                    public void onAdLoaded() {
                        // A load that finishes while paused is not shown; the dialog is dismissed
                        // only from the two callbacks below.
                        if (appnotinbackground){
                            mInterstitialAd.show();}
                    }
                    // A failed load and a closed ad both end the wait; the fragment swap goes
                    // ahead whatever the ad does.
                    public void onAdFailedToLoad(int errorCode) {
                        progressBar.dismiss();
                    }
                    public void onAdClosed() {
                        progressBar.dismiss();
                    }});
            }
        });

    }
    /**
     * The back key toggles the drawer instead of leaving; only the tutup button finishes this
     * activity.
     */
    public void onBackPressed() {
        if (drawerlayout.isDrawerOpen(Gravity.START))drawerlayout.closeDrawer(Gravity.START);
        else drawerlayout.openDrawer(Gravity.START);
    }
    /**
     * Keeps appnotinbackground in step with visibility for the ad check.
     */
    @Override
    protected void onPause() {super.onPause();appnotinbackground = false;}
    @Override
    protected void onResume() {super.onResume();appnotinbackground = true;}
}
