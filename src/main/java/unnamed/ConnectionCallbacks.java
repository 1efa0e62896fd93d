/*
 * Connection callbacks for one API key, tied to an ApiManager. A connection failure is reposted to
 * the manager's handler as a ConnectionFailureTask. onSignInFailed looks up the key's connection,
 * disconnects its client with a reason message and passes the result to that connection's failure
 * handling.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionCallbacks implements ServiceConnection2.FailureListener, ConnectionClient {
    public final ServiceApi.Client client;

    public final ApiKey key;

    /**
     * The accessor, scopes and connected flag start empty or false and are not set in the code
     * shown here.
     */
    public com.google.android.gms.common.internal.b accessor = null;
    public Set scopes = null;
    public boolean connected = false;

    public final ApiManager manager;

    public ConnectionCallbacks(ApiManager manager, ServiceApi.Client client, ApiKey key) {
        this.manager = manager;
        this.client = client;
        this.key = key;
    }

    public final void onSignInFailed(ConnectionResult connectionResult) {
        // If the manager has no connection for this key, the failure is ignored.
        ClientConnection connection = (ClientConnection) this.manager.connections.get(this.key);
        if (connection != null) {
            // The thread check must pass before the disconnect, so this method has to run on the
            // manager's handler thread.
            HandlerChecks.checkCurrentThread(connection.manager.handler);
            ServiceApi.Client connectionClient = connection.client;
            connectionClient.disconnect("onSignInFailed for " + connectionClient.getClass().getName() + " with " + connectionResult);
            connection.handleFailure(connectionResult, null);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Posting moves failure handling onto the manager's handler thread instead of running it
        // on the caller's thread.
        this.manager.handler.post(new ConnectionFailureTask(this, connectionResult));
    }
}
