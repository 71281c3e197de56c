/*
 * Reacts to a full-screen ad's open, dismiss and close events according to kind. Kinds 0 and 1
 * take an ActivityCallbackAdapter as target; on dismiss or close they clear the ad stored on the
 * detail or splash screen, and the splash screen also opens its main screen. Kind 2 ignores every
 * event. Kind 3 is set only by the mediation constructor; it forwards close and open to the
 * listener on the main thread and logs a RemoteException instead of throwing it.
 */
package app.ui.base;

import client.Checks;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.rt;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.Splashscreen;

import ads.FullScreenCallback;
import interstitial.LoadCallback;
import logging.AdLog;
import mediation.InterstitialAdListener;

public final class AdCallbackAdapter extends FullScreenCallback {

    public final int kind;

    /**
     * Holds an ActivityCallbackAdapter for kinds 0 to 2 or the listener for kind 3, and each
     * handler's cast depends on that pairing.
     */
    public final Object target;
    public AdCallbackAdapter(LoadCallback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            // Clearing the detail screen's ad means a later back press finds no ad to show.
            case 0: {
                ((DetailActivity) ((ActivityCallbackAdapter) target).activity).interstitialAd = null;
                break;
            }

            // Dismiss and close both clear the splash screen's ad and open the main screen.
            case 1: {
                Splashscreen splash = (Splashscreen) ((ActivityCallbackAdapter) target).activity;
                splash.interstitialAd = null;
                splash.openMainScreen();
                break;
            }

            case 2: {
                break;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0: {
                ((DetailActivity) ((ActivityCallbackAdapter) target).activity).interstitialAd = null;
                break;
            }

            case 1: {
                Splashscreen splash = (Splashscreen) ((ActivityCallbackAdapter) target).activity;
                splash.interstitialAd = null;
                splash.openMainScreen();
                break;
            }

            case 2: {
                break;
            }

            default: {
                rt listener = (rt) target;
                // The listener may only be called on the main thread, so the check runs before the
                // call.
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the call is logged as a warning and not rethrown.
                try {
                    listener.f.c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                break;
            }
        }

    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 0: {
                break;
            }

            case 1: {
                break;
            }

            case 2: {
                break;
            }

            default: {
                rt listener = (rt) target;
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    listener.f.q();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            }
        }

    }

    /**
     * The adapter argument is not kept; only the listener is stored.
     */
    public AdCallbackAdapter(AbstractAdViewAdapter adapter, InterstitialAdListener listener) {
        this.kind = 3;
        this.target = listener;
    }
}
