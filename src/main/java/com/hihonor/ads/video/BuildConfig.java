package com.hihonor.ads.video;

/**
 * Build configuration for this library.
 */
public final class BuildConfig {
    /**
     * Packaging library
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.ads.video";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "env_prod";

    /**
     * Version information
     */
    public static final boolean RELEASE_VERSION = true;

    /**
     * Information about the debugging mode.
     */
    public static final boolean isDebugProguard = true;

    /**
     * Monkey test
     */
    public static final boolean isMonkey = false;

    public static final boolean SUPPORT_SEND_BOX = false;

    /**
     * Pure version
     */
    public static final boolean PURE_EDITION = true;

    /**
     * SDK version
     */
    public static final String SDK_VERSION = "1.0.9.303";

    /**
     * Version
     */
    public static final String SDK_VERSION_CODE = "10009303";

}
