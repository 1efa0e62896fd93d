@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl

/**
 * Builds a new KPackageImpl for each class; used to create classReferenceCache.
 */
object ClassReferenceFactory : Function1<Class<*>, KPackageImpl> {
    override fun invoke(jClass: Class<*>): KPackageImpl {
        return KPackageImpl(jClass)
    }
}
