@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference to KingKongUseCase and declares nothing else.
 */
class MoreGameBinder : TypeReference<KingKongUseCase>()
