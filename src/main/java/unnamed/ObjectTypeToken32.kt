/*
 * Captures the Any type as a Kodein type reference for lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken32 : TypeReference<Any>()
