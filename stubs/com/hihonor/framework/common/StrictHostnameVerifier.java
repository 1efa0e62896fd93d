// Stand-in for an unserved vendor SDK/library (grs/network common): StrictHostnameVerifier checks host names as the platform's default verifier does.
package com.hihonor.framework.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class StrictHostnameVerifier implements HostnameVerifier {
    public StrictHostnameVerifier() { }
    @Override public boolean verify(String hostname, SSLSession session) { return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); }
}
