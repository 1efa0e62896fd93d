@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 * A subclass, so the Any? type argument is kept in the superclass signature.
 * Like ObjectTypeReference, but the type argument is nullable Any?.
 */
class ObjectTypeToken : TypeReference<Any>()
