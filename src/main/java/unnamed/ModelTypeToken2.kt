@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps ServiceTypeInfo? readable from the generic superclass at runtime.
 */
class ModelTypeToken2 : TypeReference<ServiceTypeInfo?>()
