/*
 * Follows the app from the splash screen in two ways, with the full-screen ad left unfilled or
 * filled, and checks that each path reaches the main screen.
 */
package com.veltaza.Mahabharatham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.veltaza.Mahabharatham.ui.activity.MainActivity;
import com.veltaza.Mahabharatham.ui.activity.Splashscreen;
import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fullscreen.FullScreenAd;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void noFill() {
        // fill is static, so it is reset after every test to keep a filled ad from leaking into
        // the next.
        FullScreenAd.fill = false;
    }

    @Test
    public void splashOpensMainScreenWhosePartsOpenTheirList() {
        ActivityController<Splashscreen> splash = Robolectric.buildActivity(Splashscreen.class).setup();
        // Idling runs the splash's queued main-thread work; with no fill it is expected to end
        // with the splash finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        splash.pause();

        MainActivity main = Screens.next(MainActivity.class);
        ListView parts = main.findViewById(R.id.list_view);
        assertEquals(2, parts.getCount());
        assertEquals("Part One: The Beginning", parts.getItemAtPosition(0).toString());

        // Row 1 belongs to the part with ID 2, so the shared index becomes 1.
        parts.performItemClick(null, 1, 1);
        assertEquals(1, ReaderState.part);
        Screens.next(TypesActivity.class);
    }

    @Test
    public void filledAdIsShownAndItsDismissalOpensMainScreen() {
        FullScreenAd.fill = true;
        ActivityController<Splashscreen> splash = Robolectric.buildActivity(Splashscreen.class).create().start().resume();
        // Tasks run one at a time, up to 50, stopping once the ad exists, so it is caught while
        // showing, before its dismissal is handled.
        for (int task = 0; task < 50 && splash.get().interstitialAd == null; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(splash.get().interstitialAd);
        assertFalse(splash.get().isFinishing());

        // Draining the rest of the queue is expected to dismiss the ad, clearing the field and
        // starting the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.get().interstitialAd);
        splash.pause();
        Screens.next(MainActivity.class);
    }
}
