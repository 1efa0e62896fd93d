/*
 * Declares three abstract getters, for an EventInternal, a TransportContext and a long duration,
 * for subclasses to supply.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class DisplayState {
    public abstract EventInternal getRenderer();

    public abstract TransportContext getTimestamp();

    public abstract long getDuration();
}
