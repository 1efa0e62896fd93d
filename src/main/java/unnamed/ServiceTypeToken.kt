@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps ServiceTypeInfo? in the superclass signature, so the type survives erasure at
 * runtime.
 */
class ServiceTypeToken : TypeReference<ServiceTypeInfo?>()
