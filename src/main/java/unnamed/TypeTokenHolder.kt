package unnamed

import unnamed.TypeReference

/**
 * Subclassing fixes PrivacyJump as the TypeReference argument, read through superType.
 */
class TypeTokenHolder : TypeReference<PrivacyJump>()
