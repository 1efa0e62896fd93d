package unnamed

/**
 * Fixes ObjectHolderBase's type parameter to Any and adds no members.
 */
class ObjectPlaceholder2 :
    ObjectHolderBase<Any>()
