package unnamed

import org.kodein.type.TypeReference

/**
 * StateListener 类型引用
 */
class ResultTypeToken : TypeReference<StateListener>()
