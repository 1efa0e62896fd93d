// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): AgdApiClient never connects: connect() reports
// onConnectionFailed to the callbacks (no market service on this device).
package com.huawei.appgallery.agd.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class AgdApiClient {
    public interface ConnectionCallbacks {
        default void onConnected() { }
        default void onConnectionSuspended(int cause) { }
        default void onConnectionFailed(ConnectionResult result) { }
    }
    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        public Builder(Context context) { this.context = context; }
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) { if (callbacks != null) this.callbacks.add(callbacks); return this; }
        public AgdApiClient build() { return new AgdApiClient(callbacks); }
    }
    private final List<ConnectionCallbacks> callbacks;
    private AgdApiClient(List<ConnectionCallbacks> callbacks) { this.callbacks = callbacks; }
    public void connect() { for (ConnectionCallbacks c : callbacks) c.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)); }
    public void disconnect() { }
    public boolean isConnected() { return false; }
}
