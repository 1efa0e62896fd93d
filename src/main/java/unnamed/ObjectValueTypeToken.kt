/*
 * Captures the nullable Any type as a Kodein type reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ObjectValueTypeToken : TypeReference<Any?>()
