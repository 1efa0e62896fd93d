package unnamed

/**
 * Common supertype of the card-shelf list items (RangeCard, RangeCategory, CardShelfServiceCategory), as
 * DynamicCardShelfFloorAdapter.getRangeItem returns them; callers use no member of it.
 */
abstract class BaseCard
