package unnamed

import org.kodein.type.TypeReference

/**
 * Non-null Any, as opposed to the nullable token in AnyTypeToken15.
 */
class ObjectTypeToken36 : TypeReference<Any>()
