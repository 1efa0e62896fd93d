@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specialises TypeReference for RecentServiceManager and adds no members.
 */
class ThemeConfigHolder : TypeReference<RecentServiceManager>()
