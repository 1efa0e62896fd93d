package com.hihonor.express;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "Servicecenter";
    public static final String FLAVOR_PACKAGE_NAME = "com.hihonor.servicecenter";
    public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.express";
    public static final String PRODUCT_CHANNEL = "product_servicecenter";
    public static final int VERSION_CODE = 80140300;
    public static final String VERSION_NAME = "8.0.14.300";
    public static final Boolean isSupportHonorScan = Boolean.TRUE;
    public static final Boolean isSupportGoogleScan = Boolean.TRUE;
}
