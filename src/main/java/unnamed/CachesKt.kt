/*
 * Holds two per-class caches made by kotlin-reflect's internal createCache. kClassCache maps a
 * Java class to a KClassImpl through KClassImplFactory, and classReferenceCache maps a class to a
 * KPackageImpl through ClassReferenceFactory. getOrCreateKotlinClass reads kClassCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import kotlin.reflect.jvm.internal.CacheByClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.createCache

object CachesKt {
    @JvmField
    val kClassCache: CacheByClass<KClassImpl<*>> =
            createCache(KClassImplFactory)
            as CacheByClass<KClassImpl<*>>

    @JvmField
    val classReferenceCache: CacheByClass<KPackageImpl> =
            createCache(ClassReferenceFactory)
            as CacheByClass<KPackageImpl>

    init {
        createCache(KClassStrongCacheFactory)
        createCache(KClassWeakCacheFactory)
        createCache(ConcurrentCacheFactory)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
        // The unchecked cast holds because KClassImplFactory builds each entry from the same
        // jClass that keys it.
        return kClassCache.get(jClass) as KClassImpl<T>
    }

}
