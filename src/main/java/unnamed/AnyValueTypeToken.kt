package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass whose only job is fixing Any as the supertype argument.
 */
class AnyValueTypeToken : TypeReference<Any>() {}
