package unnamed;

import android.content.Context;

/**
 * Initializes the log transport runtime and creates a factory for its destination.
 */
public final class JsonConfigInitializer {
	public JsonConfigInitializer(Context context) {
		LogDestination destination = LogDestination.INSTANCE;
		// initialize must come before getInstance. The factory created next is not kept.
		LogTransportRuntime.initialize(context);
		LogTransportRuntime.getInstance().newFactory(destination);
		if (LogDestination.SUPPORTED_ENCODINGS.contains(new TextValue("json"))) {
		}
	}
}
