package unnamed

/**
 * Fixes the TypeHolder type argument to Any for this holder.
 */
class ObjectHolderC : TypeHolder<Any>()
