package unnamed

/**
 * Fixes the type argument of GenericTypeRef to Any.
 */
class GenericDataHolder : GenericTypeRef<Any>()
