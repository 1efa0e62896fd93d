package unnamed

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 */
class ObjectTypeToken24 : lq7<Any>()
