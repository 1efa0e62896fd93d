package unnamed

/**
 * Specialises ObjectHolderBase with Any as the type argument and adds no members.
 */
class ObjectCallbackHolder : ObjectHolderBase<Any>()
