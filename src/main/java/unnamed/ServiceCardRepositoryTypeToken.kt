package unnamed

/**
 * Fixes the ObjectHolderBase type parameter to ServiceCardRepository and adds no members.
 */
class ServiceCardRepositoryTypeToken : ObjectHolderBase<ServiceCardRepository>()
