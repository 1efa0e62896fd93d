package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Context handed to the WeChat SDK: wraps the app context and, when a caller Activity is known,
 * starts activities from it so no new task is needed.
 */
class ActivityContextWrapper(base: Context) : ContextWrapper(base) {

    var activityRef: WeakReference<Activity>? = null

    override fun startActivity(intent: Intent) {
        activityRef?.get()?.startActivity(intent) ?: super.startActivity(intent)
    }
}
