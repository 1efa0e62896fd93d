package unnamed

/**
 * Subclassing captures AccountBindManager as the generic supertype read through superType.
 */
class AccountBindManagerTypeToken : TypeReference<AccountBindManager?>()
