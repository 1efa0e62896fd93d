package unnamed

import unnamed.TypeReference

/**
 * Kodein 类型令牌
 */
internal class CardServiceTypeToken : TypeReference<ServiceCard>()
