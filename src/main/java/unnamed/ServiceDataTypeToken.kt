@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * 服务数据类型
 */
class ServiceDataTypeToken : TypeReference<ServiceData?>()
