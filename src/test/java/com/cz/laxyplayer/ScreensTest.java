/*
 * Robolectric tests that take each screen through create, start and resume, read texts from its
 * layout, and click its controls. Each click should either start SettingsActivity or leave the
 * activity finishing.
 */
package com.cz.laxyplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Casts the found view to TextView, so the id must name a TextView in the activity's content,
     * or the cast or the getText call throws.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsItsViewsAndOpensSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // This text is set from BuildConfig.VERSION_NAME, so the test expects the build's version
        // name to be 1.0.0.
        assertEquals("1.0.0", text(home, R.id.tvAppVersion));
        assertEquals("Live TV", text(home, R.id.tvLive));
        assertEquals("Exit", text(home, R.id.tvExit));

        home.findViewById(R.id.btnSettings).performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity, or null if
        // nothing was started.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        home.findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsScreenShowsItsViewsAndGoesBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals("1.0.0", text(settings, R.id.tvAppVersion));
        assertEquals("Check for updates", text(settings, R.id.tvCheckUpdates));

        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
