/*
 * Captures Provider of any type as a generic type through TypeReference, so superType can be read
 * at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ProvisionTypeToken : TypeReference<Provider<*>>()
