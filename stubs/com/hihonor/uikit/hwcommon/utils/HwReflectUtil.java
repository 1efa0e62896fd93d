// Stand-in for an unserved vendor UI kit: HwReflectUtil, plain reflection helpers (a missing class or member gives null / does nothing).
package com.hihonor.uikit.hwcommon.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HwReflectUtil {
    public static Method getMethod(String name, Class[] types, String className) {
        try {
            Method m = Class.forName(className).getDeclaredMethod(name, types == null ? new Class[0] : types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
    public static Object callMethod(Object target, String name, Class[] types, Object[] args, String className) {
        Method m = getMethod(name, types, className);
        if (m == null) return null;
        try {
            return m.invoke(target, args == null ? new Object[0] : args);
        } catch (Throwable t) {
            return null;
        }
    }
    public static Object callMethod(Object target, String name, Class[] types, Object[] args, Class<?> cls) {
        return cls == null ? null : callMethod(target, name, types, args, cls.getName());
    }
    public static Object getObject(Object target, String fieldName, String className) {
        try {
            Field f = Class.forName(className).getDeclaredField(fieldName);
            f.setAccessible(true);
            return f.get(target);
        } catch (Throwable t) {
            return null;
        }
    }
    public static Object invokeMethod(Method m) { return invoke(m, null); }
    public static void invokeMethod(Object target, Method m, int a) { invoke(m, target, a); }
    public static void invokeMethod(Object target, Method m, android.view.View v, boolean b) { invoke(m, target, v, b); }
    public static void invokeMethod(Object target, Method m, android.view.View v, int a) { invoke(m, target, v, a); }
    public static void invokeMethod(Object target, Method m, android.view.View v, int a, int b) { invoke(m, target, v, a, b); }
    private static Object invoke(Method m, Object target, Object... args) {
        if (m == null) return null;
        try {
            return m.invoke(target, args);
        } catch (Throwable t) {
            return null;
        }
    }
}
