package unnamed

/**
 * The subclass records h65 as its superclass type argument, readable at runtime.
 */
class SingletonTypeToken : lq7<h65>()
