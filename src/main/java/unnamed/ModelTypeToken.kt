@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes the type argument to PermanentRecentCardRepository.
 */
class ModelTypeToken : TypeReference<PermanentRecentCardRepository>()
