package unnamed

/**
 * An ObjectHolderBase typed to Any that adds no members of its own.
 */
class EmptyDataHolder : ObjectHolderBase<Any>()
