/*
 * Reflection and PackageManager helpers that find which of two host services is installed on the
 * device. An API level is read from a system property through a reflective static get call, with
 * the properties class chosen once at class load, and isApiLevel38 turns it into a flag.
 * resolveServiceInfo and getCommonProviderUri use that flag to decide which service isServiceExist
 * probes first, and return empty strings when neither resolves. Failures are logged and turned
 * into default values rather than thrown.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.Pair;

public final class HosSdkUtil {

    public static final HosSdkUtil INSTANCE = null;

    /**
     * Fully qualified name of the class whose static get(String, String) is called, set once by
     * the static block below.
     */
    public static String systemPropertiesClass;

    static {
        // The SystemPropertiesEx class is used when it can be loaded, and
        // android.os.SystemProperties otherwise; falling back only logs a warning.
        try {
            Class.forName("com.hihonor.android.os.SystemPropertiesEx");
            systemPropertiesClass = "com.hihonor.android.os.SystemPropertiesEx";
        } catch (ClassNotFoundException e) {
            String message = "HosSdkUtil " + e;
            Object[] args = new Object[0];
            LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(args, args.length));
            systemPropertiesClass = "android.os.SystemProperties";
        }
    }

    public static final String getApiLevelProperty() {
        String property = "0";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // This reflectively calls get(key, "0"), so "0" is the default for an unset property.
            // A null from invokeStaticMethod is passed on unchanged.
            property = (String) invokeStaticMethod(systemPropertiesClass, new Class[]{String.class, String.class}, new Object[]{"ro.build.magic_api_level", "0"});
            Object[] args = {"ro.build.magic_api_level", property, Long.valueOf(System.currentTimeMillis() - currentTimeMillis)};
            LogUtils.Companion.i("log_hos_sdk->" + "getSystemProperty propertyName:%s , %s, time:%s",
                    Arrays.copyOf(args, args.length));
        } catch (Throwable th) {
            Object[] args2 = {"ro.build.magic_api_level"};
            LogUtils.Companion.e(th, "log_hos_sdk->" + "getSystemProperty propertyName:%s", Arrays.copyOf(args2, args2.length));
        }
        return property;
    }

    public static String toFlag(boolean on) {
        return on ? "on" : "off";
    }

    public static final boolean isApiLevel38() {
        boolean z = false;
        try {
            String property = getApiLevelProperty();
            int apiLevel;
            // A null property counts as level 0. A non-numeric value makes parseInt throw
            // NumberFormatException, which is caught below and yields false.
            if (property != null) {
                apiLevel = Integer.parseInt(property);
            } else {
                apiLevel = 0;
            }
            String str = "isApiLevel38 = " + apiLevel;
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_hos_sdk->" + str, Arrays.copyOf(args, args.length));
            // Example: "37" gives false, while "38" or "41" gives true.
            if (apiLevel >= 38) {
                z = true;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Object[] args2 = new Object[0];
            LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(args2, args2.length));
        }
        return z;
    }

    public static final Pair<String, String> resolveServiceInfo(Context context) {
        String str;
        String str2;
        // At level 38 or above the MMS host service is probed first, and below 38 the
        // service-center one is; in both cases the first service that resolves wins.
        if (isApiLevel38()) {
            if (isServiceExist(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
                str2 = "com.hihonor.id";
                str = "com.hihonor.mms.MMSHosManagerService";
            } else if (isServiceExist(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
                str2 = "com.hihonor.servicecenter";
                str = "com.hihonor.servicecenter.HosManagerService";
            } else {
                // If neither service resolves, both halves of the pair are empty strings.
                str = "";
                str2 = str;
            }
        } else if (isServiceExist(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
            str2 = "com.hihonor.servicecenter";
            str = "com.hihonor.servicecenter.HosManagerService";
        } else if (isServiceExist(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
            str = "com.hihonor.mms.MMSHosManagerService";
            str2 = "com.hihonor.id";
        } else {
            str = "";
            str2 = str;
        }
        // The first value is the service action, which is also its class name, and the second is
        // the package name.
        return new Pair<>(str, str2);
    }

    public static final Object invokeStaticMethod(String className, Class<?>[] parameterTypes, Object[] args) {
        // Arrays of different lengths cannot form a call, so null is returned before any
        // reflection.
        if (parameterTypes.length != args.length) {
            return null;
        }
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            String message = "invokeStaticFun " + e;
            Object[] logArgs = new Object[0];
            LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(logArgs, 0));
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        Method method;
        try {
            // Only a method named get is looked up, whatever class is given. A non-public one is
            // found here but fails in invoke with IllegalAccessException, which is caught below.
            method = cls.getDeclaredMethod("get", Arrays.copyOf(parameterTypes, parameterTypes.length));
        } catch (NoSuchMethodException e2) {
            String message = "invokeStaticFun " + e2;
            Object[] logArgs = new Object[0];
            LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(logArgs, 0));
            method = null;
        }
        if (method != null) {
            try {
                // The receiver argument is ignored for a static method, and the copied args array
                // is passed as the call's arguments.
                return method.invoke(cls, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException e3) {
                String message = "invokeStaticFun " + e3;
                Object[] logArgs = new Object[0];
                LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(logArgs, 0));
                return null;
            } catch (IllegalArgumentException e4) {
                String message = "invokeStaticFun " + e4;
                Object[] logArgs = new Object[0];
                LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(logArgs, 0));
                return null;
            } catch (InvocationTargetException e5) {
                String message = "invokeStaticFun " + e5;
                Object[] logArgs = new Object[0];
                LogUtils.Companion.w("log_hos_sdk->" + message, Arrays.copyOf(logArgs, 0));
                return null;
            }
        }
        // Reached only when no get method was found.
        return null;
    }

    public static final boolean isServiceExist(Context context, String action, String packageName) {
        // A null context cannot query the PackageManager, so the service counts as missing.
        if (context == null) {
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_hos_sdk->" + "context is null", Arrays.copyOf(args, 0));
            return false;
        }
        // Setting both action and package makes the intent explicit, so resolveService answers
        // only for that package; flags 0 asks for no extra match options.
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            String message = "service is not exist " + packageName;
            Object[] args2 = new Object[0];
            LogUtils.Companion.d("log_hos_sdk->" + message, Arrays.copyOf(args2, 0));
            return false;
        }
        return true;
    }

    /**
     * Follows the same probing order as resolveServiceInfo but returns the content-provider base
     * URI of whichever host service resolves first, or an empty string.
     */
    public static final String getCommonProviderUri(Context context) {
        if (context == null) {
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_hos_sdk->" + "getCommonProviderUri context is null", Arrays.copyOf(args, args.length));
            return "";
        } else if (isApiLevel38()) {
            if (isServiceExist(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id")) {
                return "content://com.hihonor.mms.provider.MMSHosCommonProvider/";
            }
            return isServiceExist(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter") ? "content://com.hihonor.hosmananger.provider.HosCommonProvider/" : "";
        } else if (isServiceExist(context, "com.hihonor.servicecenter.HosManagerService", "com.hihonor.servicecenter")) {
            return "content://com.hihonor.hosmananger.provider.HosCommonProvider/";
        } else {
            return isServiceExist(context, "com.hihonor.mms.MMSHosManagerService", "com.hihonor.id") ? "content://com.hihonor.mms.provider.MMSHosCommonProvider/" : "";
        }
    }
}
