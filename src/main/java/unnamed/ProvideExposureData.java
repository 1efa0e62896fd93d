/*
 * Holds one provided item with a unique flag, an effective exposure percentage and an item type,
 * plus mutable start and end times and visible and reported counts. Equality and hashing use only
 * uniqueFlag, effectiveExposurePercent and itemType. Two entries with different provideData, times
 * or counts therefore compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideExposureData {
    public final int effectiveExposurePercent;

    public final String itemType;
    public long startTime;
    public int visibleCount;

    public final Object provideData;

    public final Object uniqueFlag;
    public long endTime;
    public int reportedCount;

    public ProvideExposureData(Object obj, Object obj2, int i, String str) {
        this.provideData = obj;
        this.uniqueFlag = obj2;
        this.effectiveExposurePercent = i;
        this.itemType = str;
        // Both times start at -1 until they are assigned.
        this.startTime = -1L;
        this.endTime = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvideExposureData)) {
            return false;
        }
        ProvideExposureData provideExposureData = (ProvideExposureData) obj;
        return this.effectiveExposurePercent == provideExposureData.effectiveExposurePercent && Intrinsics.areEqual(this.uniqueFlag, provideExposureData.uniqueFlag) && Intrinsics.areEqual(this.itemType, provideExposureData.itemType);
    }

    @Override
    public final int hashCode() {
        // Example: flag hash 5, percent 50 and a null type give (5 + 50 * 31) * 31 = 48205, plus 0
        // for the type.
        int result = (this.uniqueFlag.hashCode() + this.effectiveExposurePercent * 31) * 31;
        String itemType = this.itemType;
        return result + (itemType != null ? itemType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object obj = this.provideData;
        Object obj2 = this.uniqueFlag;
        int i = this.effectiveExposurePercent;
        String str = this.itemType;
        return "ProvideExposureData(provideData=" + obj + ", uniqueFlag=" + obj2 + ", effectiveExposurePercent=" + i
                + ", itemType=" + str + ")";
    }
}
