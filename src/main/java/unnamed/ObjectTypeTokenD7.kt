package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Any.
 */
class ObjectTypeTokenD7 : ObjectHolderBase<Any>()
