/*
 * Value holder for one top-rank tab: its config value, tab id, tab name and tab-name resource id.
 * Equality, hash and text form cover all four fields, so two categories with the same values
 * behave alike as map keys or list items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RankAggregationCategory {
    public final String topRankConfigValue;
    public final String topRankTabId;
    public final String topRankTabName;
    public final int topRankTabNamResId;

    public RankAggregationCategory(String topRankConfigValue, String topRankTabId, String topRankTabName, int topRankTabNamResId) {
        // Only topRankConfigValue is checked for null; the tab id and name may be null.
        Intrinsics.checkNotNullParameter(topRankConfigValue, "topRankConfigValue");
        this.topRankConfigValue = topRankConfigValue;
        this.topRankTabId = topRankTabId;
        this.topRankTabName = topRankTabName;
        this.topRankTabNamResId = topRankTabNamResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankAggregationCategory)) {
            return false;
        }
        RankAggregationCategory category = (RankAggregationCategory) other;
        if (!Intrinsics.areEqual(topRankConfigValue, category.topRankConfigValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(topRankTabId, category.topRankTabId)) {
            return false;
        }
        if (!Intrinsics.areEqual(topRankTabName, category.topRankTabName)) {
            return false;
        }
        return topRankTabNamResId == category.topRankTabNamResId;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash, where a null id or name contributes 0. Example: null id and
        // name with resource id 7 give configValue.hashCode() * 29791 + 7.
        return ((topRankConfigValue.hashCode() * 31 + (topRankTabId == null ? 0 : topRankTabId.hashCode())) * 31 + (topRankTabName == null ? 0 : topRankTabName.hashCode())) * 31 + topRankTabNamResId;
    }

    @Override
    public final String toString() {
        return "RankAggregationCategory(topRankConfigValue=" + topRankConfigValue + ", topRankTabId=" + topRankTabId + ", topRankTabName=" + topRankTabName
                + ", topRankTabNamResId=" + topRankTabNamResId + ")";
    }
}
