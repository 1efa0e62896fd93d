package unnamed

import unnamed.TypeReference

/**
 * The superclass signature records DependencyAlt, so the type survives erasure.
 */
class DependencyTypeTokenB : TypeReference<DependencyAlt>()
