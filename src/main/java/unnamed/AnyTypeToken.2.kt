@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Keeps Any? as the superclass type argument so it can be read at runtime.
 */
internal class AnyTypeToken : TypeReference<Any?>()
