package unnamed

import unnamed.TypeReference

/**
 * TypeReference for Any data type
 */
class ObjectTypeTokenFour : TypeReference<Any>()
