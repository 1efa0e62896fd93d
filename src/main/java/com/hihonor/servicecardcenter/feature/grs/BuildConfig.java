package com.hihonor.servicecardcenter.feature.grs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hihonor.servicecenter";
  public static final String BUILD_TYPE = "release";
}
