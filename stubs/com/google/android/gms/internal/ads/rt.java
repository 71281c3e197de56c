// Stand-in for the ads SDK's mediation listener that holds the remote listener.
package com.google.android.gms.internal.ads;

import mediation.InterstitialAdListener;

public class rt implements InterstitialAdListener {
    public final Pa f;

    public rt(Pa f) {
        this.f = f;
    }
}
