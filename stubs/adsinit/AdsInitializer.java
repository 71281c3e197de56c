// Stand-in for the ads SDK's initializer (the ads service is not rebuilt here): it only records
// that the SDK was started.
package adsinit;


import android.content.Context;
import android.os.RemoteException;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsManager manager;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void prepareClient(Context context) throws RemoteException {
        if (manager == null) {
            manager = new AdsManager();
        }
    }

    public void initializeNow(Context context) {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }
}
