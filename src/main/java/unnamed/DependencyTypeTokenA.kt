package unnamed

import unnamed.TypeReference

/**
 * The superclass signature records Dependency, so the type survives erasure.
 */
class DependencyTypeTokenA : TypeReference<Dependency>()
