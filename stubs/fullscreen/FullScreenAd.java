// Stand-in for the ads SDK's interstitial. No ad network is reached here, so a load gets no fill,
// unless a test sets fill. Answers come on the main looper, as the SDK's do.
package fullscreen;

import ads.AdFailure;
import ads.FullScreenCallback;
import adsapi.AdsRequest;
import interstitial.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    public static boolean fill;
    public FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdsRequest request, LoadCallback loadCallback) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new FullScreenAd());
            } else {
                loadCallback.onAdFailedToLoad(new AdFailure("No fill."));
            }
        });
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    // Opens, and is then closed as by the user.
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdOpened());
        main.post(() -> callback.onAdDismissed());
    }
}
