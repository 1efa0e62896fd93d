/*
 * A Kodein type reference whose captured type is non-null Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

@Suppress("TypeParameterVariance")
class AnyTypeToken2 : TypeReference<Any>()
