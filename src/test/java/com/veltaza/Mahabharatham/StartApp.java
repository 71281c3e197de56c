package com.veltaza.Mahabharatham;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): plays the device for the launcher activity until the app settles on a
 * screen, then prints that screen's title and the rows of its list. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Builds each started screen in turn until one starts no other within about 5 s.
        while (intent != null) {
            Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            // Polls every 100 ms, up to 50 times, idling the main looper so timers and posted work
            // can start the next screen.
            for (int tick = 0; tick < 50 && (intent = shadowOf(app).getNextStartedActivity()) == null; tick++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("Screen: " + screen.getLocalClassName() + ", title: " + screen.getTitle());
        ListView list = screen.findViewById(R.id.list_view);
        // A screen without list_view prints only its title.
        for (int row = 0; list != null && row < list.getCount(); row++) {
            System.out.println("  " + list.getItemAtPosition(row));
        }
    }
}
