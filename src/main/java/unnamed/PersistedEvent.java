/*
 * Immutable value pairing a stored row id with a transport context and an event, exposed through
 * the DisplayState accessors getDuration, getTimestamp and getRenderer. Equality and hashing
 * follow these three values, so it compares equal to any DisplayState that returns the same ones.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Objects;

public final class PersistedEvent extends DisplayState {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long j, TransportContext fetchRequest, EventInternal fetchCallback2) {
        this.id = j;
        // A null context or a null event fails with NullPointerException carrying the given
        // message.
        Objects.requireNonNull(fetchRequest, "Null transportContext");
        this.transportContext = fetchRequest;
        Objects.requireNonNull(fetchCallback2, "Null event");
        this.event = fetchCallback2;
    }

    @Override
    public final EventInternal getRenderer() {
        return this.event;
    }

    @Override
    public final long getDuration() {
        return this.id;
    }

    @Override
    public final TransportContext getTimestamp() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DisplayState)) {
            return false;
        }
        DisplayState displayState = (DisplayState) obj;
        // The id is compared with ==, while the context and event use their own equals methods.
        return this.id == displayState.getDuration() && this.transportContext.equals(displayState.getTimestamp()) && this.event.equals(displayState.getRenderer());
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the long id to an int by xor of its two halves. Each field is then mixed in by
        // multiplying by 1000003 and xor-ing.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.newBuilder("PersistedEvent{id=");
        sb.append(this.id);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
