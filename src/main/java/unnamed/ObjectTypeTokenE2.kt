/*
 * Kodein type reference capturing Any, serving as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenE2 : TypeReference<Any>()
