package com.hihonor.servicecardcenter.feature.news;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.hihonor.servicecenter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
