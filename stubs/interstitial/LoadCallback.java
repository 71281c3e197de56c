// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import ads.AdFailure;

public abstract class LoadCallback {
    public abstract void onAdFailedToLoad(AdFailure error);

    public abstract void onAdLoaded(Object ad);
}
