/*
 * Scope registry that caches one value per key, keeping in a concurrent map a function that gives
 * back each stored value. execute returns the cached value when that function yields one.
 * Otherwise it looks again and builds a new Reference with the supplied factory, holding the
 * shared lock when the caller asks for it. release empties the map and closes each stored value
 * that is a Releasable2.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.kodein.di.bindings.Reference;
import org.kodein.di.bindings.ScopeRegistry;

public final class LockedMemoryCache extends ScopeRegistry {
   public final ConcurrentHashMap cacheMap;
   public final Object lock;

   public LockedMemoryCache() {
      super();
      this.cacheMap = new ConcurrentHashMap();
      this.lock = new Object();
   }

   @Override
   public final Object execute(Object key, boolean useLock, Function0<? extends Reference<? extends Object>> factory) {
      Intrinsics.checkNotNullParameter(key, "key");
      Object lockObject;
      if (useLock) {
         lockObject = this.lock;
      } else {
         lockObject = null;
      }

      // A stored function may yield null, which counts as a miss and leads to the value being
      // built again.
      Function0 cachedFactory = (Function0)this.cacheMap.get(key);
      Object value;
      if (cachedFactory != null) {
         value = cachedFactory.invoke();
      } else {
         value = null;
      }

      if (value != null) {
         return value;
      } else {
         // Look the key up again before creating and storing a new value
         if (lockObject == null) {
            // Without the lock two callers can both miss here and each build a value; the later
            // put replaces the earlier one.
            Function0 currentFactory = (Function0)this.cacheMap.get(key);
            if (currentFactory != null) {
               value = currentFactory.invoke();
            }

            if (value == null) {
               Reference created = (Reference)((Function0)factory).invoke();
               value = created.value;
               cachedFactory = created.factory;
               // The map keeps the Reference's factory, not the value, so later hits go through
               // that function.
               this.cacheMap.put(key, cachedFactory);
               return value;
            }
         } else {
            // Re-reading under the lock means callers that waited on it find the function stored
            // by the first caller instead of building again.
            synchronized(lockObject) {
               cachedFactory = (Function0)this.cacheMap.get(key);
               if (cachedFactory != null) {
                  value = cachedFactory.invoke();
               }

               if (value == null) {
                  Reference created = (Reference)((Function0)factory).invoke();
                  value = created.value;
                  factory = created.factory;
                  this.cacheMap.put(key, factory);
                  return value;
               }
            }
         }

         return value;
      }
   }

   @Override
   public final void release() {
      Object lockObject = this.lock;
      Iterable factories;
      if (lockObject == null) {
         factories = CollectionsKt.toList(this.cacheMap.values());
         this.cacheMap.clear();
      } else {
         synchronized(lockObject) {
            // Copies the functions and clears the map in one locked step, so the close calls below
            // run after the lock is released.
            factories = CollectionsKt.toList(this.cacheMap.values());
            this.cacheMap.clear();
         }
      }

      Iterator iterator = ((Iterable)factories).iterator();

      while(iterator.hasNext()) {
         Object instance = ((Function0)iterator.next()).invoke();
         if (!(instance instanceof Releasable2)) {
            instance = null;
         }

         Releasable2 releasable = (Releasable2)instance;
         if (releasable != null) {
            releasable.close();
         }
      }

   }
}
