// Stand-in for the ads SDK's view state: its rect and whether it is visible.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

public class H5 {
    public final Rect d;
    public final boolean j;

    public H5(Rect d, boolean j) {
        this.d = d;
        this.j = j;
    }
}
