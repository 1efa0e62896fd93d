// Stand-in for an unserved vendor SDK/library (grs/network common): ReflectionUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class ReflectionUtils {
    /** The declared method of the class (any visibility), or null when it has none. */
    public static java.lang.reflect.Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return cls.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
