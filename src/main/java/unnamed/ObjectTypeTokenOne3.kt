package unnamed

/**
 * Adds no members; it only fixes ObjectHolderBase's type argument to Any.
 */
internal class ObjectTypeTokenOne3 : ObjectHolderBase<Any>()
