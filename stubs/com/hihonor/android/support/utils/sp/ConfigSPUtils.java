// Stand-in for an unserved vendor SDK/library (support/feedback kit): ConfigSPUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.sp;

public class ConfigSPUtils {
    public static java.lang.String getKnowledgeServerUrl(android.content.Context p0, java.lang.String p1) { return null; }
    private static final java.lang.String SP = "support_function_config";
    public static com.hihonor.android.support.bean.FunctionConfig getSPConfig(android.content.Context p0) {
        java.lang.String json = p0.getSharedPreferences(SP, android.content.Context.MODE_PRIVATE).getString("config", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, com.hihonor.android.support.bean.FunctionConfig.class);
    }
    public static void setKnowledgeServerUrl(android.content.Context p0, java.lang.String p1, java.lang.String p2) {  }
    public static boolean shouldUpdateConfig(android.content.Context p0) { return false; }
    public static com.hihonor.android.support.bean.FunctionConfig updateConfig(android.content.Context p0, com.hihonor.android.support.bean.FunctionConfig p1, com.hihonor.android.support.bean.FunctionConfig p2, boolean p3) {
        if (p1 != null) {
            p0.getSharedPreferences(SP, android.content.Context.MODE_PRIVATE).edit().putString("config", new com.google.gson.Gson().toJson(p1)).apply();
        }
        return p1;
    }
}
