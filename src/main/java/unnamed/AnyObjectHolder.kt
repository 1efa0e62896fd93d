package unnamed

/**
 * Specializes ObjectHolderBase to Any, so any non-null value type fits.
 */
class AnyObjectHolder : ObjectHolderBase<Any>()
