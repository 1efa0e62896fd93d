/*
 * Kodein type reference with Any as captured type, used for bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenD3 : TypeReference<Any>()
