package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Any.
 */
class ObjectTypeTokenG2 : ObjectHolderBase<Any>()
