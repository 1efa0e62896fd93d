package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the holder's type parameter to SmallGameManager2 and adds no members.
 */
class SubjectModelHolder : TypeReference<SmallGameManager2>()
