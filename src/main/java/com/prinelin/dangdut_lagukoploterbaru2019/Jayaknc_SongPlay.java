/*
 * Plays one karaoke stream named by the launching intent's urlkaraoke extra, and shows its title
 * from judulkaraoke. The play button toggles through play_music_now. When the player is playing,
 * it is stopped and released; otherwise a player is created if needed and prepared asynchronously.
 * onPrepared then starts playback and launches a background thread whose run loop pushes the
 * position into the seek bar. The seek bar listener, the updater thread and onDestroy all work on
 * the shared andre_music_player field, which is null between a stop and the next play.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Jayaknc_SongPlay extends AppCompatActivity implements Runnable {

    ImageView andre_music_playButton;
    SeekBar andre_music_seekbar;

    /**
     * The first play uses this instance. andre_music_stop releases it and sets the field to null,
     * so later plays create a new one.
     */
    MediaPlayer andre_music_player = new MediaPlayer();
    /**
     * Set true only inside play_music_now, to skip the start block after a stop in the same tap;
     * it is false again when the method ends.
     */
    boolean andre_music_isPlaying = false;

    /**
     * Wires the banner ad, title, navigation icons, play button and seek bar; nothing plays until
     * the play button is tapped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jayaknc_songplay);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String titlelagu=getIntent().getStringExtra("judulkaraoke");
        TextView textapps=findViewById(R.id.textapps);
        textapps.setText(titlelagu);

        // The title-bar icon and the next and previous buttons all just close this screen.
        ImageView menuapps=findViewById(R.id.menuapps);
        menuapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView previous=findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        andre_music_playButton = findViewById(R.id.playbtn);

        andre_music_playButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                play_music_now();
            }});

        final TextView notUrgent = findViewById(R.id.notUrgent);

        andre_music_seekbar = findViewById(R.id.seekBar);
        andre_music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {notUrgent.setVisibility(View.INVISIBLE);}

            // Runs for user drags and also for setProgress calls from the updater thread and from
            // the code below. Progress is in milliseconds because onPrepared sets the maximum to
            // the duration.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                notUrgent.setVisibility(View.INVISIBLE);
                // Rounds up to whole seconds: 1500 ms shows 2, and 0 shows 0.
                int seconds = (int)Math.ceil(progress/1000f);

                if(seconds < 10)
                    notUrgent.setText("" + seconds);
                else
                    notUrgent.setText("" + seconds);

                // Centers the label over the thumb. Example: max 200000 and progress 100000 give
                // percent 0.5; with width 600, thumb offset 20 and label width 40, val is 280 and
                // x is seekBar.getX() + 20 + 280 - 10 - 10.
                double percent = progress / (double)seekBar.getMax();
                int offset = seekBar.getThumbOffset();
                int seekWidth = seekBar.getWidth();
                int val = (int) Math.round(percent * (seekWidth - 2 * offset));
                int labelWidth = notUrgent.getWidth();
                notUrgent.setX(offset + seekBar.getX() + val
                        - Math.round(percent * offset)
                        - Math.round(percent * labelWidth / 2));

                // Progress above zero while a player exists but is not playing, such as a drag
                // before preparing ends, releases that player, restores the play icon and resets
                // the bar. The reset calls back here with progress 0, so this branch does not run
                // again.
                if(progress > 0 && andre_music_player != null && !andre_music_player.isPlaying()){
                    andre_music_stop();
                    andre_music_playButton.setImageDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.playxml));
                    seekBar.setProgress(0);
                }
            }

            // Seeks only while playing; the progress value is used directly as a position in
            // milliseconds.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(andre_music_player != null && andre_music_player.isPlaying()){
                    andre_music_player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    public void play_music_now() {
        String urlkaraoke=getIntent().getStringExtra("urlkaraoke");
        // A tap while playing acts as stop: the player is released, the bar is reset and the flag
        // is set so the start block below is skipped.
        try { if (andre_music_player !=null && andre_music_player.isPlaying()){
            andre_music_stop();
            andre_music_seekbar.setProgress(0);
            andre_music_isPlaying=true;
            andre_music_playButton.setImageDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.playxml));}
        if(!andre_music_isPlaying) {
            // A null field means a stop has run, so a fresh player is built here.
            if (andre_music_player==null) {
                andre_music_player = new MediaPlayer();
            }
            andre_music_playButton.setImageDrawable( ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_pause));
            // An exception from setDataSource lands in the catch below, and a failed preparing in
            // this listener; both reset the player and switch the icon back to play, so the next
            // tap tries again.
            andre_music_player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    andre_music_playButton.setImageDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.playxml));
                    return true;
                }});
            andre_music_player.setDataSource(urlkaraoke);
            // The stream is prepared off the UI thread; playback starts once it is ready.
            andre_music_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    andre_music_player.setVolume(0.5f, 0.5f);
                    andre_music_player.setLooping(true);
                    // The bar's maximum becomes the duration in milliseconds, matching the
                    // positions that run and seekTo use.
                    andre_music_seekbar.setMax(andre_music_player.getDuration());
                    andre_music_player.start();
                    // Each prepare starts a new updater thread running this activity's run.
                    new Thread(Jayaknc_SongPlay.this).start();
                }});
            andre_music_player.prepareAsync();
        }
        // Cleared on every path that reaches here, so the next tap is judged only by isPlaying.
        andre_music_isPlaying = false;
        }

        catch (Exception e) { e.printStackTrace();
            andre_music_player.reset();
            andre_music_playButton.setImageDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.playxml)); }
    }

    /**
     * Updates the seek bar about once a second until playback stops or reaches the total read at
     * start. Any exception, including an interrupt or a player that a stop has just released,
     * ends the thread.
     */
    public void run() {
        try { int currentPosition= andre_music_player.getCurrentPosition();
        int total = andre_music_player.getDuration();
        while (andre_music_player !=null && andre_music_player.isPlaying() && currentPosition<total) {
            try { Thread.sleep(1000);
                currentPosition= andre_music_player.getCurrentPosition(); }
            catch (Exception e) { return; }
            andre_music_seekbar.setProgress(currentPosition);
        } }
        catch (Exception e) { return; }
    }

    /**
     * Stop comes before release. Once the field is null, the seek listener and onDestroy skip the
     * player through their null checks.
     */
    private void andre_music_stop() {
        andre_music_player.stop();
        andre_music_player.release();
        andre_music_player = null;
    }

    /**
     * Back closes the screen; onDestroy then frees the player.
     */
    public void onBackPressed(){
        finish();
    }

    /**
     * Releases the player when the screen is destroyed, stopping it first if it is still playing.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (andre_music_player!=null && andre_music_player.isPlaying())
            andre_music_stop();
        else if (andre_music_player!=null)
            andre_music_player.release(); }
}
