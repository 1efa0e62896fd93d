package unnamed

/**
 * Fixes the TypeReference type argument to Any.
 */
class PlaceholderObjectResultAlt : TypeReference<Any>()
