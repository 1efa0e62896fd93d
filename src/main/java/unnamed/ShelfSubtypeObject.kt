package unnamed

/**
 * Binds the lq7 base to Any and declares no members of its own.
 */
class ShelfSubtypeObject : lq7<Any>() {
}
