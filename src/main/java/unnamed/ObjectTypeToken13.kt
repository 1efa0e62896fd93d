package unnamed

/**
 * Fixes the type argument of lq7 to Any in this class's declared superclass.
 */
class ObjectTypeToken13 : lq7<Any>()
