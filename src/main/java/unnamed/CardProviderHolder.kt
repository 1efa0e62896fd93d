/*
 * Subclasses Kodein's TypeReference to capture ImmersiveModeController as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class CardProviderHolder : TypeReference<ImmersiveModeController>()
