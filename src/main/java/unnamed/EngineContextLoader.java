/*
 * Lazily builds one process-wide Context for the com.hihonor.quickengine package and derives a
 * class loader from it, so that package's code can be loaded into this process. Both getters use
 * double-checked locking on one shared lock with volatile fields. getEngineClassLoader calls
 * getEngineContext while already holding that lock, which Java's reentrant monitors allow.
 * Failures are logged and leave the field null, so a later call tries again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;

public final class EngineContextLoader {

  /**
   * Shared by both getters, so the context and the class loader are created under one monitor.
   */
  public static final Object lock = new Object();
  /**
   * Null until creation succeeds; volatile so that the unlocked first check sees a fully published
   * value.
   */
  public static volatile Context engineContext;
  public static volatile ClassLoader engineClassLoader;

  public static Context getEngineContext(Context context) {
    if (engineContext == null) {
      synchronized (lock) {
        if (engineContext == null) {
          // With no context nothing is cached; the still-null field is returned, and a later call
          // can try again.
          if (context == null) {
            Log.d("CardUtils", "Failed to create context");
            return engineContext;
          }
          Context pkgContext = null;
          try {
            // API 24 and 25 get a separate package context setup
            boolean isNeedByFixed =
                (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25);
            Context application = context.getApplicationContext();
            if (application != null) {
              // Prefers the application context and falls back to the context passed in.
              context = application;
            } else {
              Log.w("CardUtils", "Failed getApplicationContext: " + context.getPackageName());
            }
            boolean checkContext = true;
            Log.w("CardUtils", "check context: " + checkContext);

            String enginePkgName = "com.hihonor.quickengine";
            // Only a preinstalled system package is loaded into this process.
            ApplicationInfo engineInfo =
                context.getPackageManager().getApplicationInfo(enginePkgName, 0);
            // The SecurityException is caught by the outer handler below, so a non-system engine
            // package is only logged and engineContext stays null.
            if ((engineInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
              throw new SecurityException("Engine package is not a system app: " + enginePkgName);
            }
            // Normally the package's code is included; on API 24 and 25, CONTEXT_INCLUDE_CODE is
            // left out, and mIncludeCode is set on the LoadedApk by reflection below instead.
            int flags = Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY;
            if (isNeedByFixed) {
              flags = Context.CONTEXT_IGNORE_SECURITY;
            }
            pkgContext = context.createPackageContext(enginePkgName, flags);
            Field mPackageInfoField;
            Object mPackageInfo;
            Class<?> cls;
            try {
              // Reads ContextImpl.mPackageInfo, the LoadedApk behind the package context, via
              // reflection; a missing class or field is only logged, and the context created above
              // is still used.
              cls = EngineContextLoader.class.getClassLoader().loadClass("android.app.ContextImpl");
              mPackageInfoField = cls.getDeclaredField("mPackageInfo");
              mPackageInfoField.setAccessible(true);
              mPackageInfo = mPackageInfoField.get(pkgContext);
              cls = EngineContextLoader.class.getClassLoader().loadClass("android.app.LoadedApk");
              // On API 24 and 25, mIncludeCode is forced to true and mClassLoader is set to null,
              // matching the flags above that left out CONTEXT_INCLUDE_CODE.
              if (isNeedByFixed) {
                Log.d("CardUtils", "change LoadedApk.mIncludeCode value");
                Field field2 = cls.getDeclaredField("mIncludeCode");
                field2.setAccessible(true);
                field2.setBoolean(mPackageInfo, true);
                Log.d("CardUtils", "change LoadedApk.mClassLoader value");
                Field field4 = cls.getDeclaredField("mClassLoader");
                field4.setAccessible(true);
                field4.set(mPackageInfo, null);
              } else {
                Log.d("CardUtils", "change LoadedApk.mRegisterPackage value");
                Field field3 = cls.getDeclaredField("mRegisterPackage");
                field3.setAccessible(true);
                field3.setBoolean(mPackageInfo, false);
              }
              Log.d("CardUtils", "getEngineContext register success");
            } catch (ClassNotFoundException e) {
              Log.e("CardUtils", "getEngineContext ClassNotFoundException", e);
            } catch (NoSuchFieldException e) {
              Log.e("CardUtils", "getEngineContext NoSuchFieldException", e);
            } catch (IllegalAccessException e) {
              Log.e("CardUtils", "getEngineContext IllegalAccessException", e);
            } catch (Exception e) {
              Log.e("CardUtils", "getEngineContext Exception", e);
            }
          } catch (Exception e) {
            Log.e("CardUtils", "getEngineContext error: ", e);
          }

          // Runs even after a failure above; a null pkgContext is only logged.
          try {
            if (pkgContext == null) {
              Log.e("CardUtils", "getEngineContext: null of packageContext");
            } else {
              // The wrapper answers getApplicationContext with itself, so code asking this context
              // for its application context stays on the engine package context.
              engineContext = new ContextWrapper(pkgContext) {
                @Override
                public final Context getApplicationContext() {
                  return this;
                }
              };
            }
          } catch (Exception e) {
            Log.e("CardUtils", "getEngineContext ContextWrapper error: ", e);
          }
        }
      }
    }
    return engineContext;
  }

  /**
   * Uses the same double-checked pattern. The class loader comes from the engine context, so it
   * stays null whenever that context could not be built, and it is built again on the next call.
   */
  public static ClassLoader getEngineClassLoader(Context context) {
    if (engineClassLoader == null) {
      synchronized (lock) {
        if (engineClassLoader == null) {
          Log.d("CardUtils", "sClassLoader is null, start create");
          Context engineContext = getEngineContext(context);

          if (engineContext != null) {
            // A null class loader is stored as null, so the next call tries again.
            engineClassLoader = engineContext.getClassLoader();
            Log.d("CardUtils", "getClassLoader sClassLoader= " + engineClassLoader);

            if (engineClassLoader != null) {
              Log.d(
                  "CardUtils",
                  "getClassLoader sClassLoader hashCode= " + engineClassLoader.hashCode());
            }
          } else {
            Log.d("CardUtils", "getClassLoader failed: engineContext is null");
          }
        }
      }
    }
    return engineClassLoader;
  }
}
