/*
 * A plain holder whose binder, descriptor and kind are fixed at construction; asBinder hands back
 * that same binder object, as the IInterface contract expects.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The telemetry service's interface over a remote binder.
 */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
