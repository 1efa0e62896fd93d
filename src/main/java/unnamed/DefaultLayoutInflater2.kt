/*
 * Inflates layouts either synchronously through LayoutInflater or asynchronously through a jj
 * instance. That instance is created once, inside withContext(d64.a), and is given a
 * LayoutInflateListener that wraps the request.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.withContext

class DefaultLayoutInflater2 : ViewInflater {
    private var enabled = true
    private var asyncInflater: jj? = null

    suspend fun asyncInflateView(parent: ViewGroup, layoutResId: Int, request: InflateRequest) {
        if (asyncInflater == null) {
            withContext(d64.a) {
                val context = parent.context
                // Pairs the application context with the parent context's theme for the shared jj.
                val themeContext = ThemedContextWrapper(context.applicationContext, context.theme)
                asyncInflater = jj(themeContext)
            }
        }
        asyncInflater?.a(layoutResId, parent, LayoutInflateListener(this, request))
    }

    override fun inflate(parent: ViewGroup, layoutId: Int): View {
        // Passing false gives the view the parent's layout params without adding it to the parent.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
