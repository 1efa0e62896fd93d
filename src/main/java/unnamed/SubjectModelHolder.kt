@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the holder's type parameter to SmallGameManager and adds no members.
 */
class SubjectModelHolder : TypeReference<SmallGameManager>()
