@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * The concrete type argument stays in the generic superclass, readable through reflection.
 * Subclassing captures AccountBindManager as the generic supertype read through superType.
 */
class AccountBindManagerTypeToken : TypeReference<AccountBindManager>()
