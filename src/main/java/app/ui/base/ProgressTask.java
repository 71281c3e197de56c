package app.ui.base;

import com.veltaza.Mahabharatham.ui.activity.Splashscreen;

import java.util.TimerTask;

/**
 * The splash screen's tick, every 100 ms: after WAIT_TICKS with no ad showing it opens the main
 * screen, unless the splash has moved on already.
 */
public final class ProgressTask extends TimerTask {
    /**
     * At 100 ms a tick, 30 ticks wait 3 s.
     */
    public static final int WAIT_TICKS = 30;
    public final Splashscreen splash;

    public ProgressTask(Splashscreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Runs on the timer's thread, not the UI thread.
        splash.elapsedTicks++;
        if (splash.elapsedTicks >= WAIT_TICKS && splash.interstitialAd == null) {
            // Stops later ticks, so the main screen is asked for once.
            splash.progressTimer.cancel();
            splash.runOnUiThread(() -> {
                // The splash may have finished meanwhile; opening again would start a second main
                // screen.
                if (!splash.isFinishing()) {
                    splash.openMainScreen();
                }
            });
        }
    }
}
