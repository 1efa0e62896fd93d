package unnamed

/**
 * Subclass of lq7 with Any as its type argument and no members of its own.
 */
class EmptyObjectHolder : lq7<Any>()
