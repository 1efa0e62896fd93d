/*
 * A second Kodein type token for Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenTwo5 : TypeReference<Any>()
