package unnamed

/**
 * Own subtype, so it is a distinct type from ObjectSlotB, C and D.
 */
class ObjectSlot : ObjectHolderBase<Any>()
