/*
 * Captures Any as a Kodein type reference through its fixed superclass argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken3 : TypeReference<Any>()
