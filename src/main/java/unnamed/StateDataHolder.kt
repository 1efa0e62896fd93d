package unnamed

/**
 * Fixes the type argument of GenericTypeRef to KingKongFloorComponent.
 */
class StateDataHolder : GenericTypeRef<KingKongFloorComponent>()
