/*
 * Captures the type Any as a Kodein type reference by subclassing it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class FallbackObjectState : TypeReference<Any>()
