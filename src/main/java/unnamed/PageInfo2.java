/*
 * Value holder for a page's identifiers and an optional activity. The constructor's mask can
 * default every field except tpId and tpName to null. equals compares all eight fields and
 * hashCode mixes the same eight, so the two stay consistent. toString prints them in
 * constructor-argument order.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfo2 {
    public final FragmentActivity activity;
    public final String bizDomain;
    public final String kingKongId;
    public final String kingKongName;
    public final String spId;
    public final String spName;
    public final String tpId;
    public final String tpName;

    @Override
    public final int hashCode() {
        // tpId is dereferenced without a null check, so a null tpId throws here; the other strings
        // and the activity add 0 when null.
        int hashCode = this.tpId.hashCode() * 31;
        int hashCode2 = HashUtil.combineHash(this.tpName, hashCode, 31);
        String str3 = this.bizDomain;
        int i = 0;
        // Each step computes (previous + field hash) * 31; the activity hash is added last without
        // a final multiply.
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.kingKongId;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.kingKongName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.spId;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.spName;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            i = fragmentActivity.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        String str = this.tpId;
        String str2 = this.tpName;
        String str3 = this.bizDomain;
        String str4 = this.kingKongId;
        String str5 = this.kingKongName;
        String str6 = this.spId;
        String str7 = this.spName;
        FragmentActivity fragmentActivity = this.activity;
        StringBuilder start = new StringBuilder("PageInfo(tpId=").append(str).append(", tpName=").append(str2).append(", bizDomain=");
        start.append(str3).append(", kingKongId=").append(str4).append(", kingKongName=");
        start.append(str5).append(", spId=").append(str6).append(", spName=");
        start.append(str7);
        start.append(", activity=");
        start.append(fragmentActivity);
        start.append(")");
        return start.toString();
    }

    /**
     * The int is a default mask: bits 4, 8, 16, 32, 64 and 128 replace bizDomain, kingKongId,
     * kingKongName, spId, spName and activity with null. For example, i = 12 (4 + 8) nulls
     * bizDomain and kingKongId and keeps the rest.
     */
    public PageInfo2(String str, String str2, String str3, String str4, String str5, String str6, String str7, FragmentActivity fragmentActivity, int i) {
        str3 = (i & 4) != 0 ? null : str3;
        str4 = (i & 8) != 0 ? null : str4;
        str5 = (i & 16) != 0 ? null : str5;
        str6 = (i & 32) != 0 ? null : str6;
        str7 = (i & 64) != 0 ? null : str7;
        fragmentActivity = (i & 128) != 0 ? null : fragmentActivity;
        this.tpId = str;
        this.tpName = str2;
        this.bizDomain = str3;
        this.kingKongId = str4;
        this.kingKongName = str5;
        this.spId = str6;
        this.spName = str7;
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo2)) {
            return false;
        }
        PageInfo2 pageInfo2 = (PageInfo2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.tpId, pageInfo2.tpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpName, pageInfo2.tpName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizDomain, pageInfo2.bizDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kingKongId, pageInfo2.kingKongId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kingKongName, pageInfo2.kingKongName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spId, pageInfo2.spId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spName, pageInfo2.spName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, pageInfo2.activity)) {
            return false;
        }
        return true;
    }
}
