/*
 * Drives the menu activity under Robolectric: it builds the screen, checks that the grid's single
 * entry shows the expected label and icon, and clicks that entry. It then launches the album
 * browser from the captured intent to confirm the label arrives as that screen's header.
 */
package com.prinelin.dangdut_lagukoploterbaru2019;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu: a grid entry shows its label and icon and opens the album browser under that label. */
@RunWith(RobolectricTestRunner.class)
public class Jayaknc_MenuLaguTest {

    @Test
    public void gridEntryOpensAlbumBrowserWithItsLabel() {
        Jayaknc_MenuLagu menu = Robolectric.buildActivity(Jayaknc_MenuLagu.class).setup().get();
        GridView grid = menu.findViewById(R.id.gridview);
        // The count is 1 because txtapps and menuapps each hold one item, so adding a menu entry
        // means changing this number.
        assertEquals(1, grid.getAdapter().getCount());
        View entry = grid.getAdapter().getView(0, null, grid);
        assertEquals("Semua Album", ((TextView) entry.findViewById(R.id.textapps)).getText().toString());
        ImageView icon = entry.findViewById(R.id.menuapps);
        // The icon is identified by the resource id its drawable was created from, not by
        // comparing Drawable objects.
        assertEquals(R.drawable.karaokelokalicon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Position 0 reaches the listener, which reads txtapps[0] into the "nameapps" extra.
        grid.performItemClick(entry, 0, 0);

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Jayaknc_allalbum.class.getName(), next.getComponent().getClassName());
        // Building the album browser from the captured intent carries the extra through, so the
        // header text proves the key and value match.
        Jayaknc_allalbum albums = Robolectric.buildActivity(Jayaknc_allalbum.class, next).setup().get();
        assertEquals("Semua Album", ((TextView) albums.findViewById(R.id.textapps)).getText().toString());
    }
}
