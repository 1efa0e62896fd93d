package unnamed

/**
 * Any 类型引用
 */
class ObjectTypeTokenAlpha : ObjectHolderBase<Any>()
