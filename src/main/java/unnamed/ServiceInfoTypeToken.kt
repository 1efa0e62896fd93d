package unnamed

import unnamed.TypeReference

/**
 * Subclassing keeps DiAware as a generic argument that can be read at runtime despite type
 * erasure.
 */
class ServiceInfoTypeToken : TypeReference<DiAware>()
