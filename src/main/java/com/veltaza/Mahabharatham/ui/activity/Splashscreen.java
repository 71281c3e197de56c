/*
 * Splash screen that starts the ads SDK once per process, loads a full-screen ad and runs a
 * progress task every 100 ms. On resume, the interstitialAd field decides between showing the ad
 * and moving on to MainActivity. The paused flag records that the screen has been left at least
 * once, so a later resume without an ad opens the main screen. openMainScreen finishes this
 * activity, so back does not return to the splash.
 */
package com.veltaza.Mahabharatham.ui.activity;

import fullscreen.FullScreenAd;

import app.ui.base.ActivityCallbackAdapter;
import app.ui.base.ProgressTask;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.k_2;

import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.Ia;
import com.google.android.gms.internal.ads.Qm;
import com.google.android.gms.internal.ads.Z7;
import com.veltaza.Mahabharatham.R;

import java.util.Timer;

import adsapi.AdsRequest;

import adsinit.AdsClient;
import adsinit.AdsInitializer;
import adsinit.InitializerTask;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

public class Splashscreen extends AppCompatActivity {

    public Timer progressTimer;
    public ProgressBar progressBar;
    public int elapsedTicks = 0;
    public FullScreenAd interstitialAd;
    public final Timer pollTimer = new Timer();
    public boolean paused = false;
    /**
     * Back presses out of the part and chapter screens, counted for the chapter screen's
     * interstitial.
     */
    public static int backPresses;

    public final void openMainScreen() {
        Intent intent = new Intent(Splashscreen.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Start the ads SDK unless it is already starting or started
        AdsInitializer initializer = AdsInitializer.getInstance();
        // The labeled block lets the check inside the lock skip the rest of initialization with
        // break, releasing the lock on exit.
        initialization:
        {
            synchronized (initializer.stateLock) {
                // Checking and setting initializing under one lock means only the first caller
                // proceeds; later callers, such as a second splash, break out.
                if (initializer.initializing || initializer.initialized) {
                    break initialization;
                }
                initializer.initializing = true;
            }
            // Settings are configured under a separate lock; a RemoteException is only logged, and
            // execution still reaches the thread choice below.
            synchronized (initializer.settingsLock) {
                try {
                    initializer.prepareClient(this);
                    initializer.manager.setInitializationListener(new Qm(initializer, 1));
                    initializer.manager.setAdapterCreator(new Ia());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                A7.a(this);
                // Runs on the background executor when Z7.a.t() and the A7.ha flag are both true,
                // and on the alternate executor for Z7.b.t() with A7.ha. Otherwise it initializes
                // synchronously on the calling thread.
                if ((Boolean) Z7.a.t() && (Boolean) AdsClient.instance.flags.read(A7.ha)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitializerTask(initializer, this, 0));
                } else if ((Boolean) Z7.b.t() && (Boolean) AdsClient.instance.flags.read(A7.ha)) {
                    AdsExecutors.alternateExecutor.execute(new InitializerTask(initializer, this, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    initializer.initializeNow(this);
                }
            }
        }

        progressBar = findViewById(R.id.progressBar1);

        Drawable progressBarDrawable = progressBar.getIndeterminateDrawable();
        // Tints the indeterminate spinner white; SRC_ATOP draws the colour only over the
        // drawable's own pixels.
        progressBarDrawable.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);

        progressTimer = new Timer();
        k_2 builder = new k_2(20);
        AdsRequest request = new AdsRequest(builder);

        FullScreenAd.load(Splashscreen.this, getResources().getString(R.string.publisher_id), request, new ActivityCallbackAdapter(Splashscreen.this, 1));

        // ProgressTask runs at once and then every 100 ms on the Timer's own thread, not on the
        // main thread.
        progressTimer.schedule(new ProgressTask(this), 0L, 100L);
    }

    @Override
    public final void onPause() {
        // A cancelled Timer cannot be scheduled again, and nothing here reschedules it, so the
        // progress task stops for good once the screen is paused.
        progressTimer.cancel();
        paused = true;
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        pollTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Example: coming back from the background with no ad loaded opens MainActivity; with an
        // ad loaded, the ad is shown and this screen stays.
        if (interstitialAd != null) {
            interstitialAd.show(Splashscreen.this);
        } else if (paused) {
            openMainScreen();
        }

    }

}
