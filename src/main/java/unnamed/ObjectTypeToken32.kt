package unnamed

import unnamed.TypeReference

/**
 * Concrete subclass keeps Any as the recorded generic supertype argument.
 */
class ObjectTypeToken32 : TypeReference<Any>()
