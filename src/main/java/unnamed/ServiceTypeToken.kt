package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps ServiceTypeInfo? in the superclass signature, so the type survives erasure at
 * runtime.
 */
class ServiceTypeToken : TypeReference<ServiceTypeInfo?>()
