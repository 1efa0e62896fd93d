package com.hihonor.uikit.hnstackviewitempattern.widget;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.hihonor.uikit.hwcommon.utils.HwReflectUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * blur reflection class
 *
 * @hide
 */
public class BlurReflectionUtil {
    private static final String TAG = "BlurReflectionUtil";

    /**
     * These names are not final because the static block may replace them on API 29 and 30. On API
     * 31 and later, and whenever no replacement is found, these defaults are used.
     */
    private static String windowManagerExClassName = "com.hihonor.android.view.WindowManagerEx";
    private static String layoutParamsExClassName = "com.hihonor.android.view.WindowManagerEx$LayoutParamsEx";
    private static String viewExClassName = "com.hihonor.android.view.ViewEx";

    private static Method getBlurFeatureEnabledMethod;

    private static Method setBlurModeMethod;

    private static Method addHwFlagsMethod;

    private static Method setBlurStyleMethod;
    private static Method setBlurEnabledMethod;
    private static Method setBlurCornerRadiusMethod;
    private static Constructor layoutParamsExConstructor;


    private BlurReflectionUtil() {
    }

    static {
        // Below API 29 no reflection is attempted and every handle stays null, so every public
        // method here does nothing or returns false or null.
        if (Build.VERSION.SDK_INT >= 29) {
            // Only API 29 and 30 read the class names from NameConstants. This must run before the
            // lookups below, because those lookups read these fields.
            if (Build.VERSION.SDK_INT < 31) {
                Object windowManagerExClassNameObj
                    = HwReflectUtil.getObject(null, "CLASS_NAME_WINDOWMANAGEREX",
                    "com.hihonor.uikit.hncompatibletools.utils.NameConstants");
                // A missing constant or a non-String value leaves the default name in place.
                if (windowManagerExClassNameObj instanceof String) {
                    windowManagerExClassName = (String) windowManagerExClassNameObj;
                }

                Object layoutParamsExClassNameObj
                    = HwReflectUtil.getObject(null, "CLASS_NAME_LAYOUTPARAMSEX",
                    "com.hihonor.uikit.hncompatibletools.utils.NameConstants");
                if (layoutParamsExClassNameObj instanceof String) {
                    layoutParamsExClassName = (String) layoutParamsExClassNameObj;
                }

                Object viewExClassNameObj
                    = HwReflectUtil.getObject(null, "CLASS_NAME_VIEWEX",
                    "com.hihonor.uikit.hncompatibletools.utils.NameConstants");
                if (viewExClassNameObj instanceof String) {
                    viewExClassName = (String) viewExClassNameObj;
                }
            }

            // Each lookup is independent, so any one handle can be null while the others resolve.
            // Every public method checks its own handle before use.
            layoutParamsExConstructor = findLayoutParamsExConstructor();

            // These are static methods, which is why they are later invoked with a null target.
            getBlurFeatureEnabledMethod
                = HwReflectUtil.getMethod("getBlurFeatureEnabled", new Class[] {}, windowManagerExClassName);

            setBlurModeMethod
                = HwReflectUtil.getMethod("setBlurMode", new Class[] {View.class, int.class}, windowManagerExClassName);

            // These are instance methods of LayoutParamsEx, so they need an object built by
            // getLayoutParamsExInstance.
            addHwFlagsMethod
                = HwReflectUtil.getMethod("addHwFlags", new Class[] {int.class}, layoutParamsExClassName);

            setBlurStyleMethod
                = HwReflectUtil.getMethod("setBlurStyle", new Class[] {int.class}, layoutParamsExClassName);

            setBlurEnabledMethod
                = HwReflectUtil.getMethod("setBlurEnabled", new Class[]{View.class, boolean.class}, viewExClassName);
            setBlurCornerRadiusMethod
                = HwReflectUtil.getMethod("setBlurCornerRadius", new Class[]{View.class, int.class, int.class},
                viewExClassName);

        } else {
            layoutParamsExConstructor = null;
            getBlurFeatureEnabledMethod = null;
            setBlurModeMethod = null;
            addHwFlagsMethod = null;
            setBlurStyleMethod = null;
            setBlurEnabledMethod = null;
            setBlurCornerRadiusMethod = null;
        }
    }

