/*
 * Captures BoundService as a Kodein TypeReference for runtime type lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ServiceTypeToken4 : TypeReference<BoundService>()
