package unnamed

import org.kodein.type.TypeReference

/**
 * Specialises TypeReference for RecentServiceManager and adds no members.
 */
class ThemeConfigHolder : TypeReference<RecentServiceManager>()
