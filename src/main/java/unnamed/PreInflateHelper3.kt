/*
 * Serves views for a layout from a per-layout recycle cache, inflating synchronously on a miss and
 * refilling the cache in the background. On a cache hit, obtainView calls preloadViews.
 * preloadViews drops cleared entries, counts the live ones, and launches inflation of the
 * shortfall on its own scope with a ViewRecycler bound to this helper. Both paths share one
 * DefaultLayoutInflater2, which is recreated once it is no longer alive.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreInflateHelper3 {
    // Reused while it is still alive, recreated otherwise
    private var pool: DefaultLayoutInflater2? = null
    private val viewCache: Lazy<ViewRecycleCache> = lazy(ViewPoolInitializer)
    private val scope: CoroutineScope =
        CoroutineScope(BitmapUtils2.createJob() + AppConstants.dispatcher + PreloadExceptionHandler())

    private fun getOrCreatePool(): DefaultLayoutInflater2 {
        return pool?.takeIf { it.isAlive }
            ?: DefaultLayoutInflater2().also { pool = it }
    }

    fun obtainView(parent: ViewGroup, layoutId: Int, preLoadSize: Int): View {
        val queue = viewCache.let { it.value.getViewPool(layoutId) }

        // 尝试弹出可用资源
        val reusedView = viewCache.let { it.value.popRecycledView(queue) }
        // Only a cache hit triggers a refill; a miss inflates directly and schedules nothing.
        return reusedView?.apply {
            // 触发后台补充
            preloadViews(parent, layoutId, preLoadSize)
        }
            ?:
            // 创建新视图（同步）
            getOrCreatePool().inflate3(parent, layoutId)
    }

    fun preloadViews(parent: ViewGroup, layoutId: Int, preLoadSize: Int) {
        val queue = viewCache.value.getViewPool(layoutId)

        val it = queue.iterator()
        var viewsAvailableCount = 0
        while (it.hasNext()) {
            val view = it.next().get()
            if (view != null) {
                viewsAvailableCount++
            } else {
                it.remove()
            }
        }
        // For example, with preLoadSize 3 and one live view, two inflations are launched.
        if (viewsAvailableCount >= preLoadSize) {
            return
        }
        val viewsNeedInflateCount = preLoadSize - viewsAvailableCount
        LogUtils.d("$viewsNeedInflateCount, viewsAvailableCount:$viewsAvailableCount layoutId = $layoutId")
        scope.launch {
            repeat(viewsNeedInflateCount) {
                getOrCreatePool().inflateInto(
                    parent, layoutId, ViewRecycler(this@PreInflateHelper3)
                )
            }
        }
    }
}
