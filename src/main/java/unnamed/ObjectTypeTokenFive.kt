package unnamed

import unnamed.TypeReference

/**
 * TypeReference for Any data type
 */
class ObjectTypeTokenFive : TypeReference<Any>()
