package unnamed

/**
 * Same type argument as AnyObjectHolder: any non-null value fits.
 */
class AnyValueHolder : ObjectHolderBase<Any>()
