package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing fixes Any as the type argument in the class's supertype.
 */
internal class ObjectTypeToken33 : TypeReference<Any>()
