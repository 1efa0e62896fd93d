package unnamed

import org.kodein.type.TypeReference

/**
 * Kodein 类型令牌
 */
internal class CardServiceTypeToken : TypeReference<ServiceCard>()
