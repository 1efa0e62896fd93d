package unnamed

/**
 * Specialises ObjectHolderBase with Any as the type argument and adds no members.
 */
class DefaultObjectHolder2 : ObjectHolderBase<Any>()
