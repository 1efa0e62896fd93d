package unnamed

/**
 * Own subtype, so it is a distinct type from ObjectSlot, B and D.
 */
class ObjectSlotC : ObjectHolderBase<Any>()
