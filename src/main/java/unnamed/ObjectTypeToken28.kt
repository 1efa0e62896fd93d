package unnamed

/**
 * create an type token with [Any] type.
 */
class ObjectTypeToken28 : lq7<Any>()
