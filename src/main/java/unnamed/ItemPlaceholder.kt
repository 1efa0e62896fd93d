package unnamed

/**
 * Declares no members; all behaviour comes from the base class.
 */
class ItemPlaceholder: lq7<Any>()
