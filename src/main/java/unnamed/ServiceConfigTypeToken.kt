/*
 * Captures w53 as a runtime-readable generic argument of a Kodein TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ServiceConfigTypeToken : TypeReference<w53>()
