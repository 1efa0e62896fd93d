/*
 * Kodein type reference capturing Any, for use as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenC4 : TypeReference<Any>()
