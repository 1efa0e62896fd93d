package unnamed;

/**
 * Holds a network type and a mobile subtype. Either one may be null.
 */
public final class km extends tv4 {

    public final tv4.b networkType;

    public final tv4.a mobileSubtype;

    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public km(tv4.b networkType, tv4.a mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final tv4.a a() {
        return this.mobileSubtype;
    }

    @Override
    public final tv4.b b() {
        return this.networkType;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any tv4 and compares through its accessors, so another implementation with equal
        // values is equal. A null field matches only null.
        if (o instanceof tv4) {
            tv4 other = (tv4) o;
            tv4.b ownNetworkType = this.networkType;
            if (ownNetworkType != null ? ownNetworkType.equals(other.b()) : other.b() == null) {
                tv4.a ownMobileSubtype = this.mobileSubtype;
                if (ownMobileSubtype != null ? ownMobileSubtype.equals(other.a()) : other.a() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        tv4.b ownNetworkType = this.networkType;
        int i = 0;
        // (hash(networkType) ^ 1000003) * 1000003, then XOR hash(mobileSubtype), with null hashing
        // as 0. When both are null the result is just 1000003 * 1000003, wrapped to int.
        int hashCode = ((ownNetworkType == null ? 0 : ownNetworkType.hashCode()) ^ 1000003) * 1000003;
        tv4.a ownMobileSubtype = this.mobileSubtype;
        if (ownMobileSubtype != null) {
            i = ownMobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }
}
