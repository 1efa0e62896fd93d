/*
 * Resolves a URI and its request headers to an array of media extractors. The constants
 * defaultIndex and enabled come from static helpers and are always 0 and true.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface UriResolver {

	int defaultIndex = UriResolver.getDefaultIndex();
	boolean enabled = UriResolver.isEnabled();

	static int getDefaultIndex() {
		return 0;
	}

	/**
	 * Touches {@link FlagHolder#INSTANCE} so that its class is initialized.
	 */
	static boolean isEnabled() {
		FlagHolder flags = FlagHolder.INSTANCE;
		return true;
	}

	MediaExtractor[] resolve(Uri uri, Map<String, List<String>> headers);
}
