// Stand-in for the ads SDK's web view host.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface We {
    kf K();

    void a(String event, Map<String, String> values);
}
