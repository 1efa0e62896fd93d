package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference for ActivityHolder; all behaviour comes from the base class.
 */
class StateHolder : TypeReference<ActivityHolder>()
