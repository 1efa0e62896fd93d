/*
 * Kodein type token for Any, alongside AnyObjectHolder's identical declaration.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyValueHolder : TypeReference<Any>()
