/*
 * Captures Any as a generic type by subclassing TypeReference, so superType can be read at
 * runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ObjectTypeToken310 : TypeReference<Any>()
