package unnamed

/**
 * ObjectHolderBase subclass over Any. It adds no members of its own.
 */
class ServiceObjectFactory: ObjectHolderBase<Any>()
