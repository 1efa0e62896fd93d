// Stand-in for an unserved vendor SDK/library (secure TLS helpers): exposes the platform's strict host-name verifier.
package com.hihonor.secure.android.common.ssl;

public class SecureApacheSSLSocketFactory {
    public static final org.apache.http.conn.ssl.X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new org.apache.http.conn.ssl.StrictHostnameVerifier();
}
