package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference to KingKongUseCase and declares nothing else.
 */
class MoreGameBinder : TypeReference<KingKongUseCase>()
