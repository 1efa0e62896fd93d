package unnamed

import unnamed.TypeReference

/**
 * TypeReference for Any data type
 */
class ObjectTypeTokenThree : TypeReference<Any>()
