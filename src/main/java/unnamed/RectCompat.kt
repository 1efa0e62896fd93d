package unnamed

import android.graphics.Rect
import com.hihonor.servicecore.utils.isRTL

/**
 * Start/end edges of a Rect in layout direction: start is left and end is right, or the other way
 * round in a right-to-left layout.
 */
object RectCompat {
    @JvmStatic
    fun setRectStart(rect: Rect, value: Int) {
        if (isRTL()) rect.right = value else rect.left = value
    }

    @JvmStatic
    fun setRectEnd(rect: Rect, value: Int) {
        if (isRTL()) rect.left = value else rect.right = value
    }

    @JvmStatic
    fun getRectStart(rect: Rect): Int = if (isRTL()) rect.right else rect.left

    @JvmStatic
    fun getRectEnd(rect: Rect): Int = if (isRTL()) rect.left else rect.right
}
