/*
 * Abstract pairing of a group of transport events with a single byte payload.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EventPayload {
    public abstract Iterable<EventInternal> getEvents();

    public abstract byte[] getPayload();
}
