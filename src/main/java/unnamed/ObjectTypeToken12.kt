package unnamed

import unnamed.TypeReference

/**
 * Same pattern, keeping Any as the type argument in the superclass signature.
 */
class ObjectTypeToken12: TypeReference<Any>()
