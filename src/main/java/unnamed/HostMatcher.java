package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostMatcher implements HostnameVerifier {

    /**
     * Host name the peer certificate is checked against, whatever host was connected to.
     */
    public String expectedHost;

    public HostMatcher(String expectedHost) {
        this.expectedHost = expectedHost;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Looked up on every call, so a later change to the process-wide default verifier applies
        // here too.
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return verifier.verify(expectedHost, session);
    }
}
