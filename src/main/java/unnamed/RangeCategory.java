/*
 * Holds one category entry for a card list as a BaseCard, with fixed name, code, type and
 * algorithm ids plus mutable index, show-more, tips and report-location values. equals, hashCode
 * and toString each cover all ten fields, so two entries are equal only when every field, mutable
 * ones included, matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RangeCategory extends BaseCard {

    public final String categoryName;

    public final String categoryCode;

    public final Integer categoryType;

    public final String type;

    /**
     * index, isShowMore, isShowTips and isReportLocation are mutable yet feed equals and hashCode,
     * so changing them while the object sits in a HashMap key or HashSet leaves it filed under its
     * old hash.
     */
    public int index;

    public boolean isShowMore;

    public boolean isShowTips;

    public Integer isReportLocation;

    public final String algoId;

    public final String algoTraceId;

    public RangeCategory(String categoryName, String categoryCode, Integer categoryType,
                         String type, int index, boolean isShowMore, Integer isReportLocation,
                         String algoId, String algoTraceId) {
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.categoryType = categoryType;
        this.type = type;
        this.index = index;
        this.isShowMore = isShowMore;
        // isShowTips is not a constructor parameter and always starts false.
        this.isShowTips = false;
        this.isReportLocation = isReportLocation;
        this.algoId = algoId;
        this.algoTraceId = algoTraceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeCategory)) {
            return false;
        }
        RangeCategory rangeCategory = (RangeCategory) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare without a NullPointerException.
        if (!Intrinsics.areEqual(categoryName, rangeCategory.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryCode, rangeCategory.categoryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryType, rangeCategory.categoryType)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, rangeCategory.type)) {
            return false;
        }
        if (index != rangeCategory.index) {
            return false;
        }
        if (isShowMore != rangeCategory.isShowMore) {
            return false;
        }
        if (isShowTips != rangeCategory.isShowTips) {
            return false;
        }
        if (!Intrinsics.areEqual(isReportLocation, rangeCategory.isReportLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(algoId, rangeCategory.algoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(algoTraceId, rangeCategory.algoTraceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // categoryName and categoryCode must be non-null here, while the other reference fields
        // hash null as 0.
        int hashCode = categoryName.hashCode();
        int hashCode2 = (31 * hashCode) + categoryCode.hashCode();
        int hashCode3 = this.categoryType == null ? 0 : this.categoryType.hashCode();
        int hashCode4 = (31 * ((31 * hashCode2) + hashCode3)) +
                (this.type == null ? 0 : this.type.hashCode());

        // Each field folds in by multiplying by 31, with booleans adding 1 or 0; for example, with
        // hashCode4 = h, index 2 and isShowMore true this gives (31 * (31 * h + 2) + 1) * 31.
        int hashCode5 = ((31 * ((31 * hashCode4) + this.index)) +
                ((this.isShowMore) ? 1 : 0)) * 31;
        boolean showTips = this.isShowTips;

        int hashCode6 = (hashCode5 + (!showTips ? 0 : 1)) * 31;
        // A null isReportLocation adds nothing, matching the 0 the other nullable fields
        // contribute.
        if (this.isReportLocation != null) {
            hashCode6 += this.isReportLocation.hashCode();
        }

        return ((hashCode6 * 31) + ((this.algoId == null) ? 0 : this.algoId.hashCode()))
                * 31 +
                ((this.algoTraceId != null) ? this.algoTraceId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RangeCategory(categoryName=" + this.categoryName +
                ", categoryCode=" + this.categoryCode + ", categoryType=" +
                this.categoryType + ", type=" + this.type + ", index=" + this.index +
                ", isShowMore=" + this.isShowMore + ", isShowTips=" +
                this.isShowTips + ", isReportLocation=" + this.isReportLocation +
                ", algoId=" + this.algoId + ", algoTraceId=" +
                this.algoTraceId + ")";
    }
}
