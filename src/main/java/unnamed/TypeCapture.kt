package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps CapturedType as a generic supertype that can be read at runtime.
 */
class TypeCapture : TypeReference<CapturedType>()
