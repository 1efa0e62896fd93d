// Stand-in for an unserved vendor SDK/library (secure TLS helpers): SecureX509TrustManager delegates to the platform's default trust manager.
package com.hihonor.secure.android.common.ssl;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SecureX509TrustManager implements X509TrustManager {
    private final X509TrustManager delegate;
    public SecureX509TrustManager(android.content.Context context) {
        X509TrustManager found = null;
        try {
            TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            f.init((KeyStore) null);
            for (TrustManager tm : f.getTrustManagers()) {
                if (tm instanceof X509TrustManager) { found = (X509TrustManager) tm; break; }
            }
        } catch (Exception e) {
            // no platform trust manager: trust nothing
        }
        delegate = found;
    }
    @Override public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) throw new CertificateException("no trust manager");
        delegate.checkClientTrusted(chain, authType);
    }
    @Override public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) throw new CertificateException("no trust manager");
        delegate.checkServerTrusted(chain, authType);
    }
    @Override public X509Certificate[] getAcceptedIssuers() { return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers(); }
}
