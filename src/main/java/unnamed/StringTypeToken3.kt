package unnamed

import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to String.
 */
class StringTypeToken3 : TypeReference<String>()
