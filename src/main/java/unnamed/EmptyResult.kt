package unnamed

/**
 * Declares no members of its own; all behaviour is inherited.
 */
class EmptyResult : lq7<Any>()
