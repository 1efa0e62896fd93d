/*
 * Accepts a host only when the first peer certificate passes HostnameMatcher.check. It logs the
 * certificate subject and calls VerifyCallback.onVerified before returning true. An SSLException
 * while reading the certificates or checking them is logged and gives false.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession ssl) {
        try {
            Certificate[] peerCertificates = ssl.getPeerCertificates();
            // The first entry of the peer chain is the peer's own certificate.
            X509Certificate certificate = (X509Certificate) peerCertificates[0];
            MainMenuManager.logInfo("", "verify: certificate is : " + certificate.getSubjectDN().getName());
            HostnameMatcher.check(hostname, certificate);
            VerifyCallback.onVerified();
            return true;
        } catch (SSLException e) {
            StringBuilder sb2 = StringBuilderFactory.create("SSLException : ");
            sb2.append(e.getMessage());
            MainMenuManager.logError("", sb2.toString());
            return false;
        }
    }
}
