/*
 * Adapts any object to the CardInfo interface by calling its same-named methods through
 * reflection. Each getter looks up its method once, caches it in a field, makes it accessible and
 * then invokes it on the wrapped object. Lookup or invocation failures are logged and become null,
 * or 0 for the version. getDependencies converts the nested map the object returns and builds each
 * AppDependency with createAppDependency.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.brivirel.card.api.AppDependency;
import org.brivirel.card.api.CardInfo;

public final class ReflectedCardInfo implements CardInfo {

    /**
     * getDeclaredMethod on this class finds methods declared by the object's own runtime class,
     * private ones included, but not inherited ones.
     */
    public final Class<?> targetClass;
    public final Object target;

    /**
     * Cached lookups, filled on first use. Null means the method has not been looked up yet or the
     * last lookup failed, in which case the next call tries again.
     */
    public Method titleMethod;
    public Method descriptionMethod;
    public Method iconMethod;
    public Method minPlatformVersionMethod;
    public Method permissionDescriptionsMethod;
    public Method dependenciesMethod;

    public ReflectedCardInfo(Object target) {
        this.targetClass = target.getClass();
        this.target = target;
    }

    @Override
    public final String getTitle() {
        try {
            // A wrong return type is not caught: a result that is not a String throws
            // ClassCastException here.
            if (titleMethod == null) {
                titleMethod = targetClass.getDeclaredMethod("getTitle");
                titleMethod.setAccessible(true);
            }
            return (String) titleMethod.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getTitle", e);
        }

        return null;
    }

    @Override
    public final String getDescription() {
        try {
            if (descriptionMethod == null) {
                descriptionMethod = targetClass.getDeclaredMethod("getDescription");
                descriptionMethod.setAccessible(true);
            }
            return (String) descriptionMethod.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getDescription", e);
        }

        return null;
    }

    @Override
    public final Uri getIcon() {
        try {
            if (iconMethod == null) {
                iconMethod = targetClass.getDeclaredMethod("getIcon");
                iconMethod.setAccessible(true);
            }
            // Exceptions thrown by the wrapped method itself arrive as InvocationTargetException
            // and are logged the same way as lookup failures.
            return (Uri) iconMethod.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getIcon", e);
        }

        return null;
    }

    @Override
    public final int getMinPlatformVersion() {
        try {
            if (minPlatformVersionMethod == null) {
                minPlatformVersionMethod = targetClass.getDeclaredMethod("getMinPlatformVersion");
                minPlatformVersionMethod.setAccessible(true);
            }
            // The Integer result is unboxed, so a null return throws NullPointerException, which
            // the catch does not cover.
            return (Integer) minPlatformVersionMethod.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getMinPlatformVersion", e);
        }

        return 0;
    }

    @Override
    public final Collection<String> getPermissionDescriptions() {
        try {
            if (permissionDescriptionsMethod == null) {
                permissionDescriptionsMethod = targetClass.getDeclaredMethod("getPermissionDescriptions");
                permissionDescriptionsMethod.setAccessible(true);
            }
            return (Collection<String>) permissionDescriptionsMethod.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getPermissionDescriptions", e);
        }
        return null;
    }

    /**
     * Reads getPackage and getMinVersion from the object on every call, with no caching, and
     * returns null when either lookup or call fails.
     */
    public static AppDependency createAppDependency(Object target) {
        try {
            Class<?> targetClass = target.getClass();
            Method packageMethod = targetClass.getDeclaredMethod("getPackage");
            packageMethod.setAccessible(true);
            String packageName = (String) packageMethod.invoke(target);

            Method minVersionMethod = targetClass.getDeclaredMethod("getMinVersion");
            minVersionMethod.setAccessible(true);
            int minVersion = (Integer) minVersionMethod.invoke(target);

            return new AppDependency(packageName, minVersion);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "makeAppDependency", e);
        }
        return null;
    }

    /**
     * Builds a new map on every call; only the Method lookup is cached.
     */
    @Override
    public final Map<String, Map<String, AppDependency>> getDependencies() {
        try {
            if (dependenciesMethod == null) {
                dependenciesMethod = targetClass.getDeclaredMethod("getDependencies");
                dependenciesMethod.setAccessible(true);
            }
            Map<String, Map<String, Object>> dependencies = (Map<String, Map<String, Object>>) dependenciesMethod.invoke(target);

            Map<String, Map<String, AppDependency>> resultMap = new HashMap<>();
            // Every outer key is kept, even when none of its values convert. An inner value whose
            // conversion returns null is dropped, so {"a": {"x": good, "y": bad}} becomes {"a":
            // {"x": dependency}}.
            for (final Map.Entry<String, Map<String, Object>> entry : dependencies.entrySet()) {
                final Map<String, Object> originMap = entry.getValue();
                final Map<String, AppDependency> destMap = new HashMap<>();
                for (final Map.Entry<String, Object> entry1 : originMap.entrySet()) {
                    final String name = entry1.getKey();
                    final Object reflectedValue = entry1.getValue();
                    final AppDependency dependency = createAppDependency(reflectedValue);
                    if (dependency != null) {
                        destMap.put(name, dependency);
                    }
                }
                resultMap.put(entry.getKey(), destMap);
            }

            return resultMap;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("lw8", "getDependencies", e);
        }
        return null;
    }
}
