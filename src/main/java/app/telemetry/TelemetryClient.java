/*
 * Builds one shared ApiSpec, named "ClientTelemetry.API", from a TelemetryClientBuilder and a
 * KeyHolder in a static initializer. Each TelemetryClient passes all its constructor arguments
 * unchanged to ApiClientBase.
 */
package app.telemetry;

import common.KeyHolder;

import api.ApiClientBase;
import api.ClientConfig;
import api.ClientOptions;

import spec.ApiSpec;

import android.content.Context;

public final class TelemetryClient extends ApiClientBase {
    public static final ApiSpec API;
    public TelemetryClient(Context context, ApiSpec api, ClientOptions options, ClientConfig settings) {
        super(context, api, options, settings);
    }

    static {
        KeyHolder clientKey = new KeyHolder(5);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new ApiSpec("ClientTelemetry.API", clientBuilder, clientKey);
    }
}
