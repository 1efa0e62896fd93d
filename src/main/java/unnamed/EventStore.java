/*
 * Closeable event storage keyed by FetchRequest. It covers persisting, batch loading, deletion,
 * failure recording and counting, plus a per-context next call time set by recordNextCallTime and
 * read by getNextCallTime.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
    DisplayState persist(FetchRequest fetchRequest, FetchCallback2 fetchCallback);

    boolean hasPendingEvents(FetchRequest transportContext);

    int getCount();

    void recordFailure(Iterable<DisplayState> it);

    void recordNextCallTime(FetchRequest transportContext, long nextPersistedEventsTimeMs);

    Iterable<DisplayState> loadBatch(FetchRequest transportContext);

    void deleteEvents(Iterable<DisplayState> it);

    Iterable<FetchRequest> getAllTransportContexts();

    long getNextCallTime(FetchRequest transportContext);
}
