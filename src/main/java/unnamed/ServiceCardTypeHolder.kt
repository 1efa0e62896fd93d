package unnamed

/**
 * Fixes the type argument of TypeArgumentHolder to ServiceCardType and adds no members.
 */
class ServiceCardTypeHolder : TypeArgumentHolder<ServiceCardType>()
