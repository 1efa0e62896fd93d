@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Any 类型引用
 */
class ObjectTypeTokenDelta : TypeReference<Any>()
