@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference for ActivityHolder; all behaviour comes from the base class.
 */
class StateHolder : TypeReference<ActivityHolder>()
