package unnamed

/**
 * Adds no members; all behaviour comes from lq7 with Any? type.
 */
class ObjectResultThree : lq7<Any?>() {
}
