package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable pair of an identifier string and a limit flag. The string "undefined" marks an
 * identifier not yet obtained, and the no-argument constructor yields that marker with limit
 * false.
 */
public final class HonorOaIdInfo {
    public String honorOaId;
    public boolean limit;

    public HonorOaIdInfo() {
        this("undefined", false);
    }

    public HonorOaIdInfo(String str, boolean z) {
        // The constructor rejects a null identifier by throwing.
        Intrinsics.checkNotNullParameter(str, "honorOaId");
        this.honorOaId = str;
        this.limit = z;
    }

    /**
     * Only the exact literal counts as undefined, so an empty string reads as defined.
     */
    public final boolean isUndefined() {
        return Intrinsics.areEqual(this.honorOaId, "undefined");
    }

    public final String toString() {
        String str = this.honorOaId;
        boolean z = this.limit;
        return "HonorOaIdInfo(honorOaId=" + str + ", limit=" + z + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HonorOaIdInfo)) {
            return false;
        }
        HonorOaIdInfo honorOaIdInfo = (HonorOaIdInfo) obj;
        if (!Intrinsics.areEqual(this.honorOaId, honorOaIdInfo.honorOaId)) {
            return false;
        }
        if (this.limit != honorOaIdInfo.limit) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.honorOaId.hashCode() * 31;
        boolean z = this.limit;
        // limit adds 1 when true and 0 when false. For example, "x" with limit true gives 120*31 +
        // 1 = 3721.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }
}
