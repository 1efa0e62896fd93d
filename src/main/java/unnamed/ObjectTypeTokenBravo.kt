package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenBravo : ObjectHolderBase<Any>()
