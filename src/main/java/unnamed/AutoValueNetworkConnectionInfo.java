/*
 * Immutable value holder for a network type and a mobile subtype that implements the
 * NetworkConnectionInfo accessors. The constructor stores both values, and the getters, toString,
 * equals and hashCode all read the same two fields. Equality works against any
 * NetworkConnectionInfo, so instances from other implementations compare by value.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class AutoValueNetworkConnectionInfo extends NetworkConnectionInfo {

    /**
     * May be null; equals and hashCode treat null as a distinct value and hash it as 0.
     */
    public final NetworkConnectionInfo.NetworkType networkType;

    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * Prints both fields by their own toString, so null appears as "null".
     */
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public AutoValueNetworkConnectionInfo(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final NetworkConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NetworkConnectionInfo and compares through its accessors, so another implementation with equal
        // values is equal. A null field matches only null.
        if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo other = (NetworkConnectionInfo) o;
            NetworkConnectionInfo.NetworkType ownNetworkType = this.networkType;
            if (ownNetworkType != null ? ownNetworkType.equals(other.getNetworkType()) : other.getNetworkType() == null) {
                NetworkConnectionInfo.MobileSubtype ownMobileSubtype = this.mobileSubtype;
                if (ownMobileSubtype != null ? ownMobileSubtype.equals(other.getMobileSubtype()) : other.getMobileSubtype() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mixes the two field hashes with the constant 1000003, and the int multiply may overflow and
     * wrap. Null fields count as 0, so two instances that equals matches always hash alike.
     */
    public final int hashCode() {
        NetworkConnectionInfo.NetworkType ownNetworkType = this.networkType;
        int i = 0;
        // The network-type hash is XORed with 1000003 and then multiplied by it; the subtype hash
        // is XORed into the result below.
        int hashCode = ((ownNetworkType == null ? 0 : ownNetworkType.hashCode()) ^ 1000003) * 1000003;
        NetworkConnectionInfo.MobileSubtype ownMobileSubtype = this.mobileSubtype;
        if (ownMobileSubtype != null) {
            i = ownMobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }
}
