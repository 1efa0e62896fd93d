@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass fixes TypeReference's type argument to RecentCardRepository2.
 */
class ReferenceTypeTokenA : TypeReference<RecentCardRepository2>()
