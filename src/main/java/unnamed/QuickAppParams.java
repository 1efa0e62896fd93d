/*
 * Holds five quick-app strings, each of which may be null, and compares, hashes and prints
 * instances by all five values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuickAppParams {
    public final String appName;
    public final String deepLink;
    public final String minPlatformVersion;
    public final String minVersionCode;
    public final String pkgName;
    
    /**
     * Leaves every field null. Two such instances are equal, and their hash is 0.
     */
    public QuickAppParams() {
        this.appName = null;
        this.minPlatformVersion = null;
        this.minVersionCode = null;
        this.deepLink = null;
        this.pkgName = null;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickAppParams)) {
            return false;
        }
        QuickAppParams quickAppParams = (QuickAppParams) other;
        // Intrinsics.areEqual treats two nulls as equal, so fields compare by value with null
        // allowed on either side.
        return Intrinsics.areEqual(this.appName, quickAppParams.appName) && Intrinsics.areEqual(this.minPlatformVersion, quickAppParams.minPlatformVersion) && Intrinsics.areEqual(this.minVersionCode, quickAppParams.minVersionCode) && Intrinsics.areEqual(this.deepLink, quickAppParams.deepLink) && Intrinsics.areEqual(this.pkgName, quickAppParams.pkgName);
    }
    
    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial in which a null field contributes 0, and overflow wraps in int
        // arithmetic. Example: only appName set gives appName.hashCode() × 31⁴, while only pkgName
        // set gives pkgName.hashCode().
        String appName = this.appName;
        int result = 0;
        int hashCode = (appName == null ? 0 : appName.hashCode()) * 31;
        String minPlatformVersion = this.minPlatformVersion;
        int hashCode2 = (hashCode + (minPlatformVersion == null ? 0 : minPlatformVersion.hashCode())) * 31;
        String minVersionCode = this.minVersionCode;
        int hashCode3 = (hashCode2 + (minVersionCode == null ? 0 : minVersionCode.hashCode())) * 31;
        String deepLink = this.deepLink;
        int hashCode4 = (hashCode3 + (deepLink == null ? 0 : deepLink.hashCode())) * 31;
        String pkgName = this.pkgName;
        if (pkgName != null) {
            result = pkgName.hashCode();
        }
        return hashCode4 + result;
    }
    
    @Override
    public final String toString() {
        return "QuickAppParam(appName=" + this.appName + ", minPlatformVersion=" + this.minPlatformVersion
                + ", minVersionCode=" + this.minVersionCode + ", deepLink=" + this.deepLink
                + ", pkgName=" + this.pkgName + ")";
    }
    
    /**
     * Arguments go appName, minPlatformVersion, minVersionCode, deepLink, pkgName. This order
     * differs from the field declaration order, so callers must follow the parameter list.
     */
    public QuickAppParams(String appName, String minPlatformVersion, String minVersionCode, String deepLink, String pkgName) {
        this.appName = appName;
        this.minPlatformVersion = minPlatformVersion;
        this.minVersionCode = minVersionCode;
        this.deepLink = deepLink;
        this.pkgName = pkgName;
    }
}