    /**
     * Looks for the LayoutParamsEx(WindowManager.LayoutParams) constructor. Returns null, after
     * logging, if the class or the constructor is missing.
     */
    private static Constructor findLayoutParamsExConstructor() {
        try {
            final Class<?> layoutParamsEx = Class.forName(layoutParamsExClassName);
            return layoutParamsEx.getConstructor(WindowManager.LayoutParams.class);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "LayoutParamsEx class not found: " + layoutParamsExClassName);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "LayoutParamsExClass constructor not found: " + layoutParamsExClassName);
            return null;
        }
    }

    /**
     * Same as layoutParams.addHwFlags(flags) when layoutParams is a Object form of LayoutParamsEx
     * class
     *
     * @param layoutParams the instance of LayoutParamsEx class but using Object form
     * @param flags integer value of the flags need to be add
     */
    public static void addHwFlags(Object layoutParams, int flags) {
        // A missing handle is logged and the call is skipped, so blur simply does not apply and no
        // exception reaches the caller.
        if (addHwFlagsMethod == null) {
            Log.e(TAG, "METHOD_ADDHWFLAGS is null");
            return;
        }
        HwReflectUtil.invokeMethod(layoutParams, addHwFlagsMethod, flags);
    }

    /**
     * Same as WindowManagerEx.getBlurFeatureEnabled.
     *
     * @return whether blur is enabled.
     */
    public static boolean getBlurFeatureEnabled() {
        if (getBlurFeatureEnabledMethod == null) {
            Log.e(TAG, "METHOD_GETBLURFEATUREENABLED is null");
            return false;
        }

        // Called with no target or arguments because the method is static and takes no parameters.
        Object resultObject = HwReflectUtil.invokeMethod(getBlurFeatureEnabledMethod);
        // Any result that is not a Boolean, including null, is treated as blur being unavailable.
        if (resultObject instanceof Boolean) {
            return (boolean) resultObject;
        } else {
            return false;
        }
    }

    /**
     * Return a Object instance of LayoutParamsEx class, it will have the same properties as given layoutParams.
     *
     * @param layoutParams the window layout params to wrap
     * @return Object instance of LayoutParamsEx class
     */
    public static Object getLayoutParamsExInstance(WindowManager.LayoutParams layoutParams) {
        if (layoutParamsExConstructor == null) {
            Log.e(TAG, "LayoutParamsEx constructor is null, create instance failed");
            return null;
        }
        try {
            final Object layoutParamsExObj = layoutParamsExConstructor.newInstance(layoutParams);
            return layoutParamsExObj;
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException when create LayoutParamsEx instance.");
            return null;
        } catch (InstantiationException e) {
            Log.e(TAG, "InstantiationException when create LayoutParamsEx instance.");
            return null;
        } catch (InvocationTargetException e) {
            Log.e(TAG, "InvocationTargetException when create LayoutParamsEx instance.");
            return null;
        }
    }

    /**
     * Call ViewEx.setBlurCornerRadius(blurView, topRadius, bottomRadius).
     *
     * @param blurView the view which need to be blurred
     * @param topRadius top corner radius
     * @param bottomRadius bottom corner radius
     */
    public static void setBlurCornerRadius(View blurView, int topRadius, int bottomRadius) {
        if (setBlurCornerRadiusMethod == null) {
            Log.e(TAG, "METHOD_SETBLURCORNERRADIUS is null");
            return;
        }
        // The null target matches the static ViewEx method. The arguments are passed in the order
        // view, top, bottom.
        HwReflectUtil.invokeMethod(null, setBlurCornerRadiusMethod, blurView, topRadius, bottomRadius);
    }

    /**
     * Call ViewEx.setBlurEnabled(blurView, enabled).
     *
     * @param blurView the view which is to be blurred
     * @param enabled is the blur effect on the view enabled
     */
    public static void setBlurEnabled(View blurView, boolean enabled) {
        if (setBlurEnabledMethod == null) {
            Log.e(TAG, "METHOD_SETBLURENABLED is null");
            return;
        }
        HwReflectUtil.invokeMethod(null, setBlurEnabledMethod, blurView, enabled);
    }

    /**
     * Set window's blur mode
     *
     * @param blurView the view which need to be blurred
     * @param blurMode blur mode of the window
     */
    public static void setBlurMode(View blurView, int blurMode) {
        if (setBlurModeMethod == null) {
            Log.e(TAG, "METHOD_SETBLURMODE is null");
            return;
        }
        // The null target matches the static WindowManagerEx method.
        HwReflectUtil.invokeMethod(null, setBlurModeMethod, blurView, blurMode);
    }

    /**
     * Same as layoutParams.setBlurStyle(blurStyle) when layoutParams is a Object form of LayoutParamsEx
     * class
     *
     * @param layoutParams the instance of LayoutParamsEx class but using Object form
     * @param blurStyle blur style of the blur window
     */
    public static void setBlurStyle(Object layoutParams, int blurStyle) {
        if (setBlurStyleMethod == null) {
            Log.e(TAG, "METHOD_SETBLURSTYLE is null");
            return;
        }
        HwReflectUtil.invokeMethod(layoutParams, setBlurStyleMethod, blurStyle);
    }
}
