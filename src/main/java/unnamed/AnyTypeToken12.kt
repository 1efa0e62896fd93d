@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference subclass with type argument Any, like ObjectTypeToken30.
 */
class AnyTypeToken12 : TypeReference<Any>()
