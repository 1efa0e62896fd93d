@file:JvmName("RectOffsets")

package unnamed

import android.graphics.Rect
import com.hihonor.servicecore.utils.isRTL

/**
 * Start/end item offsets for the spacing decorations (GridSpacingDecoration): the start side is
 * the left one, or the right one when the locale lays out right to left.
 */
fun setStartOffset(rect: Rect, offset: Int) {
    if (isRTL()) rect.right = offset else rect.left = offset
}

fun setEndOffset(rect: Rect, offset: Int) {
    if (isRTL()) rect.left = offset else rect.right = offset
}
