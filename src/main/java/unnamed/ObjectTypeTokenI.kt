package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Any.
 */
class ObjectTypeTokenI : ObjectHolderBase<Any>()
