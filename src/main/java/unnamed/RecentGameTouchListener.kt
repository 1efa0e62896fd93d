package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The shared touch listener of the recently-played "more" list items (DefaultEmptyFactory hands it
 * to RecentMoreGamesAdapter). Like SmallGameManager's ZoomTouchListener with its zoom off: a
 * finished press tells the menu manager, a cancelled one clears the item's animation, and the
 * event is never consumed, so the item's click and long click still run.
 */
object RecentGameTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> MainMenuManager.instance.onPressLeave()
            MotionEvent.ACTION_CANCEL -> v.clearAnimation()
        }
        return false
    }
}
