package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenCharlie : ObjectHolderBase<Any>()
