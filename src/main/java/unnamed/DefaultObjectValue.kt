package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes TypeReference's argument to Any and adds no members.
 */
class DefaultObjectValue : TypeReference<Any>()
