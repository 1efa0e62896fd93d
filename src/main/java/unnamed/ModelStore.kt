package unnamed

/**
 * Captures the generic type argument [ModelState] at runtime.
 */
internal class ModelStore: GenericTypeHolder<ModelState>()
