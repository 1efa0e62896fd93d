package unnamed

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 */
class HiBoardCardServiceTypeToken : lq7<HiBoardCardService>()
