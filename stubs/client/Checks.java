// Stand-in for Play services' thread checks.
package client;

import android.os.Looper;

public class Checks {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
