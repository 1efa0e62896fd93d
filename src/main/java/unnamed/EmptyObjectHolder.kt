package unnamed

/**
 * An ObjectHolderBase typed to Any that adds no members.
 */
class EmptyObjectHolder : ObjectHolderBase<Any>()
