// Stand-in for Play services' base of a client that binds to a service (the binding itself is not
// rebuilt here): the members that a client overrides.
package client;

import api.ConnectionFailureListener;
import api.ConnectionListener;
import common.FeatureInfo;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSetup setup,
                         ConnectionListener listener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesGmsCore();

    public abstract FeatureInfo[] getApiFeatures();

    public abstract Bundle getExtraArgs();
}
