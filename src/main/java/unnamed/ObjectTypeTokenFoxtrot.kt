package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenFoxtrot : ObjectHolderBase<Any>()
