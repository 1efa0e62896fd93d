package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to String.
 */
class StringTypeRef : TypeReference<String>()
