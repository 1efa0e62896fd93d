/*
 * Captures a Kodein type token for Any by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectHolder2 : TypeReference<Any>()
