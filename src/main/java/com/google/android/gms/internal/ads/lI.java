/*
 * An interface with two void methods: f takes an II and i takes an mI.
 */
package com.google.android.gms.internal.ads;

public interface lI {
    void f(II source);

    void i(mI listener);
}
