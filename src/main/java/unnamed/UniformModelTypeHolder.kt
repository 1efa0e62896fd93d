package unnamed

import unnamed.TypeReference

/**
 * Declaring a subclass keeps the DiAware type argument in the generic superclass, which erasure
 * would otherwise drop.
 */
class UniformModelTypeHolder : TypeReference<DiAware>()
