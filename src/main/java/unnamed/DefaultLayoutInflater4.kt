/*
 * Provides views for a parent layout in two ways. inflateView returns a detached view built from a
 * layout resource. asyncInflateView creates one shared jj on first use, then passes it the layout
 * id, the parent, and a lambda that attaches the view and reports it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultLayoutInflater4 : ViewInflater {
    private var inflater: jj? = null

    /**
     * attachToRoot is false, so the caller must add the returned view to parent itself.
     */
    override fun inflateView(parent: ViewGroup, layoutId: Int): View {
        // 同步加载View
        return LayoutInflater.from(parent.context).inflate(
            layoutId, parent, false
        )
    }

    suspend fun asyncInflateView(
        parent: ViewGroup,
        layoutId: Int,
        callback: ViewPositionListener?
    ) {
        // 异步加载View
        if (inflater == null) {
            // The async inflater is created on the main thread
            withContext(Dispatchers.Main) {
                inflater = jj(parent.context.applicationContext)
            }
        }
        inflater?.a(
            layoutId, parent
        ) { view, _, _ ->
            parent.addView(view)
            callback?.setPosition(view, parent)
        }
    }
}
