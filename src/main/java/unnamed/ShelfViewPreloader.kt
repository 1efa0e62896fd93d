package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The e-book shelf page's row views made ahead of use: one preloader for the page's layouts, and
 * the context, parent and views it may hold, which the page drops when it is destroyed.
 */
object ShelfViewPreloader {
    private val preInflateHelper = PreInflateHelper()
    var cachedContext: Context? = null
    var cachedParent: ViewGroup? = null
    val cachedViews = HashMap<Int, View>()

    fun obtainPreInflateHelper(): PreInflateHelper = preInflateHelper

    /** Drops the views preloaded so far. */
    fun reset() {
        preInflateHelper.clearCache()
    }
}
