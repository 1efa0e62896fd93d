/*
 * A Kodein type reference whose captured type is Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenE7 : TypeReference<Any>()
