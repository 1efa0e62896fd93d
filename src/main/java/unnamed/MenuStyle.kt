package unnamed

import android.graphics.Rect
import com.hihonor.servicecore.utils.DensityUtils

/**
 * Spacing of the card menu, in px: the room kept free above and below the card and between card
 * and menu, and which edge of the card the menu follows.
 */
object MenuStyle {
    /** Room below the card: less when the window already keeps a bottom inset. */
    fun bottomSpace(hasBottomInset: Boolean): Int = DensityUtils.dp2px(if (hasBottomInset) 8f else 24f)

    fun topSpace(): Int = DensityUtils.dp2px(24f)

    fun cardMenuSpace(): Int = DensityUtils.dp2px(8f)

    /** The menu follows the card's start edge when the card starts in the first half of the screen. */
    fun isStartFollow(card: Rect): Boolean {
        val screenWidth = AppContext.getContext().resources.displayMetrics.widthPixels
        val start = RectCompat.getRectStart(card)
        val distanceFromStart = if (com.hihonor.servicecore.utils.isRTL()) screenWidth - start else start
        return distanceFromStart < screenWidth / 2
    }
}
