/*
 * Kodein type token that fixes Any as its captured type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class DefaultStateTypeA : TypeReference<Any>()
