/*
 * Subclassing TypeReference records Any as its generic supertype for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken11 : TypeReference<Any>() {
}
