@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import org.kodein.di.DIAware

/**
 * Subclassing keeps DIAware as a generic argument that can be read at runtime despite type
 * erasure.
 */
class ServiceInfoTypeToken : TypeReference<DIAware>()
