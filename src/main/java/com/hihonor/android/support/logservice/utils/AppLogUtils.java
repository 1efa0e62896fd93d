/*
 * Gathers device and app identifiers used to name and tag log uploads, and resolves a content or
 * file Uri to a filesystem path. The ROM version is read by reflection on a vendor
 * SystemProperties class, falling back to the platform display id when that returns empty or
 * fails. The reflective helpers turn every lookup or invocation failure into null plus a warning
 * log, so callers only ever see a value or the default.
 */
package com.hihonor.android.support.logservice.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppLogUtils {
    private static final char DELIMITER = '_';
    private static final String TAG = "AppLogUtils";

    /**
     * Builds model_romVersion_package_versionName_versionCode_timestamp; a name over 256
     * characters is cut to its first 255, so 300 characters become 255 while exactly 256 are kept
     * whole.
     */
    public static String generatorLogFileName(Context context) {
        int length = 256;
        StringBuilder nameBuf = new StringBuilder();
        nameBuf.append(getModel());
        nameBuf.append(DELIMITER);
        nameBuf.append(getSystemRomVer());
        nameBuf.append(DELIMITER);
        nameBuf.append(appVersionWithPkgName(context));
        nameBuf.append(DELIMITER);
        nameBuf.append(System.currentTimeMillis());
        if (nameBuf.length() > 256) {
            return nameBuf.substring(0, length - 1);
        }
        return nameBuf.toString();
    }

    public static String appVersionWithPkgName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        int versionCode = 0;
        String pkgName = context.getPackageName();
        try {
            // If the package is not found, versionName stays null and versionCode 0, so the result
            // reads like "a.b_null_0".
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
            versionName = pkgInfo.versionName;
            versionCode = pkgInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取App版本号失败");
        }
        return pkgName + '_' + versionName + '_' + versionCode;
    }

    public static String appVersion(Context context) {
        String result = appVersionWithPkgName(context);
        // Drops everything up to and including the first underscore: "a.b_1.2_12" becomes
        // "1.2_12". An underscore inside the package name would leave part of the name in place.
        int index = result.indexOf(DELIMITER);
        if (index >= 0) {
            index++;
            if (index < result.length()) {
                result = result.substring(index);
            }
        }
        return result;
    }

    public static String getSystemVer() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getSystemRomVer() {
        String value = getSystemProperties("com.hihonor.android.os.SystemPropertiesEx", "ro.build.display.id", "");
        if (TextUtils.isEmpty(value)) {
            return android.os.Build.DISPLAY;
        }
        return value;
    }

    private static String getSystemProperties(String clsName, String key, String defaultValue) {
        // Calls the static get(String, String) of the named class; a null result, which every
        // failure produces, yields defaultValue.
        Object obj = invokeStaticFun(clsName, "get", new Class[]{String.class, String.class}, new Object[]{key, defaultValue});
        return obj != null ? (String) obj : defaultValue;
    }

    private static Object invokeStaticFun(String clsName, String funName, Class[] paramTypes, Object[] params) {
        try {
            return invokeStaticFun(Class.forName(clsName), funName, paramTypes, params);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "invokeStaticFun() Not found class!");
            return null;
        }
    }

    private static Object invokeStaticFun(Class<?> cls, String funName, Class[] paramTypes, Object[] params) {
        if (cls == null) {
            return null;
        }
        // Without parameter types, params must also be null; with them, both arrays must be the
        // same length, or nothing is invoked.
        if (paramTypes == null) {
            if (params != null) {
                return null;
            }
        } else if (params == null || paramTypes.length != params.length) {
            return null;
        }
        try {
            Method fun = cls.getMethod(funName, paramTypes);
            // This default message stands for InvocationTargetException, whose catch leaves it
            // unchanged.
            String flag = "invokeStaticFun(): Invocation Target Exception!";
            try {
                return fun.invoke(null, params);
            } catch (IllegalAccessException e) {
                flag = "invokeStaticFun(): method invoke Exception!";
            } catch (IllegalArgumentException e2) {
                flag = "invokeStaticFun(): Illegal Argument!";
            } catch (InvocationTargetException e3) {
            }
            Log.w(TAG, flag);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w(TAG, "invokeStaticFun(): cls.getMethod(),No Such Method !");
            return null;
        }
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getMagicUIVer() {
        String magicVersion;
        try {
            // Reading this vendor field can throw where the class lacks it, so any Throwable gives
            // "others"; a null value becomes an empty string.
            magicVersion = Build.MAGIC_VERSION;
        } catch (Throwable th) {
            Log.e(TAG, "get magicUI version fail!");
            magicVersion = "others";
        }
        if(magicVersion == null) {
            magicVersion = "";
        }
        return magicVersion;
    }

    public static String getRealPath(Context context, Uri uri) {
        String filePath = null;
        if (uri != null) {
            if ("content".equals(uri.getScheme())) {
                // Content Uris are resolved through the provider's "_data" column; a missing
                // column throws IllegalArgumentException, which is logged and leaves null. Schemes
                // other than content and file also give null.
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        filePath = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
                    } catch (IllegalArgumentException locFailExc) {
                        Log.e(TAG, locFailExc.getMessage());
                    } finally {
                        cursor.close();
                    }
                }
            } else if ("file".equals(uri.getScheme())) {
                filePath = uri.getPath();
            }
        }
        return filePath;
    }
}
