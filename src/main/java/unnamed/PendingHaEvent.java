/*
 * Groups an event id, name, extras map and tracker so they can be passed around together. Only the
 * tracker is checked for null.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PendingHaEvent {
    /**
     * Not final, so the tracker can be swapped after construction, unlike the other fields.
     */
    public EventLogger haTracker;
    public final int id;
    public final LinkedHashMap<String, String> extras;
    public final String name;

    public PendingHaEvent(int id, String name, LinkedHashMap<String, String> extras, EventLogger haTracker) {
        Intrinsics.checkNotNullParameter(haTracker, "haTracker");
        this.id = id;
        this.name = name;
        this.extras = extras;
        this.haTracker = haTracker;
    }
}
