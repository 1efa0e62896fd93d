/*
 * Subclassing TypeReference fixes Any as its captured superType, for building a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenB2 : TypeReference<Any>()
