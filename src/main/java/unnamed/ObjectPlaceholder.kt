package unnamed

/**
 * Binds ObjectHolderBase's type parameter to Any and adds no members.
 */
class ObjectPlaceholder : ObjectHolderBase<Any>()
