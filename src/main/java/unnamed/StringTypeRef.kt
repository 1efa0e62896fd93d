package unnamed

import unnamed.TypeReference

/**
 * Fixes the TypeReference type argument to String.
 */
class StringTypeRef : TypeReference<String>()
