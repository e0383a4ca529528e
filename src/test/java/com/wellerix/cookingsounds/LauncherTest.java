/*
 * Finds every MAIN/LAUNCHER activity that the manifest declares for this package, starts each one
 * fully, and walks its grid through the adapter, printing the title and each cell's label. Each
 * grid must have distinct labels and distinct pictures. The titles with their cell counts must
 * match a fixed list in the order the query returns them.
 */
package com.wellerix.cookingsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: starts each MAIN/LAUNCHER activity of the manifest, as a phone's
 * launcher does, and prints the screen's title and the labels that its grid shows, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachLauncherShowsItsGrid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> screens = new ArrayList<>();
        for (ResolveInfo start : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(start.activityInfo.name).asSubclass(Activity.class)).setup().get();
            // Any launcher that is not AnimalsActivity is cast to BirdsActivity, so a third kind
            // of launcher fails with a ClassCastException.
            GridView grid = screen instanceof AnimalsActivity
                    ? ((AnimalsActivity) screen).animalgrid : ((BirdsActivity) screen).birdgrid;
            System.out.println("== " + screen.getTitle());
            Set<String> labels = new HashSet<>();
            Set<Integer> images = new HashSet<>();
            for (int i = 0; i < grid.getCount(); i++) {
                // A null convertView makes the adapter build a fresh cell, which is read as an
                // ImageView at child 0 and a TextView at child 1.
                ViewGroup cell = (ViewGroup) grid.getAdapter().getView(i, null, grid);
                String label = ((TextView) cell.getChildAt(1)).getText().toString();
                labels.add(label);
                images.add(shadowOf(((ImageView) cell.getChildAt(0)).getDrawable()).getCreatedFromResId());
                System.out.println((i + 1) + ". " + label);
            }
            // Sets drop duplicates, so 23 cells with two equal labels give a set of 22 and fail
            // here.
            assertEquals(grid.getCount(), labels.size());
            assertEquals(grid.getCount(), images.size());
            screens.add(screen.getTitle() + ": " + grid.getCount());
        }
        assertEquals(List.of("Cooking Sounds: 23", "Liquid Sounds: 14"), screens);
    }
}
