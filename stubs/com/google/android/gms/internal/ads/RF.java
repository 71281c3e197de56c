// Stand-in for the ads SDK's source type.
package com.google.android.gms.internal.ads;

public interface RF {
}
