package unnamed

import unnamed.TypeReference

/**
 * Captures the type [AmsDao].
 */
class AmsDaoTypeReference : TypeReference<AmsDao>()
