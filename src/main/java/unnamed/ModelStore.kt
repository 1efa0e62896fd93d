@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Captures the generic type argument [ModelState] at runtime.
 */
internal class ModelStore: TypeReference<ModelState>()
