/*
 * Turns the generic build call of ApiSpec.Builder into a TelemetryService: the untyped options are
 * cast to TelemetryOptions and every other argument is passed through unchanged.
 */
package app.telemetry;

import api.ConnectionFailureListener;
import api.ConnectionListener;
import client.ClientSetup;
import client.TelemetryOptions;
import spec.ApiSpec;

import android.content.Context;
import android.os.Looper;

/**
 * The builder that TelemetryClient.API carries: builds the TelemetryService of a client.
 */
public final class TelemetryClientBuilder extends ApiSpec.Builder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final TelemetryService build(Context context, Looper looper, ClientSetup setup, Object options,
                                        ConnectionListener listener, ConnectionFailureListener failureListener) {
        // Options of any other type throw ClassCastException here; null passes the cast.
        return new TelemetryService(context, looper, setup, (TelemetryOptions) options, listener, failureListener);
    }
}
