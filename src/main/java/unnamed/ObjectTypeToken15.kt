package unnamed

/**
 * ObjectTypeToken
 *
 */
internal class ObjectTypeToken15 : lq7<Any?>()
