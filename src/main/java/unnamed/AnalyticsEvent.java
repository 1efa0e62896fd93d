/*
 * Value holder for one analytics event: an integer type, an event id, an insertion-ordered
 * parameter map and the tracker that handles it.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
	public final int type;
	public final String eventId;
	public final LinkedHashMap<String, String> params;
	public AnalyticsTracker tracker;

	public AnalyticsEvent(int i, String eventId, LinkedHashMap<String, String> params, AnalyticsTracker tracker) {
		// Each of the three reference arguments must be non-null, or the Kotlin check throws
		// before any field is set.
		Intrinsics.checkNotNullParameter(eventId, "eventId");
		Intrinsics.checkNotNullParameter(params, "map");
		Intrinsics.checkNotNullParameter(tracker, "sdkTracker");
		this.type=i;
		this.eventId=eventId;
		this.params=params;
		this.tracker=tracker;
	}
}
