package unnamed

/**
 * Like ObjectTypeReference, but the type argument is nullable Any?.
 */
class ObjectTypeToken : lq7<Any?>() {}
