/*
 * Kodein type reference capturing String, for use as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class StringTypeToken : TypeReference<String>()
