/*
 * Declares a Kodein type reference that captures the generic type Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class AnyValueTypeToken2 : TypeReference<Any>()
