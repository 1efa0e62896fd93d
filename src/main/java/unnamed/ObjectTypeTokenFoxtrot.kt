package unnamed

import org.kodein.type.TypeReference

/**
 * Any 类型引用
 */
class ObjectTypeTokenFoxtrot : TypeReference<Any>()
