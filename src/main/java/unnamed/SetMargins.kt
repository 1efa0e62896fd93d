package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/** Sets the view's margins (left, top, right, bottom, in px); a view without MarginLayoutParams throws. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(left, top, right, bottom) }
}
