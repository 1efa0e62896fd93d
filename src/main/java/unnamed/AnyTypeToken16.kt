package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps Any readable at runtime as the generic superclass argument.
 */
class AnyTypeToken16 : TypeReference<Any>()
