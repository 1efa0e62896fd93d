package unnamed

/**
 * Declared solely to hold Any as the supertype's type argument.
 */
class GenericObjectTypeToken : TypeReference<Any>() {}
