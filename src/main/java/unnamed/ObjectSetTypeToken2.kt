/*
 * Kodein TypeReference subclass that captures Any as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectSetTypeToken2 : TypeReference<Any>() {}
