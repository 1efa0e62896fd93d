package unnamed

/**
 * Subclass whose only job is fixing Any as the supertype argument.
 */
class AnyValueTypeToken : TypeReference<Any>() {}
