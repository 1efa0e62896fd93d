@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass whose only job is fixing Any as the supertype argument.
 */
class AnyValueTypeToken : TypeReference<Any>() {}
