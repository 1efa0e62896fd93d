/*
 * Holds eight nullable strings describing a card: type, size, package and class name, version code
 * and three minimum versions. equals, hashCode and toString each cover all eight fields in
 * constructor order, so two instances with equal strings compare equal and hash alike. className
 * and minVersion can be reassigned after construction, which changes the hash of an instance
 * already stored in a hash set or map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCardListInfo {
    public final String cardSize;
    public final String cardType;
    public final String minAndroidApiLevel;
    public final String minPlatformVersion;
    public String minVersion;

    public final String pkgName;

    public final String versionCode;
    public String className;

    public SearchCardListInfo(String cardType, String cardSize, String pkgName, String className, String versionCode, String minVersion, String minAndroidApiLevel, String minPlatformVersion) {
        this.cardType = cardType;
        this.cardSize = cardSize;
        this.pkgName = pkgName;
        this.className = className;
        this.versionCode = versionCode;
        this.minVersion = minVersion;
        this.minAndroidApiLevel = minAndroidApiLevel;
        this.minPlatformVersion = minPlatformVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchCardListInfo)) {
            return false;
        }
        SearchCardListInfo searchCardListInfo = (SearchCardListInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only another null; the instanceof check also returns false for a null obj.
        return Intrinsics.areEqual(this.cardType, searchCardListInfo.cardType) && Intrinsics.areEqual(this.cardSize, searchCardListInfo.cardSize) && Intrinsics.areEqual(this.pkgName, searchCardListInfo.pkgName) && Intrinsics.areEqual(this.className, searchCardListInfo.className) && Intrinsics.areEqual(this.versionCode, searchCardListInfo.versionCode) && Intrinsics.areEqual(this.minVersion, searchCardListInfo.minVersion) && Intrinsics.areEqual(this.minAndroidApiLevel, searchCardListInfo.minAndroidApiLevel) && Intrinsics.areEqual(this.minPlatformVersion, searchCardListInfo.minPlatformVersion);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // A null field contributes 0, and fields combine as h * 31 + next; for example, only
        // minPlatformVersion set to "a" gives 97, while only minAndroidApiLevel set to "a" gives
        // 97 * 31 = 3007.
        int hashCode = this.cardType == null ? 0 : this.cardType.hashCode();
        int hashCode2 = this.cardSize == null ? 0 : this.cardSize.hashCode();
        int hashCode3 = this.pkgName == null ? 0 : this.pkgName.hashCode();
        int hashCode4 = this.className == null ? 0 : this.className.hashCode();
        int hashCode5 = this.versionCode == null ? 0 : this.versionCode.hashCode();
        int hashCode6 = this.minVersion == null ? 0 : this.minVersion.hashCode();
        int hashCode7 = this.minAndroidApiLevel == null ? 0 : this.minAndroidApiLevel.hashCode();
        String str = this.minPlatformVersion;
        if (str != null) {
            i = str.hashCode();
        }
        return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + i;
    }

    @Override
    public final String toString() {
        String str = this.cardType;
        String str2 = this.cardSize;
        String str3 = this.pkgName;
        String str4 = this.className;
        String str5 = this.versionCode;
        String str6 = this.minVersion;
        String str7 = this.minAndroidApiLevel;
        String str8 = this.minPlatformVersion;
        // Null fields print as the text "null" through string concatenation.
        return "SearchCardListInfo(cardType=" + str + ", cardSize=" + str2 + ", pkgName=" + str3 + ", className=" + str4 + ", versionCode=" + str5 + ", minVersion=" + str6 + ", minAndroidApiLevel=" + str7 + ", minPlatformVersion=" + str8 + ")";
    }
}
