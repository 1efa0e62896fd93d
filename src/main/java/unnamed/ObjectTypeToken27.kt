/*
 * Captures Any as a Kodein TypeReference for bindings keyed on the general object type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken27 : TypeReference<Any>()
