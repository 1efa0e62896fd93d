package unnamed;

/**
 * Pairs a byte payload with a group of events.
 */
public abstract class EventPayload {
    public abstract Iterable<FetchCallback2> getEvents();

    public abstract byte[] getPayload();
}
