package unnamed

/**
 * Declares nothing of its own; all behaviour comes from ObjectHolderBase with Any.
 */
class ObjectListA : ObjectHolderBase<Any>()
