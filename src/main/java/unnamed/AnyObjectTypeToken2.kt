/*
 * Captures the nullable type Any? as a Kodein type reference by subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyObjectTypeToken2 : TypeReference<Any?>()
