/*
 * Logs every activity lifecycle event and, on each resume, strips blur overlay views from the
 * activity's window before it is shown again. The callback removes itself from the activity when
 * that activity is destroyed, so one instance follows a single activity's lifecycle.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecore.utils.Logger

class BlurActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityCreated"
        )
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityStarted"
        )
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityResumed"
        )
        //检查是否存在模糊蒙层，如果有，则删除
        val decorView: View = activity.window.decorView
        // Only direct children of the hierarchy's root are checked, so a blur view nested deeper
        // is left in place.
        val rootView = decorView.rootView as ViewGroup
        val childCount = rootView.childCount
        // Walks from the last child down to index 0 so that removing a child does not shift the
        // indices still to be visited; with 3 children and child 1 removed, child 0 is still the
        // next one read.
        for (i in childCount - 1 downTo 0) {
            val childView = rootView.getChildAt(i)
            childView.tag?.let {
                // The tag is compared by equality with the string, so only views tagged exactly
                // BLUR_VIEW are removed, and untagged views are skipped by the null check above.
                if (it == "BLUR_VIEW") {
                    rootView.removeView(childView)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityPaused"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityStopped"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivitySaveInstanceState"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.i(
            "BlurActivityLifeCallback",
            "CardClickProvider curActivityLife $activity：onActivityDestroyed"
        )
        //调用 unregisterActivityLifecycleCallbacks
        activity.unregisterActivityLifecycleCallbacks(this)
    }
}
