package unnamed

import unnamed.TypeReference

/**
 * The subclass keeps the Any? type argument available at runtime for type lookups.
 */
class ObjectTypeToken41 : TypeReference<Any?>()
