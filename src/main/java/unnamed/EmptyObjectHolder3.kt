package unnamed

/**
 * This empty subclass binds the GenericTypeRef type argument to Any.
 */
class EmptyObjectHolder3 : GenericTypeRef<Any>()
