/*
 * Receives interstitial load results and stores the ad on the screen chosen by kind: 0 for
 * DetailActivity, 1 for Splashscreen. The activity must match that type or the cast fails. Each
 * loaded ad gets an AdCallbackAdapter of the same kind that points back at this adapter, so later
 * dismiss or close events reach the same screen.
 */
package app.ui.base;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.Splashscreen;

import ads.AdFailure;
import fullscreen.FullScreenAd;
import interstitial.LoadCallback;

public final class ActivityCallbackAdapter extends LoadCallback {

    public final int kind;
    public final AppCompatActivity activity;
    public ActivityCallbackAdapter(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity =activity;
    }
    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        switch (kind) {
            // A failed load clears the detail screen's ad, so its back handler finds null and
            // shows nothing.
            case 0: {
                ((DetailActivity) activity).interstitialAd = null;
                break;
            }

            case 1: {
                Log.i("ContentValues", error.message);
                // The splash screen does not wait after a failed load; it clears the field and
                // opens the main screen at once.
                Splashscreen sp = (Splashscreen) activity;
                sp.interstitialAd = null;
                sp.openMainScreen();
                break;
            }

            default: {
                break;
            }
        }

    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        switch (kind) {
            case 0: {
                DetailActivity detail = (DetailActivity) activity;
                detail.interstitialAd = ad;
                ad.setCallback(new AdCallbackAdapter(this, 0));
                break;
            }

            case 1: {
                Splashscreen sp = (Splashscreen) activity;
                sp.interstitialAd = ad;
                // The ad is shown right away only while the splash is not paused, and the poll
                // timer is cancelled before it is shown.
                if (ad != null && !sp.paused) {
                    sp.pollTimer.cancel();
                    sp.interstitialAd.show(sp);
                }
                ad.setCallback(new AdCallbackAdapter(this, 1));
                break;
            }

            default: {
                // Any other kind gets a kind 2 callback, whose events do nothing.
                ad.setCallback(new AdCallbackAdapter(this, 2));
                break;
            }
        }

    }
}
