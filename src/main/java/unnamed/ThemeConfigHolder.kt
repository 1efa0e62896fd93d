package unnamed

/**
 * Specialises ObjectHolderBase for RecentServiceManager and adds no members.
 */
class ThemeConfigHolder : ObjectHolderBase<RecentServiceManager>()
