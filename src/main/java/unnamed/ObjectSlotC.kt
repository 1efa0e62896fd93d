package unnamed

import org.kodein.type.TypeReference

/**
 * Own subtype, so it is a distinct type from ObjectSlot, B and D.
 */
class ObjectSlotC : TypeReference<Any>()
