package unnamed

/**
 * Adds no members to ObjectHolderBase; it only fixes the type argument to Any?.
 */
class EmptyObjectSlot: ObjectHolderBase<Any?>()
