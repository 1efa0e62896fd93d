package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to String.
 */
class StringTypeToken3 : ObjectHolderBase<String>()
