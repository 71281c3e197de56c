// Stand-in for the ads SDK's initialization listener.
package com.google.android.gms.internal.ads;

import adsinit.AdsInitializer;

public class Qm {
    public final AdsInitializer initializer;
    public final int kind;

    public Qm(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }
}
