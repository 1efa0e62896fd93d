package com.hihonor.hosmananger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.hosmananger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ServiceCenter";
  public static final long VERSION_CODE = 80014301L;
  public static final boolean MMS_HOS_MANAGER = false;
  public static final String VERSION_NAME = "8.0.14.301";
  public static final String PRODUCT_CHANNEL = "product_servicecenter";
}
