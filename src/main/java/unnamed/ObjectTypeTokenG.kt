/*
 * Kodein type reference capturing Any, for bindings keyed by this class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenG : TypeReference<Any>()
