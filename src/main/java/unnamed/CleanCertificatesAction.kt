package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CleanCertificatesAction(
    @JvmField val owner: nf0,
    @JvmField val peerCertificates: List<Certificate>,
    @JvmField val hostname: String
) : () -> List<X509Certificate> {
    /**
     * Each entry is cast to X509Certificate, so a non-X509 certificate throws ClassCastException.
     */
    override fun invoke(): List<X509Certificate> {
        // Clean the chain when a cleaner is set, otherwise use the certificates as given
        return (owner.b?.clean(peerCertificates, hostname) ?: peerCertificates)
            .map { it as X509Certificate }
    }
}
