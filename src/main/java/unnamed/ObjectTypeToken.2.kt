@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * A subclass, so the Any? type argument is kept in the superclass signature.
 */
internal class ObjectTypeToken : TypeReference<Any?>()
