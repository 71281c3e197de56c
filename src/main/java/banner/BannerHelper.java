/*
 * Looks up two AdViews in the main screen and starts a load in each; it must be built after
 * MainActivity has set its layout, since a missing view makes findViewById return null and the
 * load call then throws.
 */
package banner;

import androidx.fragment.app.k_2;

import com.google.android.gms.ads.AdView;
import com.veltaza.Mahabharatham.R;
import com.veltaza.Mahabharatham.ui.activity.MainActivity;

import adsapi.AdsRequest;

/**
 * Starts an ad request in each of the main screen's two banners.
 */
public final class BannerHelper {
    public final AdView firstBanner;
    public final AdView secondBanner;
    public final boolean firstBannerEnabled;
    public final boolean secondBannerEnabled;

    public BannerHelper(MainActivity activity) {
        firstBanner = activity.findViewById(R.id.adView1);
        secondBanner = activity.findViewById(R.id.adView2);
        firstBanner.loadRequest(new AdsRequest(new k_2(20)));
        secondBanner.loadRequest(new AdsRequest(new k_2(20)));
        firstBannerEnabled = true;
        secondBannerEnabled = true;
    }
}
