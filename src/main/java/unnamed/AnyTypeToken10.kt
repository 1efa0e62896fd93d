/*
 * Captures the generic type Any as a Kodein TypeReference for type-keyed lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken : TypeReference<Any>()
