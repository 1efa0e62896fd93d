/*
 * Builds a non-nullable KType with no arguments or annotations for a class taken from CachesKt's
 * cache.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.full.createType

object KClassStrongCacheFactory : Function1<Class<*>, KType> {
    override fun invoke(jClass: Class<*>): KType {
        return CachesKt.getOrCreateKotlinClass(jClass).createType(emptyList(), false, emptyList())
    }
}
