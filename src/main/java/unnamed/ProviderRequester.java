/*
 * Asks a content provider found by URI to run its callFrequencyCtrl method, with the log message
 * as the argument, and returns the Bundle it gives back or null. The client is acquired as
 * unstable and closed on every path. A missing resolver or provider yields a logged null, and any
 * exception is logged as an error before null is returned.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderRequester {

    public static final Bundle request(Context context, String uri, String logMessage) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(uri, "uri");
        ContentProviderClient unstableContentProviderClient = null;
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {
            // With an unstable client, the death of the provider's process surfaces as an
            // exception from the call instead of ending the caller's process.
            unstableContentProviderClient = contentResolver.acquireUnstableContentProviderClient(Uri.parse(uri));
        }
        LogUtils4.Tree logSink;
        try {
            if (unstableContentProviderClient == null) {
                bundle = null;
            } else {
                bundle = unstableContentProviderClient.call("callFrequencyCtrl", logMessage, null);
            }
            String log = "requestProvider back bundle=" + bundle;
            LogUtils4.Companion.debug("hos_manager_" + log, Arrays.copyOf(new Object[0], 0));
            return bundle;
        } catch (Exception e) {
            String log = "requestProvider error : " + e;
            logSink = LogUtils4.forest;
            logSink.error("hos_manager_" + log, Arrays.copyOf(new Object[0], 0));
        } finally {
            // The close runs after the return value is computed and also after a caught exception.
            if (unstableContentProviderClient != null) {
                unstableContentProviderClient.close();
            }
        }
        // Only reached when the provider call failed.
        logSink.info("hos_manager_requestProvider back null", Arrays.copyOf(new Object[0], 0));
        return null;
    }
}
