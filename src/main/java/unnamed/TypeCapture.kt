/*
 * Captures CapturedType as a generic Kodein type reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class TypeCapture : TypeReference<CapturedType>()
