package unnamed

import android.annotation.SuppressLint
import android.content.Context

/**
 * State of the hos manager in the hos and install processes: the context it runs with, whether
 * it may send requests, whether HttpDns lookups are on, and whether its start has finished.
 */
@SuppressLint("StaticFieldLeak")
object HosManager {
    @Volatile
    var context: Context? = null

    @Volatile
    var isInitFinished: Boolean = false

    @Volatile
    var isAllowRequest: Boolean = false

    @Volatile
    var isOpenHttpDns: Boolean = false

    fun requireContext(): Context =
        context ?: throw IllegalStateException("HosManager context is not set")
}
