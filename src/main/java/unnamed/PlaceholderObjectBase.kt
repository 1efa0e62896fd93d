package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to Any and adds no members.
 */
class PlaceholderObjectBase : TypeReference<Any>()
