package unnamed

import android.view.View

/** Shows the view (VISIBLE); false hides it while keeping its space (INVISIBLE). */
fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Hides the view and removes it from layout (GONE); false shows it again. */
fun View.setGone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
