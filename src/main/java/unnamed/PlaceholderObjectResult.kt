package unnamed

/**
 * Fixes the TypeReference type argument to Any.
 */
class PlaceholderObjectResult : TypeReference<Any>()
