// Stand-in for the ads SDK's handler of a view state.
package com.google.android.gms.internal.ads;

public interface I5 {
    void O(H5 state);
}
