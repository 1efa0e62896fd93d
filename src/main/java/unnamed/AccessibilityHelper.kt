package unnamed

import android.app.Activity

/** Accessibility set-up of screens. */
object AccessibilityHelper {
    /** Applies the screen's content descriptions (the block sets them). */
    fun setContentDescription(activity: Activity, block: () -> Unit) {
        if (!activity.isFinishing) block()
    }
}
