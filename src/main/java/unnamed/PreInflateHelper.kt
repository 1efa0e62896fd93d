package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hihonor.servicecore.utils.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PreInflateHelper {

    /**
     * SYNCHRONIZED makes threads racing for the cache get the same single instance.
     */
    private val cacheLazy: Lazy<PreInflateViewCache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreInflateViewCache() }

    private var viewPool: AsyncLayoutInflater2? = null

    /**
     * SupervisorJob keeps one failed preload from cancelling the others. Errors are only logged.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + PreloadExceptionHandler())

    private fun getViewPool(): AsyncLayoutInflater2 {
        // The inflater is reused only while asyncEnabled; otherwise a fresh one replaces it.
        return viewPool?.takeIf { it.asyncEnabled } ?: AsyncLayoutInflater2().also { viewPool = it }
    }

    fun getViewCache() = cacheLazy.value

    /**
     * On a cache hit the pool is topped up to preloadNum. A miss inflates synchronously and
     * preloads nothing.
     */
    fun obtainView(parent: ViewGroup, @LayoutRes layoutId: Int, preloadNum: Int): View {// 尝试从缓存里面拿如果没有的话就用
        val cache = getViewCache()
        return cache.popRecycledView(cache.getViewPool(layoutId))
            ?.also {
                preload(parent, layoutId, preloadNum)
            }
            ?: getViewPool().inflate2(parent, layoutId)
    }

    fun preload(parent: ViewGroup, @LayoutRes layoutId: Int, preloadNum: Int) {
        val views = getViewCache().getViewPool(layoutId)
        // 清除一些被  GC  了的 View
        views.removeAll { it.get() == null }
        val viewsAvailableCount = views.count()
        if (viewsAvailableCount >= preloadNum) return // 缓存里面的够用先不加载了
        // For example, preloadNum 5 with 2 live cached views launches 3 async inflations.
        val loadNum = preloadNum - viewsAvailableCount
        Logger.d(TAG, "$loadNum, viewsAvailableCount:$viewsAvailableCount layoutId = $layoutId")
        scope.launch {
            repeat(loadNum) {
                getViewPool().asyncInflateView(parent, layoutId, PreloadCallback())
            }
        }
    }

    private inner class PreloadCallback : AsyncLayoutInflater2.OnInflateFinishedListener {

        override fun onInflateFinished(rootParent: ViewGroup, view: View, @LayoutRes layoutId: Int) {
            // Finished async views go into the cache for later obtainView calls.
            getViewCache().recycleView(layoutId, view)
        }
    }

    private class PreloadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(TAG, "PreInflateHelper has error,msg = ${exception.message}")
        }
    }

    companion object {
        private const val TAG = "PreInflateHelper"
    }
}
