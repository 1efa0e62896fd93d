package unnamed

import org.kodein.type.TypeReference

/**
 * Captures the type [AmsDao].
 */
class AmsDaoTypeReference : TypeReference<AmsDao>()
