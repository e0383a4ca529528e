/*
 * Drives the cooking sounds grid and its player screen through Robolectric as a user's taps would,
 * and checks what they show, which sound they play and when they release it. Each test opens a
 * player from the intent that a grid tap starts. It registers the expected sound with the shadow
 * media player before pressing play, and reads state through shadows. Ad checks count log lines
 * through Phone.adRequests, so counts add up within one test.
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

/** The cooking sounds grid (AnimalsActivity) and its player screen (MyDialog). */
@RunWith(RobolectricTestRunner.class)
public class CookingSoundsTest {

    private final AnimalsActivity grid = Robolectric.buildActivity(AnimalsActivity.class).setup().get();

    /**
     * The intent from tapping the cell feeds a new MyDialog, so the screen gets the grid's own
     * extras.
     */
    private MyDialog openCell(int position) {
        return Robolectric.buildActivity(MyDialog.class, Phone.tapCell(grid, grid.animalgrid, position)).setup().get();
    }

    @Test
    public void tapOnCellOpensItsPlayer() {
        Intent tap = Phone.tapCell(grid, grid.animalgrid, 4);
        assertEquals(MyDialog.class.getName(), tap.getComponent().getClassName());
        // getIntExtra falls back to 0, which no resource id equals, so a missing or misnamed extra
        // fails here.
        assertEquals(R.drawable.cereal_in_bowl, tap.getIntExtra("ID", 0));
        assertEquals(R.raw.cereal_in_bowl, tap.getIntExtra("Sound", 0));
        assertEquals("Cereal in bowl", tap.getStringExtra("animalName"));

        MyDialog player = Robolectric.buildActivity(MyDialog.class, tap).setup().get();
        assertEquals(R.drawable.cereal_in_bowl, shadowOf(player.image.getDrawable()).getCreatedFromResId());
        assertEquals("Cereal in bowl", player.name.getText().toString());
    }

    @Test
    public void playPlaysItsSoundAndStopReleasesIt() {
        MyDialog player = openCell(4);
        // This must come before the play tap, because the shadow player rejects data sources it
        // has not been told about.
        DataSource sound = Phone.knowSound(player, R.raw.cereal_in_bowl);
        player.playb.performClick();
        // Kept in a local because stop nulls the field, yet the released player's state is read
        // afterwards.
        MediaPlayer media = player.media;
        assertEquals(sound, shadowOf(media).getDataSource());
        assertEquals(State.STARTED, shadowOf(media).getState());
        assertEquals(R.drawable.pause_btn, shadowOf(player.playb.getBackground()).getCreatedFromResId());
        assertFalse(player.playb.isEnabled());

        player.stopb.performClick();
        // END, not STOPPED, shows that stop released the player rather than only halting it.
        assertEquals(State.END, shadowOf(media).getState());
        assertNull(player.media);
        assertEquals(R.drawable.play_btn, shadowOf(player.playb.getBackground()).getCreatedFromResId());
        assertTrue(player.playb.isEnabled());
    }

    @Test
    public void closeStopsTheSoundAndBackReleasesIt() {
        MyDialog player = openCell(0);
        Phone.knowSound(player, R.raw.adding_milk_to_cereal_crackling_and_popping);
        player.playb.performClick();
        MediaPlayer media = player.media;
        Phone.tapClose(player);
        // Close only halts the player (STOPPED); the release to END waits for the back press.
        assertEquals(State.STOPPED, shadowOf(media).getState());

        player.onBackPressed();
        assertEquals(State.END, shadowOf(media).getState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutExtrasTheDefaultsShowAndPlayAndStopBeforePlayHarmsNothing() {
        // With no intent, every extra takes its fallback, which is the picture and sound of cell
        // 0.
        MyDialog player = Robolectric.buildActivity(MyDialog.class).setup().get();
        assertEquals(R.drawable.adding_milk_to_cereal_crackling_and_popping,
                shadowOf(player.image.getDrawable()).getCreatedFromResId());
        player.stopb.performClick();
        assertTrue(player.playb.isEnabled());

        DataSource sound = Phone.knowSound(player, R.raw.adding_milk_to_cereal_crackling_and_popping);
        player.playb.performClick();
        assertEquals(sound, shadowOf(player.media).getDataSource());
    }

    @Test
    public void rotatingWhilePlayingReleasesTheSound() {
        ActivityController<MyDialog> screen =
                Robolectric.buildActivity(MyDialog.class, Phone.tapCell(grid, grid.animalgrid, 4)).setup();
        Phone.knowSound(screen.get(), R.raw.cereal_in_bowl);
        screen.get().playb.performClick();
        MediaPlayer media = screen.get().media;
        // recreate destroys and rebuilds the screen as a rotation does; the old player, captured
        // before, must end up released.
        screen.recreate();
        assertEquals(State.END, shadowOf(media).getState());
    }

    @Test
    public void settingsItemIsTaken() {
        MyDialog player = openCell(4);
        assertTrue(Phone.takeSettings(player));
    }

    @Test
    public void interstitialOnEleventhGridTapSixthPlayerTapAndBack() {
        // These are taps on the screen view, not on cells: ten log no request, and the eleventh
        // logs the first.
        Phone.tap(grid.animalscreen, 10);
        assertEquals(0, Phone.adRequests());
        Phone.tap(grid.animalscreen, 1);
        assertEquals(1, Phone.adRequests());

        // The cell tap that opens the player leaves the count at 1; the player's own taps ask on
        // the sixth.
        MyDialog player = openCell(4);
        Phone.tap(player.animaldialog, 5);
        assertEquals(1, Phone.adRequests());
        Phone.tap(player.animaldialog, 1);
        assertEquals(2, Phone.adRequests());

        grid.onBackPressed();
        assertEquals(3, Phone.adRequests());
        assertTrue(grid.isFinishing());
    }
}
