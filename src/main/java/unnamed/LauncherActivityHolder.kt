package unnamed

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The app's one ActivityHolder: the tab host (BaseLauncherActivity) puts itself here when created,
 * and the swipe-up panel provider's "close" finishes it. One object, because each activity copies
 * the app's bindings (and so its singletons); held weakly, so a closed activity is not kept.
 */
object LauncherActivityHolder : ActivityHolder {
    private var held: WeakReference<FragmentActivity>? = null

    override fun getActivity(): FragmentActivity? = held?.get()

    override fun setActivity(fragmentActivity: FragmentActivity?) {
        held = fragmentActivity?.let { WeakReference(it) }
    }
}
