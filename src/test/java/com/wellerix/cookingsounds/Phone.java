/*
 * Plays the phone's side for the tests: grid taps that yield the started intent, sound files the
 * shadow media player accepts, the Close button, the options menu, and a count of interstitial
 * requests read from the log. Each helper works on an activity the test has already set up.
 * knowSound must run before the tap that plays.
 */
package com.wellerix.cookingsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.GridView;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The phone's part in the tests: a finger on the screen, the media player's files and the log. */
final class Phone {

    private Phone() {
    }

    /** Taps a grid cell and answers the intent that the tap starts. */
    static Intent tapCell(Activity screen, GridView grid, int position) {
        // The id argument repeats the position. getNextStartedActivity then takes the intent off
        // Robolectric's queue, so each call yields its own tap's intent, or null if the tap
        // started nothing.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Tells the media player about a raw sound, as a phone holds its file; answers its source. */
    static DataSource knowSound(Activity screen, int rawId) {
        DataSource sound = DataSource.toDataSource(screen,
                Uri.parse("android.resource://com.wellerix.cookingsounds/" + rawId));
        // The sound is 1000 ms long with no preparation delay, so prepare completes at once.
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(1000, 0));
        return sound;
    }

    /** Taps the screen's Close button, which the layout binds to CloseDialog. */
    static void tapClose(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains "Close", ignoring case, and the
        // first match is clicked; with no match, get(0) throws.
        found.get(0).performClick();
    }

    /**
     * Hands the player screen a menu to fill, as the action bar does, and picks its Settings item;
     * answers whether the screen took it.
     */
    static boolean takeSettings(Activity player) {
        // The popup only supplies an empty Menu; it is never shown.
        Menu menu = new PopupMenu(player, player.getWindow().getDecorView()).getMenu();
        assertTrue(player.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        return player.onOptionsItemSelected(menu.findItem(R.id.action_settings));
    }

    static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    /** How many interstitials were asked for; with no ad server none has loaded. */
    static long adRequests() {
        // Counts only exact message matches under tag TAG; Robolectric clears the log between
        // tests, so each test starts from zero.
        return ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("The interstitial wasn't loaded yet.")).count();
    }
}
