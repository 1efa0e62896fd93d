/*
 * Separate Kodein TypeReference subclass whose type argument is Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectSlotB : TypeReference<Any>()
