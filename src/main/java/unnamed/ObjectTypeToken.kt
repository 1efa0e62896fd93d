package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 */
class ObjectTypeToken : TypeReference<Any>()
