@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * 继承 [TypeReference] 的类型 Token。
 */
class InfoToken : TypeReference<PermanentRecentCardRepository>()
