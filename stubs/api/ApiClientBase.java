// Stand-in for Play services' API client base.
package api;

import spec.ApiSpec;

import android.content.Context;

public class ApiClientBase {
    public final Context context;
    public final ApiSpec api;

    public ApiClientBase(Context context, ApiSpec api, ClientOptions options, ClientConfig config) {
        this.context = context;
        this.api = api;
    }
}
