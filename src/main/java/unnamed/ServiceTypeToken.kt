@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import org.kodein.type.TypeReference

/**
 * Subclassing keeps IRecentServiceManager? in the superclass signature, so the type survives erasure at
 * runtime.
 */
class ServiceTypeToken : TypeReference<IRecentServiceManager?>()
