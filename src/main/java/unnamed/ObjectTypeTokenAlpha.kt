package unnamed

import org.kodein.type.TypeReference

/**
 * Any 类型引用
 */
class ObjectTypeTokenAlpha : TypeReference<Any>()
