/*
 * Kodein type reference that captures the nullable Any type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken41 : TypeReference<Any?>()
