/*
 * Reaches the hidden android.os.SystemProperties class through reflection, so system properties
 * can be read and written without compile-time access to it. The static initializer looks up each
 * method once. Every wrapper then invokes its Method statically. When the method is missing or the
 * call throws, the wrapper logs the error instead of passing it on. It then falls back to the
 * caller's default, or null for get(key).
 */
package com.hihonor.android.support.utils.device;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * System related util
 *
 */
public class SystemUtil {
    /**
     * SystemPropertiesInvoke
     */
    public static class SystemPropertiesInvoke {
        private static final String TAG = "SystemPropertiesInvoke";

        /**
         * All lookups share one try block, so if the class is not found or one lookup throws, that
         * method and every one after it stay null.
         */
        private static Method getMethod = null;
        private static Method getMethodDef = null;
        private static Method getLongMethod = null;
        private static Method getBooleanMethod = null;
        private static Method getIntMethod = null;
        private static Method setMethod = null;

        static {
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                getMethod = spClz.getMethod("get", String.class);
                getMethodDef = spClz.getMethod("get", String.class, String.class);
                getLongMethod = spClz.getMethod("getLong", String.class, Long.TYPE);
                getBooleanMethod = spClz.getMethod("getBoolean", String.class, Boolean.TYPE);
                getIntMethod = spClz.getMethod("getInt", String.class, Integer.TYPE);
                setMethod = spClz.getMethod("set", String.class, String.class);
            } catch (Exception e) {
                Log.e(TAG, "init SystemProperties Method error", e);
            }
        }

        /**
         * get
         *
         * @param key key
         * @return get
         */
        public static String get(String key) {
            try {
                if (getMethod != null) {
                    // The receiver is null because the SystemProperties methods are static.
                    return (String) getMethod.invoke(null, key);
                }
            } catch (Exception e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            // Returns null here, whereas each overload with a default returns that default.
            return null;
        }

        /**
         * get
         *
         * @param key key
         * @param def defValue
         * @return get
         */
        public static String get(String key, String def) {
            try {
                if (getMethodDef != null) {
                    return (String) getMethodDef.invoke(null, key, def);
                }
            } catch (Exception e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            return def;
        }

        /**
         * getLong
         *
         * @param key key
         * @param def defValue
         * @return get
         */
        public static long getLong(String key, long def) {
            try {
                if (getLongMethod != null) {
                    // invoke returns a boxed Long that the cast unboxes; a null result throws
                    // inside the try, so def is returned.
                    return (long) getLongMethod.invoke(null, key, def);
                }
            } catch (Exception e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            return def;
        }

        /**
         * getBoolean
         *
         * @param key key
         * @param def defValue
         * @return get
         */
        public static boolean getBoolean(String key, boolean def) {
            try {
                if (getBooleanMethod != null) {
                    return (boolean) getBooleanMethod.invoke(null, key, def);
                }
            } catch (Exception e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            return def;
        }

        /**
         * getInt
         *
         * @param key key
         * @param def defValue
         * @return get
         */
        public static int getInt(String key, int def) {
            try {
                if (getIntMethod != null) {
                    return (int) getIntMethod.invoke(null, key, def);
                }
            } catch (Exception e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            return def;
        }

        /**
         * set
         *
         * @param key key
         * @param value value
         */
        public static void set(String key, String value) {
            try {
                if (setMethod != null) {
                    // Failures, including a missing method, are only logged; the caller gets no
                    // sign that the property was not set.
                    setMethod.invoke(null, key, value);
                }
            } catch (Exception e) {
                Log.e(TAG, "SystemPropertiesInvoke set : " + e.toString());
            }
        }
    }
}
