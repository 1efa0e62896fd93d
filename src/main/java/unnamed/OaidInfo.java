/*
 * Holds an OAID string with its limited flag, using the literal "undefined" as the marker for no
 * value. Equality and hash cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OaidInfo {
    public String oaid;
    public boolean limited;

    public OaidInfo() {
        this("undefined", false);
    }

    public OaidInfo(String oaid, boolean limited) {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        this.oaid = oaid;
        this.limited = limited;
    }

    /**
     * True only for the exact marker string, whether set by the no-argument constructor or passed
     * in explicitly.
     */
    public final boolean isUndefined() {
        return Intrinsics.areEqual(this.oaid, "undefined");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OaidInfo)) {
            return false;
        }
        OaidInfo oaidInfo = (OaidInfo) obj;
        if (!Intrinsics.areEqual(this.oaid, oaidInfo.oaid)) {
            return false;
        }
        return this.limited == oaidInfo.limited;
    }

    public final int hashCode() {
        // For example, with limited true the hash is oaid.hashCode() * 31 + 1. The fields are
        // public and mutable, so changing them changes both equals and hashCode.
        int hashCode = this.oaid.hashCode() * 31;
        int limitedHash = this.limited ? 1 : 0;
        return hashCode + limitedHash;
    }

    public final String toString() {
        return "OaidInfo(oaid=" + this.oaid + ", limit=" + this.limited + ")";
    }
}
