package unnamed

import org.kodein.type.TypeReference

/**
 * Concrete subclass keeps Any as the recorded generic supertype argument.
 */
class ObjectTypeToken32 : TypeReference<Any>()
