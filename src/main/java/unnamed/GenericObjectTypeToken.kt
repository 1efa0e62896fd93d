@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Declared solely to hold Any as the supertype's type argument.
 * A subclass, so the Any? type argument survives erasure through the superclass.
 */
class GenericObjectTypeToken : TypeReference<Any>() {}
