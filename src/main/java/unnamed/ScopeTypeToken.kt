@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to FastServiceManager and adds no members.
 */
class ScopeTypeToken : TypeReference<FastServiceManager>()
