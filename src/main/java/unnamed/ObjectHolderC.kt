/*
 * Kodein type token that captures the generic type Any at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference as TypeHolder

class ObjectHolderC : TypeHolder<Any>()
