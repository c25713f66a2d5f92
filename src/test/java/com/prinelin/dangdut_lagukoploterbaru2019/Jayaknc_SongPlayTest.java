/*
 * Exercises the song player screen under Robolectric, with ShadowMediaPlayer answering for the
 * song's URL. Each test registers either media info or an exception for that data source before
 * launching. It then taps the play button and advances the main looper so preparation can finish.
 * The tests read the activity's andre_music_player field directly, so they depend on it being
 * visible in this package and on it being cleared on stop and on destroy.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

/**
 * The player. ShadowMediaPlayer stands for the network media: each test registers what the URL
 * holds, which is the host's part.
 */
@RunWith(RobolectricTestRunner.class)
public class Jayaknc_SongPlayTest {

    /**
     * This exact string is both registered with ShadowMediaPlayer and passed in the intent, since
     * media info and exceptions are looked up by data source.
     */
    private static final String URL = "http://songs.example/wp-content/uploads/2019/11/adela/Kepaling.mp3";

    private static ActivityController<Jayaknc_SongPlay> launch() {
        // The title is expected in textapps, and the URL must be the source handed to the media
        // player, or the registered media info would not apply.
        Intent intent = new Intent().putExtra("judulkaraoke", "Kepaling").putExtra("urlkaraoke", URL);
        return Robolectric.buildActivity(Jayaknc_SongPlay.class, intent).setup();
    }

    /** The URL holds a 3-minute song that takes 2 seconds to prepare. */
    private static void playable() {
        // 180000 ms is the duration the bar's maximum should take, and 2000 ms is the preparation
        // delay that waitForPreparing covers exactly.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(180000, 2000));
    }

    private static void waitForPreparing() {
        // Two seconds matches the 2000 ms delay set in playable(), so raising that delay means
        // raising this one too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int buttonImage(Jayaknc_SongPlay activity) {
        // The play and pause icons are told apart by the resource id each drawable was created
        // from.
        return shadowOf(((ImageView) activity.findViewById(R.id.playbtn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playTapPlaysTheUrlAndNextTapStopsIt() {
        playable();
        ActivityController<Jayaknc_SongPlay> controller = launch();
        Jayaknc_SongPlay activity = controller.get();
        SeekBar bar = activity.findViewById(R.id.seekBar);
        assertEquals("Kepaling", ((TextView) activity.findViewById(R.id.textapps)).getText().toString());

        long tapped = SystemClock.uptimeMillis();
        activity.findViewById(R.id.playbtn).performClick();
        // The clock must not move during the tap, so the 2000 ms preparation has to run later on
        // the looper rather than inside the click.
        assertEquals("the screen waits for no preparing", tapped, SystemClock.uptimeMillis());
        MediaPlayer first = activity.andre_music_player;
        // The player does not play yet, since playback starts only once preparation ends.
        assertFalse(first.isPlaying());
        waitForPreparing();
        assertTrue(first.isPlaying());
        // Once prepared, the bar's maximum is the song's 180000 ms duration.
        assertEquals(180000, bar.getMax());
        assertEquals(R.mipmap.ic_pause, buttonImage(activity));

        // A non-zero progress before stopping lets the next checks show that stopping resets the
        // bar to 0.
        bar.setProgress(5000);
        activity.findViewById(R.id.playbtn).performClick();
        // The second tap releases the player (state END) and clears the field, so the third tap
        // must build a new player.
        assertNull(activity.andre_music_player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(0, bar.getProgress());
        assertEquals(R.drawable.playxml, buttonImage(activity));

        activity.findViewById(R.id.playbtn).performClick();
        waitForPreparing();
        assertTrue(activity.andre_music_player.isPlaying());
        // Destroying the activity while it plays must clear the player as well.
        controller.pause().stop().destroy();
        assertNull(activity.andre_music_player);
    }

    @Test
    public void unplayableUrlIsCaught() {
        // Setting this source throws IOException every time, as if the network were down.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new IOException("no network"));
        Jayaknc_SongPlay activity = launch().get();

        activity.findViewById(R.id.playbtn).performClick();
        // The first tap fails to set the source and leaves the play icon in place.
        assertEquals(R.drawable.playxml, buttonImage(activity));
        activity.findViewById(R.id.playbtn).performClick();

        // After a second failed tap, a non-playing player exists, the bar keeps SeekBar's default
        // maximum of 100 because no duration was ever read, and the activity keeps running.
        assertFalse(activity.andre_music_player.isPlaying());
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedPreparingShowsPlayAndTheNextTapTriesAgain() {
        playable();
        Jayaknc_SongPlay activity = launch().get();

        activity.findViewById(R.id.playbtn).performClick();
        // Fires the error listener as if preparation had failed with an I/O error before its
        // 2-second delay ran out.
        shadowOf(activity.andre_music_player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(R.drawable.playxml, buttonImage(activity));

        // The retry prepares and plays normally, so the error must leave the screen ready for a
        // fresh start.
        activity.findViewById(R.id.playbtn).performClick();
        waitForPreparing();
        assertTrue(activity.andre_music_player.isPlaying());
        assertEquals(R.mipmap.ic_pause, buttonImage(activity));
    }

    @Test
    public void barMovesPlayerWhilePlayingAndSnapsBackOtherwise() {
        playable();
        ActivityController<Jayaknc_SongPlay> controller = launch();
        Jayaknc_SongPlay activity = controller.get();
        SeekBar bar = activity.findViewById(R.id.seekBar);

        // Dragging before anything plays snaps progress back to 0 and creates no player.
        bar.setProgress(40);
        assertEquals(0, bar.getProgress());
        assertNull(activity.andre_music_player);
        assertEquals(R.drawable.playxml, buttonImage(activity));

        activity.findViewById(R.id.playbtn).performClick();
        waitForPreparing();
        bar.setProgress(60000);
        // setProgress does not call onStopTrackingTouch, so the test calls the registered listener
        // itself, as the end of a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        // The player jumped to the bar's 60000 ms and kept playing.
        assertEquals(60000, activity.andre_music_player.getCurrentPosition());
        assertTrue(activity.andre_music_player.isPlaying());
        controller.pause().stop().destroy();
    }

    @Test
    public void nextPreviousAndMenuCloseThePlayer() {
        // Each control gets a fresh activity, because the one before it is already finishing.
        for (int id : new int[] {R.id.next, R.id.previous, R.id.menuapps}) {
            Jayaknc_SongPlay activity = launch().get();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
