package unnamed

/**
 * 服务数据类型
 */
class ServiceDataTypeToken : TypeReference<ServiceData?>()
