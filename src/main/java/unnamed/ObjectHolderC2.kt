package unnamed

/**
 * Binds lq7 to Any?; declares no members of its own.
 */
class ObjectHolderC2 : lq7<Any?>()
