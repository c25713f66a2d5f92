/*
 * Drives the album browser under Robolectric. It covers the drawer with its album list, the
 * progress dialog and ad that sit between an album tap and its fragment, song taps that launch the
 * player, and the title and URL arrays each album fragment holds. Drawer slides and posted
 * callbacks finish only when the clock and main looper advance, so settle, idleFor and runOneTask
 * decide which stage each assertion sees.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The album browser, its albums and their song lists. */
@RunWith(RobolectricTestRunner.class)
public class Jayaknc_allalbumTest {

    private static Jayaknc_allalbum launch() {
        Intent intent = new Intent().putExtra("nameapps", "Semua Album");
        return Robolectric.buildActivity(Jayaknc_allalbum.class, intent).setup().get();
    }

    /** Lets the drawer's slide finish: advances the clock and draws the screen once. */
    private static void settle(Jayaknc_allalbum activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = activity.getWindow().getDecorView();
        // DrawerLayout advances its slide from computeScroll during drawing, so the decor is drawn
        // once after the clock moves.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(ListView list, int position) {
        // The row's position is also passed as its id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void drawerListsNineAlbumsAndToggles() {
        Jayaknc_allalbum activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // The drawer starts open, with one row per album, nine in all.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(9, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());

        // The menu button closes an open drawer and opens a closed one.
        activity.findViewById(R.id.menuapps).performClick();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.menuapps).performClick();
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Back with the drawer open closes it instead of finishing the screen, and back with it
        // closed opens it again rather than leaving.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Of the actions tried here, only tutup finishes the screen.
        activity.findViewById(R.id.tutup).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumTapShowsProgressUntilAdClosesThenItsFragment() {
        // Only the first and last rows are checked: position 0 gives album1 with 12 songs, and
        // position 8 gives album9 with 13.
        Class<?>[] expected = {album1.class, album9.class};
        int[] positions = {0, 8};
        int[] songs = {12, 13};
        for (int i = 0; i < positions.length; i++) {
            Jayaknc_allalbum activity = launch();
            DrawerLayout drawer = activity.findViewById(R.id.drawer);
            click((ListView) activity.findViewById(R.id.listview), positions[i]);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());

            // After the drawer settles, it is closed and the dialog is dismissed, but no fragment
            // is in the frame yet.
            settle(activity);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertFalse(progress.isShowing());
            assertNull(activity.getFragmentManager().findFragmentById(R.id.framelayout));

            // The album fragment appears only after a further second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment album = activity.getFragmentManager().findFragmentById(R.id.framelayout);
            assertEquals(expected[i], album.getClass());
            assertEquals(songs[i], ((ListView) album.getView().findViewById(R.id.listview)).getCount());
        }
    }

    @Test
    public void albumPickedJustBeforeLeavingIsShownOnReturn() {
        Intent intent = new Intent().putExtra("nameapps", "Semua Album");
        ActivityController<Jayaknc_allalbum> controller = Robolectric.buildActivity(Jayaknc_allalbum.class, intent).setup();
        Jayaknc_allalbum activity = controller.get();
        // Position 2 is tapped just before the activity pauses and saves its state.
        click((ListView) activity.findViewById(R.id.listview), 2);

        // The fragment change comes due while the activity is stopped, yet album3 must still be in
        // the frame once it returns.
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().start().resume();
        assertEquals(album3.class, activity.getFragmentManager().findFragmentById(R.id.framelayout).getClass());
    }

    /** Taps an album and runs the main looper's tasks one by one until its fragment is in place. */
    private static Fragment openAlbum(Jayaknc_allalbum activity, int position) {
        click((ListView) activity.findViewById(R.id.listview), position);
        // Running one task at a time stops as soon as the fragment is placed, so tasks posted
        // after it have not run yet.
        while (activity.getFragmentManager().findFragmentById(R.id.framelayout) == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return activity.getFragmentManager().findFragmentById(R.id.framelayout);
    }

    @Test
    public void songTapOpensPlayerBeforeAndAfterAlbumAdLoaded() {
        Jayaknc_allalbum activity = launch();
        album5 album = (album5) openAlbum(activity, 4);
        ListView songs = (ListView) album.getView().findViewById(R.id.listview);

        // Row 9 is tapped straight away: a connectivity toast shows and the player opens with
        // "Korban Janji", and idling afterwards starts nothing more.
        click(songs, 9);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Tolong check internet"));
        assertPlayerOpened(activity, "Korban Janji", album.urlkaraoke[9]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After the looper has idled, the tap on row 3 must still open the player with that row's
        // title and URL.
        click(songs, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayerOpened(activity, album.judulkaraoke[3], album.urlkaraoke[3]);
    }

    private static void assertPlayerOpened(Jayaknc_allalbum activity, String title, String url) {
        // Each call consumes the next started intent, so repeated calls check separate launches.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Jayaknc_SongPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(title, play.getStringExtra("judulkaraoke"));
        assertEquals(url, play.getStringExtra("urlkaraoke"));
    }

    @Test
    public void everyAlbumPairsEachTitleWithAUrl() {
        String[][][] albums = {
                {new album1().judulkaraoke, new album1().urlkaraoke},
                {new album2().judulkaraoke, new album2().urlkaraoke},
                {new album3().judulkaraoke, new album3().urlkaraoke},
                {new album4().judulkaraoke, new album4().urlkaraoke},
                {new album5().judulkaraoke, new album5().urlkaraoke},
                {new album6().judulkaraoke, new album6().urlkaraoke},
                {new album7().judulkaraoke, new album7().urlkaraoke},
                {new album8().judulkaraoke, new album8().urlkaraoke},
                {new album9().judulkaraoke, new album9().urlkaraoke}};
        for (int i = 0; i < albums.length; i++) {
            // Titles and URLs are paired by row index, so unequal lengths would leave some row
            // without a partner; the message names the album that fails.
            assertEquals("album" + (i + 1), albums[i][0].length, albums[i][1].length);
        }
    }
}
