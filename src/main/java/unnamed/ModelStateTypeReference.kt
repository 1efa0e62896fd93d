/*
 * Captures ModelState as a Kodein TypeReference subclass for full type lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ModelStateTypeReference : TypeReference<ModelState>() {
}
