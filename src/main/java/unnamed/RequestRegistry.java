/*
 * A class-wide atomic counter for ids, and a per-instance map of pending requests keyed by a Long.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestRegistry {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public HashMap<Long, PendingRequest> pendingRequests = new HashMap<>();
}
