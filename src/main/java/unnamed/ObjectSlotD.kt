package unnamed

/**
 * Own subtype, so it is a distinct type from ObjectSlot, B and C.
 */
class ObjectSlotD : ObjectHolderBase<Any>()
