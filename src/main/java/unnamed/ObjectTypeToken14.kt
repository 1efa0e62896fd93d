/*
 * Kodein TypeReference capturing Any as a generic type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ObjectTypeToken14 : TypeReference<Any>()
