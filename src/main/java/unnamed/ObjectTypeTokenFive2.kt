package unnamed

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 */
class ObjectTypeTokenFive2 : lq7<Any>()
