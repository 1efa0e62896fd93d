package unnamed

/**
 * Own subtype, so it is a distinct type from ObjectSlot, C and D.
 */
class ObjectSlotB : ObjectHolderBase<Any>()
