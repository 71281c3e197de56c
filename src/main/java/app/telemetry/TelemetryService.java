/*
 * Binds to a remote telemetry service through ServiceClient. The base class gets a fixed numeric
 * id, and the overrides supply the interface descriptor, the start action, the minimum service
 * version, the feature set and the extra connection arguments. asInterface turns the binder
 * received on connection into a TelemetryServiceProxy. The config passed in is kept but adds
 * nothing to the connection bundle.
 */
package app.telemetry;

import api.ConnectionFailureListener;
import api.ConnectionListener;

import client.ClientSetup;
import client.ServiceClient;
import client.TelemetryOptions;

import common.FeatureInfo;

import features.FeatureSets;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryService extends ServiceClient {
    public final TelemetryOptions config;

    public TelemetryService(Context context, Looper looper, ClientSetup clientSettings,
                            TelemetryOptions config, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.config = config;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder ibinder) {
        TelemetryServiceProxy iInterface;
        // A null binder yields null instead of a proxy.
        if (ibinder == null) {
            iInterface = null;
        } else {
            // A binder in this process that already implements the proxy type is reused. Otherwise
            // a new proxy wraps the binder with the same descriptor string that
            // getServiceDescriptor returns.
            IInterface localInterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (localInterface instanceof TelemetryServiceProxy) {
                iInterface = (TelemetryServiceProxy) localInterface;
            } else {
                iInterface = new TelemetryServiceProxy(ibinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return iInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesGmsCore() {
        return true;
    }

    @Override
    public final FeatureInfo[] getApiFeatures() {
        return FeatureSets.TELEMETRY;
    }

    @Override
    public final Bundle getExtraArgs() {
        // Dereferencing config makes a null config fail here with a NullPointerException. The
        // returned bundle is always empty.
        config.getClass();
        return new Bundle();
    }
}
