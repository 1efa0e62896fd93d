/*
 * Named, timestamped report that holds snapshot entries and event message groups as read-only
 * views.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ReportSnapshot {
    public final String name;
    public final List<SnapshotEntry> events;
    public final List<EventMessageGroup> items;
    public final long timestamp;

    public ReportSnapshot(String name, long timestamp, List<SnapshotEntry> list, List<EventMessageGroup> list2) {
        this.name = name;
        this.timestamp = timestamp;
        // The lists are wrapped, not copied, so later changes made through the original lists
        // still show through. A null list makes unmodifiableList throw NullPointerException.
        this.events = Collections.unmodifiableList(list);
        this.items = Collections.unmodifiableList(list2);
    }

    public ReportSnapshot(String name, long timestamp, List<SnapshotEntry> list, List<EventMessageGroup> list2, SnapshotDescriptor descriptor) {
        this.name = name;
        this.timestamp = timestamp;
        this.events = Collections.unmodifiableList(list);
        this.items = Collections.unmodifiableList(list2);
    }
}
