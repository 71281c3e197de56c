// Stand-in for the ads SDK's full screen ad callback.
package ads;

public class FullScreenCallback {
    public void onAdOpened() {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }
}
