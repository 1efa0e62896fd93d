@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * A subclass of TypeReference, so its Any? argument is not lost to erasure.
 */
internal class AnyValueTypeToken : TypeReference<Any?>()
