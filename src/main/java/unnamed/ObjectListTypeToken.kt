/*
 * Fixes the Kodein TypeReference type argument to Any, adding no members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectListTypeToken : TypeReference<Any>()
