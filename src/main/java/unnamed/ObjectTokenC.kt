package unnamed

import org.kodein.type.TypeReference

/**
 * 继承 [TypeReference] 的类型 Token。
 */
class ObjectTokenC : TypeReference<Any>()
