/*
 * Home screen. onCreate installs the back action, opens the preferences named after the package,
 * shows each banner that BannerHelper enables, and sets the toolbar. On a fresh start only, with
 * no saved state, it resets the static startScreen to "home", posts ActivityTask mode 6 to the
 * main thread's queue and rebuilds the menu. Each resume clears ReaderState.themeChanged.
 */
package com.veltaza.Mahabharatham.ui.activity;

import app.ui.base.BaseNightModeActivity;
import app.ui.base.DeferredAction;

import banner.BannerHelper;

import tasks.ActivityTask;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.R;

public class MainActivity extends BaseNightModeActivity {
    /**
     * Static, so it outlives recreation of this activity; onCreate resets it only when there is no
     * saved state.
     */
    public static String startScreen = "home";
    public Dialog dialog;
    public SharedPreferences prefs;
    public final DeferredAction backAction = new DeferredAction(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        getOnBackPressedDispatcher().addCallback(this, backAction);
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Show Banner
        BannerHelper banner = new BannerHelper(this);

        if (banner.firstBannerEnabled) {
            banner.firstBanner.setVisibility(View.VISIBLE);
        }

        if (banner.secondBannerEnabled) {
            banner.secondBanner.setVisibility(View.VISIBLE);
        }
        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);

        setSupportActionBar(toolbar);

        Handler dataHandler = new Handler(Looper.getMainLooper());
        if (savedInstanceState == null) {
            // First start: reset the start screen and post the start-up task
            startScreen = "home";
            // Posting instead of running inline defers the task until the main looper reaches it,
            // after onCreate has returned.
            dataHandler.post(new ActivityTask(this, 6));
            invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the text size items, which only the detail screen acts on.
        menu.findItem(R.id.id_increase).setVisible(false);
        menu.findItem(R.id.id_decrease).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReaderState.themeChanged = false;
    }
}
