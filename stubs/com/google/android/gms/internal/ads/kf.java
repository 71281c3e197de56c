// Stand-in for the ads SDK's view that can be moved.
package com.google.android.gms.internal.ads;

public interface kf {
    void L(int x, int y);
}
