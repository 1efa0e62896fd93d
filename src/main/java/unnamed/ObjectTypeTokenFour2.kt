package unnamed

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 */
class ObjectTypeTokenFour2 : lq7<Any>()
