package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to Any? in a named subclass.
 */
class EmptyObjectResult3: TypeReference<Any?>()
