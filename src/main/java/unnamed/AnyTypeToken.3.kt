package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to Any and adds no members.
 */
class AnyTypeToken : TypeReference<Any>()
