package unnamed

/**
 * Subclass fixes Any as the TypeReference type argument.
 */
class FallbackObjectState : TypeReference<Any>()
