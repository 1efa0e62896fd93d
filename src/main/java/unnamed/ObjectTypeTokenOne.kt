package unnamed

import org.kodein.type.TypeReference

/**
 * TypeReference for Any data type
 */
class ObjectTypeTokenOne : TypeReference<Any>()
