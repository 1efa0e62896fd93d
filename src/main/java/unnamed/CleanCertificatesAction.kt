@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import okhttp3.CertificatePinner
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CleanCertificatesAction(
    @JvmField val owner: CertificatePinner,
    @JvmField val peerCertificates: List<Certificate>,
    @JvmField val hostname: String
) : () -> List<X509Certificate> {
    /**
     * Each entry is cast to X509Certificate, so a non-X509 certificate throws ClassCastException.
     */
    override fun invoke(): List<X509Certificate> {
        // Clean the chain when a cleaner is set, otherwise use the certificates as given
        return (owner.certificateChainCleaner?.clean(peerCertificates, hostname) ?: peerCertificates)
            .map { it as X509Certificate }
    }
}
