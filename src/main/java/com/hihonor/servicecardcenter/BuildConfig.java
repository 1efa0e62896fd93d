package com.hihonor.servicecardcenter;

public final class BuildConfig {
    public static final boolean ANON_LOG = true;

    public static final String APPLICATION_ID = "com.hihonor.servicecenter";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final boolean INSPECTION_MODE = false;

    public static final int LOG_LEVEL_CONSOLE = 4;

    public static final int VERSION_CODE = 800140301;

    public static final String VERSION_NAME = "8.0.14.301";

    public static final boolean HTTP_CHUCK = false;

    public static final boolean ENABLE_SSL = true;
}
