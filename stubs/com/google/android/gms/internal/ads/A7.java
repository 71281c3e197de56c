// Stand-in for the ads SDK's flag set: the key of the flag that starts the SDK off the calling
// thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class A7 {
    public static final String ha = "init_on_background_thread";

    public static void a(Context context) {
    }
}
