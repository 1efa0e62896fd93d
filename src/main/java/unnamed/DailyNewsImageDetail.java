/*
 * Holds an image's URL, width, height and integrity sign, all as nullable strings that are set
 * once in the constructor and compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyNewsImageDetail {

    public final String heightPixels;

    public final String integritySign;

    public final String url;

    public final String widthPixels;

    /**
     * Leaves all four fields null, and the result is equal to any other all-null instance.
     */
    public DailyNewsImageDetail() {
        this(null, null, null, null);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // Folds the fields in the fixed order url, width, height, sign with multiplier 31, and a
        // null field adds 0, so an all-null instance hashes to 0. The order must match equals so
        // that equal objects hash alike.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.widthPixels;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.heightPixels;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.integritySign;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed is DailyNewsImageDetailModel, not the class name, and a null field
        // prints as "null".
        return "DailyNewsImageDetailModel(url=" + ((Object) this.url) + ", widthPixels=" + ((Object) this.widthPixels) + ", heightPixels=" + ((Object) this.heightPixels) + ", integritySign=" + ((Object) this.integritySign) + ')';
    }

    public DailyNewsImageDetail(String str, String str2, String str3, String str4) {
        this.url = str;
        this.widthPixels = str2;
        this.heightPixels = str3;
        this.integritySign = str4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(other instanceof DailyNewsImageDetail)) {
            return false;
        }
        DailyNewsImageDetail dailyNewsImageDetail = (DailyNewsImageDetail) other;
        // Intrinsics.areEqual treats two nulls as equal, so every field is compared without the
        // risk of a NullPointerException.
        if (!Intrinsics.areEqual(this.url, dailyNewsImageDetail.url) || !Intrinsics.areEqual(this.widthPixels, dailyNewsImageDetail.widthPixels) || !Intrinsics.areEqual(this.heightPixels, dailyNewsImageDetail.heightPixels) || !Intrinsics.areEqual(this.integritySign, dailyNewsImageDetail.integritySign)) {
            return false;
        }
        return true;
    }
}
