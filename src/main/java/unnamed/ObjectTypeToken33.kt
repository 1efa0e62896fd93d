/*
 * Kodein type reference that captures the type Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ObjectTypeToken33 : TypeReference<Any>()
