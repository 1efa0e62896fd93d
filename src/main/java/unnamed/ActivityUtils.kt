package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.lang.ref.WeakReference

/**
 * Activity holders for the sign-in paths: the callers only check that an activity (or the
 * context's activity) is there before going on.
 */
object ActivityUtils {

    /** Holds the activity weakly, so a pending sign-in check doesn't keep it alive. */
    @JvmStatic
    fun wrap(activity: Activity): WeakReference<Activity> = WeakReference(activity)

    @JvmStatic
    fun requireActivity(activity: Activity): Activity = activity

    /** The activity behind the context (unwrapping ContextWrappers), or null when there is none. */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /** The application context of the given context. */
    @JvmStatic
    fun getInstance(context: Context): Context = context.applicationContext ?: context
}
