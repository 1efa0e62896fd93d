/*
 * Value holder for SDK parameters, a package name and a minimum version code, all of which may be
 * null; the no-argument constructor sets all three to null. equals, hashCode and toString cover
 * the same three fields, so instances with equal fields behave as the same map key.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.Parameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * SDK参数
 */
public final class SdkParam2 {
    public final Parameters parameters;
    public final String pkgName;
    public final String minVersionCode;

    public SdkParam2() {
        this.parameters = null;
        this.pkgName = null;
        this.minVersionCode = null;
    }

    public SdkParam2(Parameters parameters, String str, String str2) {
        this.parameters = parameters;
        this.pkgName = str;
        this.minVersionCode = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkParam2)) {
            return false;
        }
        SdkParam2 sdkParam2 = (SdkParam2) obj;
        if (!Intrinsics.areEqual(this.parameters, sdkParam2.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pkgName, sdkParam2.pkgName)) {
            return false;
        }
        return Intrinsics.areEqual(this.minVersionCode, sdkParam2.minVersionCode);
    }

    @Override
    public final int hashCode() {
        Parameters gb5Var = this.parameters;
        // Null fields count as 0, and the result equals parameters*961 + pkgName*31 +
        // minVersionCode; for example, an instance with all fields null hashes to 0.
        int hashCode = (gb5Var == null ? 0 : gb5Var.hashCode()) * 31;
        String str = this.pkgName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.minVersionCode;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Parameters gb5Var = this.parameters;
        String str = this.pkgName;
        String str2 = this.minVersionCode;
        // Prints the name as SdkParam, without the 2; the empty instance gives
        // SdkParam(parameters=null, pkgName=null, minVersionCode=null).
        return "SdkParam(parameters=" + gb5Var + ", pkgName=" + str + ", minVersionCode=" + str2 + ")";
    }
}
