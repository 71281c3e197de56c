// Stand-in for Play services' API description: its name, the builder of its client and its key.
package spec;

import api.ConnectionFailureListener;
import api.ConnectionListener;
import client.ClientSetup;
import common.KeyHolder;

import android.content.Context;
import android.os.Looper;

public class ApiSpec {
    public final String name;
    public final Builder builder;
    public final KeyHolder key;

    public ApiSpec(String name, Builder builder, KeyHolder key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public abstract static class Builder {
        public abstract Object build(Context context, Looper looper, ClientSetup setup, Object options,
                                     ConnectionListener listener, ConnectionFailureListener failureListener);
    }
}
