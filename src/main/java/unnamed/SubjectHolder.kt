package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps WxGameEventManager as the superclass type argument at runtime.
 */
internal class SubjectHolder : TypeReference<WxGameEventManager>()
