/*
 * Captures Any as a Kodein type reference through its generic supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class DeferredTypeToken : TypeReference<Any>()
