package unnamed

/**
 * Adds no members; all behaviour comes from ObjectRefWrapper2 typed to Any.
 */
class ObjectRefCache :
    ObjectRefWrapper2<Any>() {
}
