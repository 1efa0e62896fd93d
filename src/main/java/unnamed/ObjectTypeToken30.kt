package unnamed

/**
 * 创建对象获取反射类型
 */
class ObjectTypeToken30 : lq7<Any>()
