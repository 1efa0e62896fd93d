package unnamed

/**
 * Adds no members. All behaviour comes from ObjectHolderBase typed with Any.
 */
internal class EmptyCardState : ObjectHolderBase<Any>()
