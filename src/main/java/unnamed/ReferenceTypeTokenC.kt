package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass fixes TypeReference's type argument to AppUpdateChecker.
 */
class ReferenceTypeTokenC : TypeReference<AppUpdateChecker>()
