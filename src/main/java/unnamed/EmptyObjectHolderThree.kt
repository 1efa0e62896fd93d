package unnamed

/**
 * 空的对象容器
 */
class EmptyObjectHolderThree : ObjectHolderBase<Any>()
