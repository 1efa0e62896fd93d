/*
 * Immutable holder of seven optional card and service strings, with equality, hashing and a
 * readable string form over all of them. The seven-argument constructor takes a bit mask that
 * forces chosen arguments to null, and the no-argument constructor uses it to build an all-null
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CardBaseInfo2 {
    public final String cardId;
    public final String cardSize;
    public final String cardUid;
    public final String pState;
    public final String previewType;
    public final String serviceId;
    public final String serviceUid;

    public CardBaseInfo2() {
        // 127 sets every bit from 1 to 64, so each argument is replaced by null and all seven
        // fields end up null.
        this(null, null, null, null, null, null, 127);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardBaseInfo2)) {
            return false;
        }
        CardBaseInfo2 cardBaseInfo = (CardBaseInfo2) obj;
        // Fields are compared with null-safe equality, so two nulls match; the first differing
        // field ends the check.
        if (!Intrinsics.areEqual(this.cardId, cardBaseInfo.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardUid, cardBaseInfo.cardUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardSize, cardBaseInfo.cardSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, cardBaseInfo.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceUid, cardBaseInfo.serviceUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pState, cardBaseInfo.pState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewType, cardBaseInfo.previewType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Fields are combined in the order equals checks them, multiplying by 31 between steps and
        // counting a null as 0; an all-null instance hashes to 0.
        int hashCode = (this.cardId == null ? 0 : this.cardId.hashCode()) * 31;
        String str = this.cardUid;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.cardSize == null ? 0 : this.cardSize.hashCode())) * 31;
        String str2 = this.serviceId;
        int hashCode3 = (((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.serviceUid == null ? 0 : this.serviceUid.hashCode())) * 31;
        String str3 = this.pState;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.previewType;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CardBaseInfo(cardId=" + this.cardId + ", cardUid=" + this.cardUid + ", cardSize=" + this.cardSize + ", serviceId=" + this.serviceId + ", serviceUid=" + this.serviceUid + ", pState=" + this.pState + ", previewType=" + this.previewType + ")";
    }

    /**
     * Each set bit nulls one argument: 1 cardId, 2 cardUid, 4 cardSize, 8 serviceId, 32 pState
     * (str5), 64 previewType (str6). For example, mask 4 keeps every argument except cardSize.
     */
    public CardBaseInfo2(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        str = (i & 1) != 0 ? null : str;
        String str7 = null;
        str2 = (i & 2) != 0 ? null : str2;
        str3 = (i & 4) != 0 ? null : str3;
        str4 = (i & 8) != 0 ? null : str4;
        str5 = (i & 32) != 0 ? null : str5;
        // previewType starts as null and takes str6 only when bit 64 is clear.
        str7 = (i & 64) == 0 ? str6 : str7;
        this.cardId = str;
        this.cardUid = str2;
        this.cardSize = str3;
        this.serviceId = str4;
        this.serviceUid = null;
        this.pState = str5;
        this.previewType = str7;
    }
}
