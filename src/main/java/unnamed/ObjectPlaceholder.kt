package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference's type parameter to Any and adds no members.
 */
class ObjectPlaceholder : TypeReference<Any>()
