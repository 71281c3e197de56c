// Stand-in for the ads SDK's switches that pick the start thread; both are off here.
package com.google.android.gms.internal.ads;

public class Z7 {
    public static final Z7 a = new Z7();
    public static final Z7 b = new Z7();

    public Object t() {
        return Boolean.FALSE;
    }
}
