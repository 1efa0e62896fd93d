@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass whose only job is fixing Any as the supertype argument.
 * A subclass of TypeReference, so its Any? argument is not lost to erasure.
 */
class AnyValueTypeToken : TypeReference<Any>() {}
