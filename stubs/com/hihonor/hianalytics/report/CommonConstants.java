// Stand-in for an unserved vendor SDK/library (analytics SDK): CommonConstants, the constants the app reads.
package com.hihonor.hianalytics.report;

public final class CommonConstants {
    private CommonConstants() { }
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
