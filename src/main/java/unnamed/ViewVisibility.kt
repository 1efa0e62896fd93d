package unnamed

import android.view.View

/** Shows the view (VISIBLE) or hides it while keeping its space (INVISIBLE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Hides the view and removes it from layout (GONE). */
fun View.setGone() {
    visibility = View.GONE
}
