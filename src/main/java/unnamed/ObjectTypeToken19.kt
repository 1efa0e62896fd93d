package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass keeps Any as a generic argument readable at runtime.
 */
class ObjectTypeToken19 : TypeReference<Any>()
