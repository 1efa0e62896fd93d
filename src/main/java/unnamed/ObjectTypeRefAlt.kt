package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to Any.
 */
class ObjectTypeRefAlt : TypeReference<Any>()
