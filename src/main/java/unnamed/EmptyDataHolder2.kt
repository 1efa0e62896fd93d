package unnamed

/**
 * Adds no members of its own; all behaviour comes from ObjectHolderBase.
 */
class EmptyDataHolder2 : ObjectHolderBase<Any>()
