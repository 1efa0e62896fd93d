package unnamed

import org.kodein.type.TypeReference

/**
 * 服务数据类型
 */
class ServiceDataTypeToken : TypeReference<ServiceData?>()
