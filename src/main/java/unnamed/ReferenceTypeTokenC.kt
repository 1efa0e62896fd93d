package unnamed

/**
 * The subclass fixes TypeReference's type argument to AppUpdateChecker.
 */
class ReferenceTypeTokenC : TypeReference<AppUpdateChecker>()
