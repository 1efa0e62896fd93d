package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenEcho : ObjectHolderBase<Any>()
