package unnamed

import unnamed.TypeReference

/**
 * Captures Any as the generic supertype, so the type argument is kept at runtime.
 */
internal class AnyTypeToken13 : TypeReference<Any>()
