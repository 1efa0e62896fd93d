package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Any.
 */
class ObjectTypeTokenF2 : ObjectHolderBase<Any>()
