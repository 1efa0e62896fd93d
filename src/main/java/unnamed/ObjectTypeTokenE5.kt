package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Any.
 */
class ObjectTypeTokenE5 : ObjectHolderBase<Any>()
