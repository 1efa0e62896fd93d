/*
 * Hands one post-initialisation result from a remote service to the client's Handler as a message
 * tagged with the request id, then drops its client reference.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

public final class PostInitCallback extends RemoteServiceCallbacks {
    public ServiceConnection2 client;
    public final int requestId;

    @Override // unnamed.RemoteServiceCallbacks
    public final void onPostInitComplete(int connectionResult, IBinder binderResult, Bundle resolutionIntent) {
        // After the first call the client field is null, so any repeat call reaches this check
        // with null.
        ArgumentChecks.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        ServiceConnection2 client = this.client;
        int requestId = this.requestId;
        Handler handler = client.handler;
        // The message has what 1, arg1 set to the request id and arg2 set to -1, and it carries a
        // PostInitResult that bundles the client with the three results.
        handler.sendMessage(handler.obtainMessage(1, requestId, -1, new PostInitResult(client, connectionResult, binderResult, resolutionIntent)));
        this.client = null;
    }

    public PostInitCallback(ServiceConnection2 client, int i) {
        this.client = client;
        this.requestId = i;
    }
}
