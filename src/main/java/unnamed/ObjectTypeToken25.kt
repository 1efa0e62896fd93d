package unnamed

import org.kodein.type.TypeReference

/**
 * An empty subclass that fixes TypeReference's type argument to Any.
 */
class ObjectTypeToken : TypeReference<Any>()
