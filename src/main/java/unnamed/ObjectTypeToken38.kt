package unnamed

import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type parameter to Any.
 */
class ObjectTypeToken38 : TypeReference<Any>()
