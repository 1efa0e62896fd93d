/*
 * Subclassing TypeReference captures Any as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken11 : TypeReference<Any>()
