package unnamed

/**
 * Binds ObjectHolderBase to Any and adds no members.
 */
class PlaceholderObjectBase : ObjectHolderBase<Any>()
