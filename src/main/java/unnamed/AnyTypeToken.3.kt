package unnamed

/**
 * Fixes the ObjectHolderBase type parameter to Any and adds no members.
 */
class AnyTypeToken : ObjectHolderBase<Any>()
