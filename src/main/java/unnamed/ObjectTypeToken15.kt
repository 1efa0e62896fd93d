@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * ObjectTypeToken
 *
 */
internal class ObjectTypeToken15 : TypeReference<Any?>()
