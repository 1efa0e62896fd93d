package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type parameter to Any.
 */
class ObjectTypeToken38 : ObjectHolderBase<Any>()
