/*
 * Declares an empty subclass of Kodein's TypeReference with Any as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class DefaultObjectAdapter : TypeReference<Any>()
