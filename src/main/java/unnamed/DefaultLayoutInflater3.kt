/*
 * Inflates layouts either at once through LayoutInflater or in the background through an
 * AsyncViewInflater. The first async call creates that inflater through InflateViewAction, and
 * later calls reuse it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultLayoutInflater3 : ViewInflater {
    var inflater: AsyncViewInflater? = null
    var asyncEnabled = true

    suspend fun asyncInflateView(
        parent: ViewGroup, layoutResId: Int, listener: ItemListener
    ) {
        if (inflater == null) {
            // The async inflater has to be created on the main thread
            withContext(Dispatchers.Main) {
                InflateViewAction(parent, this@DefaultLayoutInflater3).execute()
            }
        }
        // The caller's listener is wrapped together with this inflater before it is handed to the
        // async inflater.
        inflater?.inflate(layoutResId, parent, DefaultInflaterItemListener(this, listener))
    }

    override fun inflate(parent: ViewGroup, layoutResId: Int): View {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view.
        return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    }
}
