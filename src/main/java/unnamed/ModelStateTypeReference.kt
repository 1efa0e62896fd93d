package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps ModelState in the generic superclass signature, readable at runtime.
 */
internal class ModelStateTypeReference : TypeReference<ModelState>() {
}
