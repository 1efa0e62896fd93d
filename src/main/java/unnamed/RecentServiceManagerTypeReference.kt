@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import org.kodein.type.TypeReference

/**
 * Subclassing keeps IRecentServiceManager? readable from the generic superclass at runtime.
 */
class RecentServiceManagerTypeReference : TypeReference<IRecentServiceManager?>()
