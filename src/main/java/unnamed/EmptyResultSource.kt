package unnamed

/**
 * Takes no constructor arguments and adds no members; all behavior comes from lq7.
 */
class EmptyResultSource : lq7<Any>()
