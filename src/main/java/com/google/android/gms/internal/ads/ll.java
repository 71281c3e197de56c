/*
 * Implements I5 by switching on the mode passed to the constructor. In mode 1, O reports the
 * boolean j of the H5 argument to f as an "onAdVisibilityChanged" event whose isVisible value is
 * "1" or "0". Mode 0 and every other value pass the left and top of the argument's rect d to L on
 * the object returned by f.K().
 */
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

import java.util.HashMap;

public final class ll implements I5 {
    public final int e;
    public final We f;

    public ll(We we, int i) {
        this.e = i;
        this.f = we;
    }

    @Override
    public final void O(H5 state) {
        switch (this.e) {
            case 0: {
                kf host = this.f.K();
                Rect rect = state.d;
                host.L(rect.left, rect.top);
                return;
            }
            case 1: {
                HashMap<String, String> map = new HashMap<>();
                map.put("isVisible", state.j ? "1" : "0");
                this.f.a("onAdVisibilityChanged", map);
                return;
            }
            // Any mode other than 0 or 1 falls back to the same position call as mode 0.
            default: {
                kf host = this.f.K();
                Rect rect = state.d;
                host.L(rect.left, rect.top);
                return;
            }
        }
    }
}
