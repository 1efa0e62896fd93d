/*
 * Subclasses the Kodein type reference so that Any is captured as its generic type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference as GenericTypeRef

class EmptyObjectHolder3 : GenericTypeRef<Any>()
