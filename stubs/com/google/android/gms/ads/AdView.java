// Stand-in for the ads SDK's banner, a view that layouts can hold (see adsapi.AdsBaseView).
package com.google.android.gms.ads;

import adsapi.AdsBaseView;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends AdsBaseView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
