package unnamed

/**
 * Adds no members; all behaviour comes from lq7 with Any? type.
 */
class ObjectResultOne : lq7<Any?>() {
}
