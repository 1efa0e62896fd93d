package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounded-rectangle outline over the whole view, with the given corner radius in px. */
class RoundOutlineProvider(private val target: View, private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, target.width, target.height, radius)
    }
}
