/*
 * Probes the device for a system-services package and its API level. getMagicApiLevel reads a
 * system property by reflection through invokeStaticMethod, and isApiLevel38 turns that value into
 * a threshold test. isSupportDeviceUuid and getProviderUri both use the test to choose which of
 * two services to prefer, checking each with isServiceAvailable. Only the date format is cached,
 * so each call repeats the reflection and package lookups.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import kotlin.Lazy;

public final class HosUtils2 {
    /**
     * Created on the first getValue through DateFormatInitializer; after that, every caller of
     * getDateFormat receives the same SimpleDateFormat.
     */
    public static final Lazy dateFormat = (Lazy) kotlin.LazyKt
            .lazy(DateFormatInitializer.INSTANCE);

    public static final String getMagicApiLevel() {
        // Starts at "0" so that a failed lookup reports level 0. If the reflective call returns
        // null, str becomes null, which isApiLevel38 treats as 0.
        String str = "0";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String propertyClassName;
            // The vendor properties class is tried first. If it cannot be loaded, the platform
            // android.os.SystemProperties class is used instead.
            try {
                Class.forName("com.hihonor.android.os.SystemPropertiesEx");
                propertyClassName = "com.hihonor.android.os.SystemPropertiesEx";
            } catch (ClassNotFoundException e) {
                Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("getPropertyName ", e));
                propertyClassName = "android.os.SystemProperties";
            }

            // Calls the chosen class's static get(String, String) with the property key and "0" as
            // the second argument.
            str = (String) invokeStaticMethod(propertyClassName,
                    new Class[]{String.class, String.class}, new Object[]{"ro.build.magic_api_level", "0"});
            long currentTimeMillis2 = System.currentTimeMillis();
            Log.d("",
                    "getSystemProperty propertyName:ro.build.magic_api_level, " + str + ", time:"
                            + (currentTimeMillis2 - currentTimeMillis));
        } catch (Throwable e) {
            Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("getSystemProperty propertyName:",
                    "ro.build.magic_api_level"));
        }
        return str;
    }

    public static final boolean isSupportDeviceUuid(Context context) {
        String str;
        boolean z = false;
        if (context == null) {
            return false;
        }
        // From level 38 up, the id-services package is preferred; below it, the service-center
        // package is preferred. Whichever service resolves first is used, and if neither does, the
        // method returns false.
        if (isApiLevel38()) {
            if (isServiceAvailable(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
                str = "com.hihonor.id";
            } else if (isServiceAvailable(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
                str = "com.hihonor.servicecenter";
            } else {
                str = "";
            }
        } else if (isServiceAvailable(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
            str = "com.hihonor.servicecenter";
        } else if (isServiceAvailable(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
            str = "com.hihonor.id";
        } else {
            str = "";
        }
        if (kotlin.text.StringsKt.isBlank(str)) {
            Log.e("isSupportDeviceUuid", "packageName isBlank");
            return false;
        }
        try {
            // The manifest meta-data flag support_device_uuid decides the result. A missing
            // application info, meta-data bundle or key leaves it false. A lookup exception is
            // logged and false is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, PackageManager.GET_META_DATA);
            BaseBundle bundle = null;
            if (!(packageInfo == null || packageInfo.applicationInfo == null)) {
                bundle = packageInfo.applicationInfo.metaData;
            }
            if (bundle != null) {
                z = bundle.getBoolean("support_device_uuid");
            }
            Log.d("isSupportDeviceUuid", kotlin.jvm.internal.Intrinsics.stringPlus("meta_data: support_device_uuid= ", Boolean.valueOf(z)));
        } catch (Exception e) {
            Log.e("isSupportDeviceUuid", kotlin.jvm.internal.Intrinsics.stringPlus("Not find app: ", e.getMessage()));
        }
        return z;
    }

    public static final String getProviderUri(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same preference order as isSupportDeviceUuid and returns the matching content
        // URI base. It returns an empty string when neither service resolves.
        if (isApiLevel38()) {
            if (isServiceAvailable(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
                return "content://com.hihonor.mms.provider.MMSHosCommonProvider/";
            }
            if (isServiceAvailable(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
                return "content://com.hihonor.hosmananger.provider.HosCommonProvider/";
            }
        } else {
            if (isServiceAvailable(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
                return "content://com.hihonor.hosmananger.provider.HosCommonProvider/";
            }
            if (isServiceAvailable(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
                return "content://com.hihonor.mms.provider.MMSHosCommonProvider/";
            }
        }
        return "";
    }

    public static final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) dateFormat.getValue();
    }

    public static final Object invokeStaticMethod(String str, Class<?>[] clsArr, Object[] objArr) {
        // Every failure path returns null instead of throwing: mismatched array lengths, an
        // unknown class, no matching get method, or a failed invocation. The method name is always
        // get; only the class and the signature vary.
        if (clsArr.length != objArr.length) {
            return null;
        }
        Class<?> cls = null;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("invokeStaticFun ", e));
        }
        if (cls == null) {
            return null;
        }
        Method method = null;
        try {
            method = cls.getDeclaredMethod("get", Arrays.copyOf(clsArr, clsArr.length));
        } catch (NoSuchMethodException e2) {
            Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("invokeStaticFun ", e2));
        }
        if (method == null) {
            return null;
        }
        try {
            // cls is passed as the receiver, which Method.invoke ignores for a static method.
            // Copies of both arrays are passed in, so the caller's arrays are not touched.
            return method.invoke(cls, Arrays.copyOf(objArr, objArr.length));
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e3) {
            Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("invokeStaticFun ", e3));
            return null;
        }
    }

    public static final boolean isApiLevel38() {
        boolean z = false;
        try {
            String magicApiLevel = getMagicApiLevel();
            // For example, "40" and "38" give true and "37" gives false. A non-numeric value
            // throws NumberFormatException, which is caught below and gives false.
            int parseInt = magicApiLevel == null ? 0 : Integer.parseInt(magicApiLevel);
            Log.i("", kotlin.jvm.internal.Intrinsics.stringPlus("isApiLevel38 = ", Integer.valueOf(parseInt)));
            if (parseInt >= 38) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            Log.e("", kotlin.jvm.internal.Intrinsics.stringPlus("isApiLevel38 ", e));
            return false;
        }
    }

    public static final boolean isServiceAvailable(Context context, String str, String str2) {
        if (context == null) {
            Log.e("", "context is null");
            return false;
        }
        // Builds an implicit action intent restricted to one package. The service counts as
        // available only if the package manager resolves it, with no flags.
        Intent intent = new Intent(str);
        intent.setPackage(str2);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            Log.i("", "service is not exist");
            return false;
        }
        return true;
    }
}
