package unnamed

/**
 * Declares no members of its own. Everything comes from lq7 with Any.
 */
class EmptyStateHolder : lq7<Any>()
