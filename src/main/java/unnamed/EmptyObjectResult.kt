package unnamed

/**
 * Declares no members, so it adds nothing beyond its lq7<Any> base.
 */
class EmptyObjectResult : lq7<Any>()
