/*
 * Drives the liquid sounds grid and its player screen through Robolectric as a user's taps would,
 * in the same shape as the cooking sounds tests but with BirdDialog's own extra keys and fields.
 * Sounds are registered before each play tap, players are read through shadows, and interstitial
 * requests are counted from the log, adding up within a test. Here, stopping a sound also asks for
 * an interstitial.
 */
package com.wellerix.cookingsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The liquid sounds grid (BirdsActivity) and its player screen (BirdDialog). */
@RunWith(RobolectricTestRunner.class)
public class LiquidSoundsTest {

    private final BirdsActivity grid = Robolectric.buildActivity(BirdsActivity.class).setup().get();

    private BirdDialog openCell(int position) {
        return Robolectric.buildActivity(BirdDialog.class, Phone.tapCell(grid, grid.birdgrid, position)).setup().get();
    }

    @Test
    public void tapOnCellOpensItsPlayer() {
        Intent tap = Phone.tapCell(grid, grid.birdgrid, 6);
        assertEquals(BirdDialog.class.getName(), tap.getComponent().getClassName());
        assertEquals(R.drawable.german_beer_bottle_empty, tap.getIntExtra("ID", 0));
        // Cell 6 pairs the empty-bottle picture with the bottle-break sound; the test pins that
        // pairing, not matching names.
        assertEquals(R.raw.german_beer_bottle_break, tap.getIntExtra("birdsound", 0));
        assertEquals("German beer bottle empty", tap.getStringExtra("birdname"));

        BirdDialog player = Robolectric.buildActivity(BirdDialog.class, tap).setup().get();
        assertEquals(R.drawable.german_beer_bottle_empty, shadowOf(player.bimage.getDrawable()).getCreatedFromResId());
        assertEquals("German beer bottle empty", player.bname.getText().toString());
    }

    @Test
    public void playPlaysItsSoundAndStopReleasesItAndAsksForAnInterstitial() {
        BirdDialog player = openCell(6);
        // The sound is registered first because the shadow player rejects unknown data sources.
        DataSource sound = Phone.knowSound(player, R.raw.german_beer_bottle_break);
        player.bplay.performClick();
        MediaPlayer media = player.media1;
        assertEquals(sound, shadowOf(media).getDataSource());
        assertEquals(State.STARTED, shadowOf(media).getState());
        assertEquals(R.drawable.pause_btn, shadowOf(player.bplay.getBackground()).getCreatedFromResId());
        assertFalse(player.bplay.isEnabled());

        player.stopb.performClick();
        assertEquals(State.END, shadowOf(media).getState());
        // Stop both releases the player (END above) and clears media1, which is why media was
        // captured before.
        assertNull(player.media1);
        assertEquals(R.drawable.play_btn, shadowOf(player.bplay.getBackground()).getCreatedFromResId());
        assertTrue(player.bplay.isEnabled());
        // Exactly one request is logged across opening the cell, playing and stopping.
        assertEquals(1, Phone.adRequests());
    }

    @Test
    public void closeStopsTheSoundAndBackReleasesIt() {
        BirdDialog player = openCell(0);
        Phone.knowSound(player, R.raw.boiling_water_and_simmering);
        player.bplay.performClick();
        MediaPlayer media = player.media1;
        Phone.tapClose(player);
        // Close halts the player without releasing it; back then ends the player and finishes the
        // screen.
        assertEquals(State.STOPPED, shadowOf(media).getState());

        player.onBackPressed();
        assertEquals(State.END, shadowOf(media).getState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutExtrasTheDefaultsShowAndPlayAndStopBeforePlayHarmsNothing() {
        // With no intent, each extra falls back to cell 0's picture and sound.
        BirdDialog player = Robolectric.buildActivity(BirdDialog.class).setup().get();
        assertEquals(R.drawable.boiling_water_and_simmering,
                shadowOf(player.bimage.getDrawable()).getCreatedFromResId());
        // Stop before any play must not throw, and it leaves play enabled.
        player.stopb.performClick();
        assertTrue(player.bplay.isEnabled());

        DataSource sound = Phone.knowSound(player, R.raw.boiling_water_and_simmering);
        player.bplay.performClick();
        assertEquals(sound, shadowOf(player.media1).getDataSource());
    }

    @Test
    public void rotatingWhilePlayingReleasesTheSound() {
        ActivityController<BirdDialog> screen =
                Robolectric.buildActivity(BirdDialog.class, Phone.tapCell(grid, grid.birdgrid, 6)).setup();
        Phone.knowSound(screen.get(), R.raw.german_beer_bottle_break);
        screen.get().bplay.performClick();
        MediaPlayer media = screen.get().media1;
        // recreate replays destroy and create as a rotation does; the captured old player must be
        // released.
        screen.recreate();
        assertEquals(State.END, shadowOf(media).getState());
    }

    @Test
    public void settingsItemIsTaken() {
        BirdDialog player = openCell(6);
        assertTrue(Phone.takeSettings(player));
    }

    @Test
    public void interstitialOnSixthGridTapAndBackButNotOnPlayerTaps() {
        // Five taps on the screen view log nothing; the sixth logs the first request.
        Phone.tap(grid.birdscreen, 5);
        assertEquals(0, Phone.adRequests());
        Phone.tap(grid.birdscreen, 1);
        assertEquals(1, Phone.adRequests());

        // Opening cell 6 and twelve taps on the player's view leave the count at 1, so player taps
        // do not ask here.
        Phone.tap(openCell(6).birddialog, 12);
        assertEquals(1, Phone.adRequests());

        // Back asks once more, making 2, and still finishes the grid.
        grid.onBackPressed();
        assertEquals(2, Phone.adRequests());
        assertTrue(grid.isFinishing());
    }
}
