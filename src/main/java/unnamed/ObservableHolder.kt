@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference for SmallGameManager; all behaviour comes from the base class.
 */
class ObservableHolder : TypeReference<SmallGameManager>()
