/*
 * Caches one value per Class in a concurrent map, computing a missing value with the function
 * passed to the constructor.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CacheByClass;

public final class ClassCache<V> extends CacheByClass<V> {
   public final Function1<Class<?>, V> computeFunction;
   public final ConcurrentHashMap<Class<?>, V> cache;

   public ClassCache(Function1<? super Class<?>, ? extends V> compute) {
      super();
      this.computeFunction = (Function1<Class<?>, V>)(Function1)compute;
      this.cache = new ConcurrentHashMap();
   }

   @Override
   public final V get(Class<?> key) {
      ConcurrentHashMap map = this.cache;
      Object value = map.get(key);
      if (value == null) {
         value = this.computeFunction.invoke(key);
         // If another thread stored a value first, that value wins, so every caller gets one
         // instance, though the function may run more than once per key.
         Object existing = map.putIfAbsent(key, value);
         if (existing != null) {
            value = existing;
         }
      }

      return (V)value;
   }
}
