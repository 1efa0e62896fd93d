package unnamed

/**
 * Fixes the type argument of GenericTypeRef to Any.
 */
class ObjectDataHolder : GenericTypeRef<Any>()
