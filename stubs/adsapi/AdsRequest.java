// Stand-in for the ads SDK's ad request.
package adsapi;

import androidx.fragment.app.k_2;

public class AdsRequest {
    public final k_2 builder;

    public AdsRequest(k_2 builder) {
        this.builder = builder;
    }
}
