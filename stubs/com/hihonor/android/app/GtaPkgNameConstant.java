// Stand-in for an unserved vendor SDK/library (system extensions): package-name constant of the app market.
package com.hihonor.android.app;

public class GtaPkgNameConstant {
    public static final String GTA_PACKAGE_NAME_APPMARKET = "com.hihonor.appmarket";
}
