package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass fixes Any as the TypeReference type argument.
 */
class FallbackObjectState : TypeReference<Any>()
