@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Kodein 类型令牌
 */
internal class CardServiceTypeToken : TypeReference<ServiceCard>()
