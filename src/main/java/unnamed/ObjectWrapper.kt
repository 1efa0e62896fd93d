package unnamed

import org.kodein.type.TypeReference

/**
 * A concrete subclass that fixes TypeReference's type argument to Any.
 */
class ObjectWrapper : TypeReference<Any>()
