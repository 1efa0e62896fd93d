package unnamed

import android.content.Context

/**
 * Runs a callback with a view's context (the launcher uses it to set up the bottom tabs once they
 * are added).
 */
object ContextCallbackRunner {
    @JvmStatic
    fun execute(context: Context, callback: (Context) -> Unit) {
        callback(context)
    }
}
