package unnamed

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 */
class AccountBindManagerTypeToken : lq7<AccountBindManager>()
