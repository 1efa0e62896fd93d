/*
 * Declares factories for storage: caches with or without a computing function, caches that allow
 * null values, memoized functions and lazy values. The lazy-value factories wrap a Function0. One
 * of them also takes a handler for recursive calls, which receives a Boolean, and a callback that
 * runs after the value is computed. createLazyValueUnchecked is the same kind of factory with raw
 * types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface StorageManager2 {

  <K, V extends Object> KeyValueStore2<K, V> createCache(Function1<? super K, ? extends V> function);

  <K, V extends Object> CacheWithNotNullValues<K, V> createCache();


  <K, V> CacheWithNullableValues<K, V> createNullableCache();

  <K, V> MemoizedFunctionToNotNull<K, V> createMemoizedFunction(Function1<? super K,? extends V> function);

  <T> TypedMarkerInterface<T> createLazyValue(Function0<? extends T> computable);

  <T> NullableLazyValue<T> createNullableLazyValue(Function0<? extends T> computable);

  <T> TypedMarkerInterface<T> createLazyValueWithPostCompute(Function0<? extends T> computable, Function1<? super Boolean,? extends T> onRecursiveCall, Function1<? super T, Unit> postCompute);

  /**
   * Raw Function0 and TypedMarkerInterface, so the value type is not checked when compiling.
   */
  TypedMarkerInterface createLazyValueUnchecked(Function0 function);
}
