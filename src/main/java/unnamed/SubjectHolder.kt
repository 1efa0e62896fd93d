/*
 * Captures the WxGameEventManager type as a reified generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class SubjectHolder : TypeReference<WxGameEventManager>()
