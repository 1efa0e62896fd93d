/*
 * Subclasses Kodein's TypeReference to capture nullable Any as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ObjectTypeHolderB : TypeReference<Any?>()
