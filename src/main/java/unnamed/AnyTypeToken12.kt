package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference subclass with type argument Any, like ObjectTypeToken30.
 */
class AnyTypeToken12 : TypeReference<Any>()
