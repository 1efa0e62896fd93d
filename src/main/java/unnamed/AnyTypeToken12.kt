package unnamed

/**
 * An lq7 subclass with type argument Any, like ObjectTypeToken30.
 */
class AnyTypeToken12 : lq7<Any>()
