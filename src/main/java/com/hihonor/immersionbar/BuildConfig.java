package com.hihonor.immersionbar;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.immersionbar";
    public static final String BUILD_TYPE = "debug";
}
