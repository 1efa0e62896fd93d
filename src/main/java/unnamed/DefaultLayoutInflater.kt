/*
 * Inflates layouts for ViewInflater either synchronously through the parent's LayoutInflater or
 * asynchronously through one AsyncLayoutInflater. That inflater is created lazily and cached.
 * Asynchronous results reach the callback through an InflateListener that also receives this
 * inflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultLayoutInflater : ViewInflater {
    /**
     * Null until the first async inflation; later calls reuse the stored instance.
     */
    var asyncInflater: AsyncLayoutInflater? = null
    var enabled = true

    override suspend fun asyncInflateView(
        parent: ViewGroup,
        layoutResource: Int,
        callback: InflateCallback
    ) {
        // The async inflater is created on the main thread the first time it is needed
        val inflater =
            asyncInflater ?: withContext(Dispatchers.Main) {
                // Built from the application context so the cached inflater does not keep the
                // first parent's Activity context alive.
                AsyncLayoutInflater(parent.context.applicationContext).also {
                    asyncInflater = it
                }
            }
        inflater.inflate(layoutResource, parent, InflateListener(this, callback))
    }

    override fun inflateView(parent: ViewGroup, viewId: Int): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned view itself.
        return LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    }
}
