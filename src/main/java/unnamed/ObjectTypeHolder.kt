package unnamed

/**
 * This fixes TypeHolder to Any and adds no members.
 */
class ObjectTypeHolder : TypeHolder<Any>()
