package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative

/** Sets the view's relative margins (start, top, end, bottom, in px); a view without MarginLayoutParams throws. */
fun View.updateMarginRelative(start: Int, top: Int, end: Int, bottom: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMarginsRelative(start, top, end, bottom) }
}
