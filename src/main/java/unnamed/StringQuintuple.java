/*
 * Immutable holder of five nullable strings, with value equality and hashing over all five.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class StringQuintuple {
    public final String firstPart;
    public final String fifthPart;
    public final String fourthPart;
    public final String secondPart;
    public final String thirdPart;

    public StringQuintuple(String str, String str2, String str3, String str4, String str5) {
        this.firstPart = str;
        this.secondPart = str2;
        this.thirdPart = str3;
        this.fourthPart = str4;
        this.fifthPart = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringQuintuple)) {
            return false;
        }
        StringQuintuple stringQuintuple = (StringQuintuple) obj;
        // Util.areEqual compares null-safely, so two tuples with nulls in the same positions are
        // equal.
        return Util.areEqual(this.firstPart, stringQuintuple.firstPart) && Util.areEqual(this.secondPart, stringQuintuple.secondPart) && Util.areEqual(this.thirdPart, stringQuintuple.thirdPart) && Util.areEqual(this.fourthPart, stringQuintuple.fourthPart) && Util.areEqual(this.fifthPart, stringQuintuple.fifthPart);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31), adds each part's hash in order and multiplies by 31 between
        // parts; null parts add 0. With all parts null the result is 527 * 31^4 = 486695567, and
        // larger sums wrap on int overflow without error.
        String str = this.firstPart;
        int hashCode = ((str == null ? 0 : str.hashCode()) + 527) * 31;
        String str2 = this.secondPart;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.thirdPart;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fourthPart;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.fifthPart;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }
}
