/*
 * Kodein TypeReference subclass, distinct by class, that captures type Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectSlotD : TypeReference<Any>()
