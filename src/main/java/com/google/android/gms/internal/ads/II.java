/*
 * An interface of five abstract methods: one takes a long and returns nothing, two return longs,
 * and l and q return booleans.
 */
package com.google.android.gms.internal.ads;

public interface II {
    void a(long value);

    long e();

    long h();

    boolean l(RF rf);

    boolean q();
}
