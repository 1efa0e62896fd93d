/*
 * Second TypeReference-based token whose captured type is Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenB8 : TypeReference<Any>()
