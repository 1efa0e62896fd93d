/*
 * Holds the reflective blur handles that BlurSupportCheck fills in, and caches that check's result
 * in a Kotlin lazy so it runs only on the first isSupported call.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeatureSwitches {
   /**
    * These stay null until isSupported has run, and may stay null or be only partly set when the
    * check returns false.
    */
   public static Class<?> blurParametersClass;
   public static Method setBlurParametersMethod;
   public static Class<?> viewExClass;
   public static Constructor<?> blurParametersConstructor;
   public static final FeatureSwitches INSTANCE = new FeatureSwitches();
   public static final Lazy supportedLazy;

   // Whether real-time blur is available; checked once.
   public final boolean isSupported() {
      return (Boolean)supportedLazy.getValue();
   }

   static {
      supportedLazy = (Lazy) LazyKt.lazy(BlurSupportCheck.INSTANCE);
   }
}
