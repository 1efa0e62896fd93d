/*
 * Groups event messages that share one scheme URI and value, with their presentation times in
 * microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageGroup {

    public final String schemeIdUri;

    public final String value;

    public final long[] presentationTimesUs;

    public final EventMessage[] events;

    public EventMessageGroup(String schemeIdUri, String value, long[] presentationTimesUs, EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.presentationTimesUs = presentationTimesUs;
        this.events = events;
    }

    /**
     * E.g. scheme "urn:x" and value "1" give "urn:x/1"; a null part prints as "null".
     */
    public final String id() {
        return this.schemeIdUri + "/" + this.value;
    }
}
