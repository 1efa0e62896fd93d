/*
 * Both classes capture AmsDao as a Kodein TypeReference for type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class VigoDaoTypeReference: TypeReference<AmsDao>()

/**
 * Captures the type [AmsDao].
 */
class AmsDaoTypeReference : TypeReference<AmsDao>()
