package unnamed

/**
 * Fixes the type argument of TypeArgumentHolder to ActivityHolder2 and adds no members.
 */
class ServiceCardListHolder : TypeArgumentHolder<ActivityHolder2>()
