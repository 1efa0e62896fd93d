package unnamed

/**
 * Subclassing keeps ModelState in the generic superclass signature, readable at runtime.
 */
internal class ModelStateTypeReference : lq7<ModelState>() {
}
