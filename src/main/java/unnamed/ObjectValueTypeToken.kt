package unnamed

import unnamed.TypeReference

/**
 * Keeps Any? in the superclass signature for the type token to read.
 */
internal class ObjectValueTypeToken : TypeReference<Any?>()
