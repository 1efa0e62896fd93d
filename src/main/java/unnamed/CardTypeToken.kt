/*
 * Subclasses Kodein's TypeReference to capture UniformModelShareHandler as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class CardTypeToken : TypeReference<UniformModelShareHandler>()
