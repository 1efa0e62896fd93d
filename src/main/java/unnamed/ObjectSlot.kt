/*
 * Kodein TypeReference subtype capturing Any as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectSlot : TypeReference<Any>()
