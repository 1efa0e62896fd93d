/*
 * Exposes a platform constant for the app market's package name under one local name.
 */
package unnamed;

import com.hihonor.android.app.GtaPkgNameConstant;

public interface PackageNameConstants {
    static final String appMarketPackage = GtaPkgNameConstant.GTA_PACKAGE_NAME_APPMARKET;
}
