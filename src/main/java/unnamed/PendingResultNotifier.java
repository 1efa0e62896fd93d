/*
 * Tracks pending API results and task completion sources in weak-keyed synchronized maps, each key
 * mapped to a Boolean flag, and fails them with a given Status. notifyResults copies both maps
 * under their locks, then works on the copies. Entries added or removed during notification
 * therefore do not disturb the pass, and callbacks run without a map lock held. Weak keys let
 * entries vanish once nothing else references them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultNotifier {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());

    public final Map listeners = Collections.synchronizedMap(new WeakHashMap());

    public final void notifyResults(boolean hasClientDisconnected, Status status) {
        HashMap pendingResults;
        HashMap listeners;
        synchronized (this.pendingResults) {
            pendingResults = new HashMap(this.pendingResults);
        }
        synchronized (this.listeners) {
            listeners = new HashMap(this.listeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            // An entry is failed when the client has disconnected or its own flag is true.
            // forceFailureUnlessReady leaves already-completed results untouched.
            if (hasClientDisconnected || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) listeners.entrySet()) {
            // trySetException does nothing for a task that already finished, so repeated
            // notifications are harmless.
            if (hasClientDisconnected || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new StatusException(status));
            }
        }
    }
}
