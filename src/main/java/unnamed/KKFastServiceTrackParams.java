/*
 * Immutable record of twelve tracking values served through the TrackingEventData getters. Only
 * tpId and tpName are required non-null; every other field may be null. Category and subcategory
 * are turned into JSON on demand through the Moshi helper. equals, hashCode and toString cover all
 * twelve fields. withEventTypeAndPosition copies a record with a new event type and position.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class KKFastServiceTrackParams implements TrackingEventData {
    public final int eventType;
    public final String floor;
    public final String tpId;
    public final String tpName;
    public final Category category;
    public final String clickArea;
    public final SubCategory subCategory;
    public final boolean recent;
    public final Integer position;
    public final String kingKongId;
    public final String kingKongName;
    public final String serviceType;

    /**
     * Parameter order differs from field order: tpId, tpName, eventType, floor, category,
     * subCategory, recent, position, clickArea, kingKongId, kingKongName, serviceType. Only the
     * first two are null-checked, and a null there throws.
     */
    public KKFastServiceTrackParams(String str, String str2, int i, String str3, Category category, SubCategory subCategory, boolean z, Integer num, String str4, String str5, String str6, String str7) {
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        this.tpId = str;
        this.tpName = str2;
        this.eventType = i;
        this.floor = str3;
        this.category = category;
        this.subCategory = subCategory;
        this.recent = z;
        this.position = num;
        this.clickArea = str4;
        this.kingKongId = str5;
        this.kingKongName = str6;
        this.serviceType = str7;
    }

    /**
     * Copies every field except eventType and position, which come from the arguments; a null
     * source fails on the first field read.
     */
    public static KKFastServiceTrackParams withEventTypeAndPosition(KKFastServiceTrackParams kKFastServiceTrackParams, int i, Integer num) {
        String str = kKFastServiceTrackParams.tpId;
        String str2 = kKFastServiceTrackParams.tpName;
        String str3 = kKFastServiceTrackParams.floor;
        Category category = kKFastServiceTrackParams.category;
        SubCategory subCategory = kKFastServiceTrackParams.subCategory;
        boolean z = kKFastServiceTrackParams.recent;
        String str4 = kKFastServiceTrackParams.clickArea;
        String str5 = kKFastServiceTrackParams.kingKongId;
        String str6 = kKFastServiceTrackParams.kingKongName;
        String str7 = kKFastServiceTrackParams.serviceType;
        Objects.requireNonNull(kKFastServiceTrackParams);
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        return new KKFastServiceTrackParams(str, str2, i, str3, category, subCategory, z, num, str4, str5, str6, str7);
    }

    @Override
    public final String categoryJSON() {
        // Any serialization exception is swallowed, so callers see null both for a missing
        // category and for a failed conversion.
        try {
            Category category = this.category;
            if (category != null) {
                return MoshiUtilsKtKt.toJson(category, Category.class);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final String channelId() {
        // channelId, extendData and isCustomService return fixed values whatever the record holds.
        return null;
    }

    @Override
    public final String clickArea() {
        return this.clickArea;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KKFastServiceTrackParams)) {
            return false;
        }
        KKFastServiceTrackParams kKFastServiceTrackParams = (KKFastServiceTrackParams) obj;
        // Fields are compared in declaration-like order; areEqual treats two nulls as equal,
        // matching the null-as-zero handling in hashCode.
        if (!Intrinsics.areEqual(this.tpId, kKFastServiceTrackParams.tpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpName, kKFastServiceTrackParams.tpName)) {
            return false;
        }
        if (this.eventType != kKFastServiceTrackParams.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floor, kKFastServiceTrackParams.floor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, kKFastServiceTrackParams.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, kKFastServiceTrackParams.subCategory)) {
            return false;
        }
        if (this.recent != kKFastServiceTrackParams.recent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, kKFastServiceTrackParams.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickArea, kKFastServiceTrackParams.clickArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kingKongId, kKFastServiceTrackParams.kingKongId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kingKongName, kKFastServiceTrackParams.kingKongName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, kKFastServiceTrackParams.serviceType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int eventType() {
        return this.eventType;
    }

    @Override
    public final LinkedHashMap<String, String> extendData() {
        return null;
    }

    @Override
    public final String floor() {
        return this.floor;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        // Hashing uses a 31-multiplier polynomial in the same field order as equals. With tpId "a"
        // (97), tpName "b" (98) and eventType 1, this prefix is ((97*31+98)*31+1)*31 = 2983936.
        // tpId and tpName are hashed directly because the constructor rejects null for them.
        int hashCode = (((((this.tpId.hashCode() * 31) + this.tpName.hashCode()) * 31) + this.eventType) * 31);
        String str = this.floor;
        int i2 = 0;
        // Nullable fields contribute 0 when null, here and for each field below.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        Category category = this.category;
        if (category == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = category.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        SubCategory subCategory = this.subCategory;
        if (subCategory == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = subCategory.hashCode();
        }
        int i5 = (i4 + hashCode3) * 31;
        boolean z = this.recent;
        // The boolean contributes 1 or 0.
        int i6 = (i5 + (z ? 1 : 0)) * 31;
        Integer num = this.position;
        if (num == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = num.hashCode();
        }
        int i7 = (i6 + hashCode4) * 31;
        String str2 = this.clickArea;
        if (str2 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str2.hashCode();
        }
        int i8 = (i7 + hashCode5) * 31;
        String str3 = this.kingKongId;
        if (str3 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = str3.hashCode();
        }
        int i9 = (i8 + hashCode6) * 31;
        String str4 = this.kingKongName;
        if (str4 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str4.hashCode();
        }
        int i10 = (i9 + hashCode7) * 31;
        String str5 = this.serviceType;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return i10 + i2;
    }

    @Override
    public final boolean isCustomService() {
        return false;
    }

    @Override
    public final String kingKongId() {
        return this.kingKongId;
    }

    @Override
    public final String kingKongName() {
        return this.kingKongName;
    }

    @Override
    public final Integer position() {
        return this.position;
    }

    @Override
    public final boolean recent() {
        return this.recent;
    }

    @Override
    public final String serviceType() {
        return this.serviceType;
    }

    @Override
    public final String subCategoryJSON() {
        SubCategory subCategory = this.subCategory;
        if (subCategory == null) {
            return null;
        }
        // Unlike categoryJSON, this uses the runtime class and has no try, so a serialization
        // exception reaches the caller.
        return MoshiUtilsKtKt.toJson(subCategory, (Class) subCategory.getClass());
    }

    @Override
    public final String toString() {
        String str = this.tpId;
        String str2 = this.tpName;
        int i = this.eventType;
        String str3 = this.floor;
        Category category = this.category;
        SubCategory subCategory = this.subCategory;
        boolean z = this.recent;
        Integer num = this.position;
        String str4 = this.clickArea;
        String str5 = this.kingKongId;
        String str6 = this.kingKongName;
        String str7 = this.serviceType;
        // The recent field is printed under the label isRecent.
        return "KKFastServiceTrackParams(tpId=" + str + ", tpName=" + str2 + ", eventType=" + i + ", floor=" + str3
                + ", category=" + category + ", subCategory=" + subCategory + ", isRecent=" + z + ", position=" + num
                + ", clickArea=" + str4 + ", kingKongId=" + str5 + ", kingKongName=" + str6 + ", serviceType=" + str7
                + ")";
    }

    @Override
    public final String tpId() {
        return this.tpId;
    }

    @Override
    public final String tpName() {
        return this.tpName;
    }
}
