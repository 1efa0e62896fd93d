package unnamed

/**
 * Subclassing fixes UniformModelShareHandler as the generic supertype's type argument.
 */
class ModuleTypeToken : lq7<UniformModelShareHandler>()
