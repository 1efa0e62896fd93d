package unnamed

import unnamed.TypeReference

/**
 * Empty subclass, so Any stays recorded as the generic supertype's argument.
 */
internal class AnyTypeToken8 : TypeReference<Any>()
