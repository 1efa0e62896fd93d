package unnamed

import org.kodein.type.TypeReference

/**
 * 空的对象容器
 */
class EmptyObjectHolderFour : TypeReference<Any>()
