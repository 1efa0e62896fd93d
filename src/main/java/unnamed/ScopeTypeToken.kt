package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to FastServiceManager and adds no members.
 */
class ScopeTypeToken : TypeReference<FastServiceManager>()
