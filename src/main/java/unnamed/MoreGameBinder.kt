package unnamed

/**
 * Specializes ObjectHolderBase to KingKongUseCase and declares nothing else.
 */
class MoreGameBinder : ObjectHolderBase<KingKongUseCase>()
