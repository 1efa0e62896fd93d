/*
 * Captures the nullable type Any? as a Kodein type reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken15 : TypeReference<Any?>()
