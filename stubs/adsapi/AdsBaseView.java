// Stand-in for the ads SDK's banner view: no ad network is reached, so a request gets no fill and
// the view shows only its own background.
package adsapi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdsBaseView extends View {
    public AdsBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRequest(AdsRequest request) {
    }
}
