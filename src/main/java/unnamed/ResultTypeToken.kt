package unnamed

/**
 * StateListener 类型引用
 */
class ResultTypeToken : ObjectHolderBase<StateListener>()
