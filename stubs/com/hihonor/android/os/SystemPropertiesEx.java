// Stand-in for an unserved vendor SDK/library (system extensions): SystemPropertiesEx reads system properties as a plain device does (android.os.SystemProperties, else the default).
package com.hihonor.android.os;

public class SystemPropertiesEx {
    public static String get(String key, String def) {
        try {
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, def);
            return v == null ? def : (String) v;
        } catch (Throwable t) {
            return def;
        }
    }
    public static String get(String key) { return get(key, ""); }
    public static int getInt(String key, int def) { try { String v = get(key, ""); return v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; } }
    public static long getLong(String key, long def) { try { String v = get(key, ""); return v.isEmpty() ? def : Long.parseLong(v); } catch (NumberFormatException e) { return def; } }
    public static boolean getBoolean(String key, boolean def) { String v = get(key, ""); return v.isEmpty() ? def : ("1".equals(v) || "true".equalsIgnoreCase(v)); }
}
