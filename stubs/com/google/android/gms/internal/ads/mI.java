// Stand-in for the ads SDK's source listener type.
package com.google.android.gms.internal.ads;

public interface mI {
}
