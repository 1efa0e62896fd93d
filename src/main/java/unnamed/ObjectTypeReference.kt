package unnamed

import org.kodein.type.TypeReference

/**
 * Captures the type [Any].
 */
class ObjectTypeReference : TypeReference<Any>()
