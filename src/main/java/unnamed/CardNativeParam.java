/*
 * Value holder for an optional service key; equality, hash and text form all come from that one
 * field, so instances with the same key, or both null, are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CardNativeParam {
    public final String serviceKey;

    public CardNativeParam() {
        // The no-argument form leaves the key null.
        this(null);
    }

    public CardNativeParam(String str) {
        this.serviceKey = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNativeParam)) {
            return false;
        }
        CardNativeParam cardNativeParam = (CardNativeParam) obj;
        return Intrinsics.areEqual(this.serviceKey, cardNativeParam.serviceKey);
    }

    @Override
    public int hashCode() {
        String str = this.serviceKey;
        if (str == null) {
            // A null key hashes to 0, consistent with equals treating two null keys as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "CardNativeParam(serviceKey=" + this.serviceKey + ")";
    }
}
