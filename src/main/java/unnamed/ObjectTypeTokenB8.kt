package unnamed

import unnamed.TypeReference

/**
 * Subclassing keeps the type argument Any in the class signature, readable at runtime.
 */
class ObjectTypeTokenB8 : TypeReference<Any>()
