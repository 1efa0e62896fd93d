/*
 * Immutable holder for four nullable strings, with equality, hashing and text form all defined
 * over the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CardJsParam {
    public final String minPlatformVersion;
    public final String showPackageName;
    public final String showUrl;
    public final String versionCode;

    /**
     * Leaves every field null; equals, hashCode and toString all accept null fields.
     */
    public CardJsParam() {
        this(null, null, null, null);
    }

    /**
     * Arguments map in order to versionCode, showPackageName, showUrl and minPlatformVersion,
     * which is not the order the fields are declared in.
     */
    public CardJsParam(String str, String str2, String str3, String str4) {
        this.versionCode = str;
        this.showPackageName = str2;
        this.showUrl = str3;
        this.minPlatformVersion = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardJsParam)) {
            return false;
        }
        CardJsParam cardJsParam = (CardJsParam) obj;
        // Intrinsics.areEqual compares without failing on null, so two instances with nulls in the
        // same fields are equal.
        return Intrinsics.areEqual(this.versionCode, cardJsParam.versionCode) && Intrinsics.areEqual(this.showPackageName, cardJsParam.showPackageName) && Intrinsics.areEqual(this.showUrl, cardJsParam.showUrl) && Intrinsics.areEqual(this.minPlatformVersion, cardJsParam.minPlatformVersion);
    }

    public final int hashCode() {
        String str = this.versionCode;
        int i = 0;
        // Uses the usual 31-multiplier chain over versionCode, showPackageName, showUrl and
        // minPlatformVersion, with null counting as 0. For example, all-null fields give
        // ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.showPackageName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.showUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.minPlatformVersion;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        // Produces CardJsParam(versionCode=..., showPackageName=..., showUrl=...,
        // minPlatformVersion=...), printing null fields as "null".
        StringBuilder sb = new StringBuilder("CardJsParam(versionCode=");
        sb.append(this.versionCode);
        sb.append(", showPackageName=");
        sb.append(this.showPackageName);
        sb.append(", showUrl=");
        sb.append(this.showUrl);
        sb.append(", minPlatformVersion=");
        sb.append(this.minPlatformVersion);
        sb.append(')');
        return sb.toString();
    }
}
