package unnamed

/**
 * Adds no members; all behaviour comes from ObjectRefWrapper2 typed to Any.
 */
class ObjectRefWrapper : ObjectRefWrapper2<Any>() {
}
