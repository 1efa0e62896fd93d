package unnamed

/**
 * Binds lq7 to Any and adds no members of its own.
 */
class ObjectSingletonHolder : lq7<Any>() {
}
