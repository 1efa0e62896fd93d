/*
 * Holds a fixed two-entry array of known certificate hashes, built once at class load.
 */
package unnamed;

public final class DefaultItemsHolder {
    public static final CertificateHash[] ITEMS;

    static {
        CertificateHash[] items = {KnownCertificateHashes.phone, KnownCertificateHashes.fatal};
        ITEMS = items;
    }
}
