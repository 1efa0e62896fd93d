package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenDelta : ObjectHolderBase<Any>()
