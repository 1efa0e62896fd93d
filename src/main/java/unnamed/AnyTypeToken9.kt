/*
 * Subclasses TypeReference so that Kodein can capture the type Any through the class's generic
 * supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken9 : TypeReference<Any>()
