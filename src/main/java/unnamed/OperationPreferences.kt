package unnamed

import android.content.Context

/** Operation query state kept in memory: the time of the last cloud activity query (ms). */
object OperationPreferences {
    @JvmField
    var activityQueryLastTime: Long = 0L

    private var appContext: Context? = null

    @JvmStatic
    fun getInstance(context: Context): OperationPreferences {
        appContext = context.applicationContext ?: context
        return this
    }
}
