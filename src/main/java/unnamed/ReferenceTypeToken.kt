package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass keeps DiDependency as a generic argument readable at runtime.
 */
class ReferenceTypeToken : TypeReference<DiDependency>()
