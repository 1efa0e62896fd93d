/*
 * Subclasses Kodein's TypeReference to capture the nullable Any? type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectHolder : TypeReference<Any?>()
