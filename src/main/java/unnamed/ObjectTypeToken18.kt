package unnamed

import org.kodein.type.TypeReference

/**
 * Generic superclass captures Any as a type argument for token lookup.
 */
class ObjectTypeToken18 : TypeReference<Any>()
