package unnamed

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Accessibility set-up of screens. */
object AccessibilityHelper {
    /** Applies the screen's content descriptions (the block sets them). */
    fun setContentDescription(activity: Activity, block: () -> Unit) {
        if (!activity.isFinishing) block()
    }

    /** Runs the action only while a screen reader (touch exploration) is on; otherwise does nothing. */
    fun setAccessibilityAction(context: Context, action: () -> Unit) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager?.isTouchExplorationEnabled == true) action()
    }

    /** Sets the views' focus and accessibility info (the block sets them). */
    fun setFocusableAndAccessibilityInfo(context: Context, block: () -> Unit) {
        block()
    }
}
