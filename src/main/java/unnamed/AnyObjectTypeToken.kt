package unnamed

/**
 * This concrete subclass keeps Any? as the type argument of its generic supertype.
 */
internal class AnyObjectTypeToken : lq7<Any?>()
