package unnamed

import com.hihonor.servicecore.utils.Logger

/** Logs an error message with its throwable under the given tag through the given logger. */
object ErrorLogHelper {
    fun logError(message: String, e: Throwable, logger: Logger.Companion, tag: String) {
        logger.e(tag, e, message)
    }
}
