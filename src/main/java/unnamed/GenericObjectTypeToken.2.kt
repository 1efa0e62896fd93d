@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * A subclass, so the Any? type argument survives erasure through the superclass.
 */
internal class GenericObjectTypeToken : TypeReference<Any?>()
