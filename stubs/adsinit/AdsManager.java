// Stand-in for the ads SDK's settings manager: keeps what it is handed.
package adsinit;

public class AdsManager {
    public Object initializationListener;
    public Object adapterCreator;

    public void setInitializationListener(Object listener) {
        initializationListener = listener;
    }

    public void setAdapterCreator(Object creator) {
        adapterCreator = creator;
    }
}
