package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass keeps PrivacyJump as its generic supertype at runtime.
 */
class ReferenceTypeToken2 : TypeReference<PrivacyJump>()
