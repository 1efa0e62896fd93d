package unnamed

import unnamed.TypeReference

/**
 * Subclassing keeps Any in the generic superclass signature, where reflection can still read it.
 */
class ObjectTypeRef : TypeReference<Any>()
