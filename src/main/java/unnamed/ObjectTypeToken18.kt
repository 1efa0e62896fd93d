package unnamed

import unnamed.TypeReference

/**
 * Generic superclass captures Any as a type argument for token lookup.
 */
class ObjectTypeToken18 : TypeReference<Any>()
