/*
 * Captures ServiceModel as a Kodein TypeReference token for runtime type lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ServiceModelTypeToken: TypeReference<ServiceModel>()
