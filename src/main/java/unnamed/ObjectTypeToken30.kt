@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * 创建对象获取反射类型
 */
class ObjectTypeToken30 : TypeReference<Any>()
