package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class BuildConfig
 *
 */
public final class BuildConfig {
    /**
     * The field DEBUG
     */
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    /**
     * The field APPLICATION_ID
     */
    public static final String APPLICATION_ID = "com.hihonor.servicecenter";

    /**
     * The field BUILD_TYPE
     */
    public static final String BUILD_TYPE = "release";
}
