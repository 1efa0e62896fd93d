package unnamed

/**
 * Fixes the holder's type parameter to SmallGameManager2 and adds no members.
 */
class SubjectModelHolder : GenericTypeHolder<SmallGameManager2>()
