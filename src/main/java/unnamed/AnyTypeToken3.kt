package unnamed

/**
 * Same superclass binding as ObjectTypeToken13, with Any as the argument.
 */
class AnyTypeToken3 : lq7<Any>()
