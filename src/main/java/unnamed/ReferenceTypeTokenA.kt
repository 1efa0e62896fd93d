@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass fixes TypeReference's type argument to PermanentRecentCardRepository.
 */
class ReferenceTypeTokenA : TypeReference<PermanentRecentCardRepository>()
