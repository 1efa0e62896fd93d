package unnamed

/**
 * A failed HOS remote request; the recall commanders answer it with code 6008 and its message.
 */
class HosRequestException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
