/*
 * Creates a KClassImpl for each Java class passed to it; CachesKt uses it to fill kClassCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

object KClassImplFactory : Function1<Class<*>, KClassImpl<*>> {
    override fun invoke(jClass: Class<*>): KClassImpl<*> {
        return KClassImpl(jClass)
    }
}
