// Stand-in for the ads SDK's log.
package adsutil;

import android.util.Log;

public class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
