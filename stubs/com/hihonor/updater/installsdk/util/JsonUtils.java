// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): JsonUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.util;

public class JsonUtils {
    public static int getInt(org.json.JSONObject p0, java.lang.String p1) { return 0; }
    public static java.lang.String getString(org.json.JSONObject p0, java.lang.String p1) { return null; }
}
