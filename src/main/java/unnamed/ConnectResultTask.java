/*
 * Applies a ConnectionResult to the client connection registered under the holder's clientKey.
 * When v0() is true, the holder is marked connected and the remote service is requested. If the
 * client requires sign-in, the request goes through signInClient with the holder's scopes;
 * otherwise it uses the client's default scopes. If v0() is false, or a SecurityException occurs,
 * onConnectionFailed gets the failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectResultTask implements Runnable {
    public final ConnectionCallbacks holder;
    public final ConnectionResult result;

    public ConnectResultTask(ConnectionCallbacks connectionCallbacks, ConnectionResult connectionResult) {
        this.holder = connectionCallbacks;
        this.result = connectionResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionCallbacks callbacks = this.holder;
        ClientConnection connection = (ClientConnection) callbacks.hub.clients.get(callbacks.clientKey);
        // If the hub's clients map has no entry for clientKey, the result is dropped.
        if (connection == null) {
            return;
        }
        ConnectionResult failure;
        if (this.result.v0()) {
            this.holder.connected = true;
            if (this.holder.client.requiresSignIn()) {
                if (this.holder.connected) {
                    com.google.android.gms.common.internal.b accessor = this.holder.signInClient;
                    // Without a signInClient nothing is requested and no failure is reported.
                    if (accessor != null) {
                        this.holder.client.getRemoteService(accessor, this.holder.scopes);
                    }
                }
                return;
            }
            try {
                ApiSpec.Client client = this.holder.client;
                client.getRemoteService(null, client.getDefaultScopes());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                this.holder.client.disconnect("Failed to get service from broker.");
                // Code 10 is reported after disconnecting.
                failure = new ConnectionResult(10, null, null);
            }
        } else {
            failure = this.result;
        }
        connection.onConnectionFailed(failure, null);
    }
}
