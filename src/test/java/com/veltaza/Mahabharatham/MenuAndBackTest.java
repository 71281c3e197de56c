/*
 * Covers the main screen's menu and the back key: the night-mode toggle, the share, rate and
 * bookmark entries, and the rating prompt that MainActivity shows instead of closing once it has
 * been left twice.
 */
package com.veltaza.Mahabharatham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

import com.veltaza.Mahabharatham.ui.activity.BookmarkActivity;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuAndBackTest {
    /**
     * Reads colorPrimary from the activity's theme; resolving references puts the colour value
     * itself in data.
     */
    private static int primaryColour(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void nightModeToggleRestartsTheScreenInTheOtherTheme() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getColor(R.color.DarkOrange), primaryColour(main));
        shadowOf(main).clickMenuItem(R.id.night_mode);
        // Toggling restarts the screen, so the old instance finishes and a new one is started.
        assertTrue(main.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        // The choice is stored in the default preferences file, named after the package plus
        // _preferences, under the night_mode_key string.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.getSharedPreferences(app.getPackageName() + "_preferences", 0)
                .getInt(app.getString(R.string.night_mode_key), 0));
        // The restarted screen resolves a different primary colour from the DarkOrange of the day
        // theme.
        assertEquals(0xFF37474F, primaryColour(Screens.next(MainActivity.class)));
    }

    @Test
    public void shareRateAndBookmarksStartTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.share_app);
        // Share is wrapped in a chooser, so the SEND intent sits in its EXTRA_INTENT.
        Intent share = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals("market", Screens.nextStarted().getData().getScheme());
        shadowOf(main).clickMenuItem(R.id.action_bookmark);
        assertEquals(BookmarkActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void backFinishesChapterAndAsksMainScreenForRatingFromTheThirdExit() {
        ReaderState.part = 0;
        ReaderState.chapter = 1;
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        // Each MainActivity here is a new instance, so the exit count that triggers the prompt
        // must outlive the activity.
        for (int exit = 0; exit < 2; exit++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onBackPressed();
            assertTrue(main.isFinishing());
        }
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        third.onBackPressed();
        assertFalse(third.isFinishing());
        assertTrue(third.dialog.isShowing());
        // With activity checks on, starting an intent that no installed app resolves throws
        // ActivityNotFoundException, so rate_now must cope with the missing store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        third.dialog.findViewById(R.id.rate_now).performClick();
        assertFalse(third.dialog.isShowing());
        assertFalse(third.isFinishing());
        assertTrue(third.prefs.getBoolean("DISABLED", false));

        // With DISABLED cleared, the next press goes through the prompt again, and rate_never is
        // expected both to finish the screen and to set DISABLED.
        third.prefs.edit().putBoolean("DISABLED", false).apply();
        third.onBackPressed();
        third.dialog.findViewById(R.id.rate_never).performClick();
        assertTrue(third.isFinishing());
        assertTrue(third.prefs.getBoolean("DISABLED", false));
    }
}
