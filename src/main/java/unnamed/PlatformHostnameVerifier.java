/*
 * Delegates host name checks to the JVM-wide default HttpsURLConnection verifier, after rejecting
 * null arguments.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(session, "session");
        // The default verifier is fetched on each call, so a later setDefaultHostnameVerifier
        // change affects later checks.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
