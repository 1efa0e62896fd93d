/*
 * Captures nullable Any as a Kodein type reference by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class DefaultObjectHolder : TypeReference<Any?>()
