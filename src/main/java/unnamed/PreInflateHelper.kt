package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import android.view.LayoutInflater
import java.lang.ref.SoftReference
import com.hihonor.servicecore.utils.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreInflateHelper {

    /**
     * SYNCHRONIZED makes threads racing for the cache get the same single instance.
     */
    private val cacheLazy: Lazy<RecycledViewPool> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RecycledViewPool() }

    private var viewPool: AsyncLayoutInflater? = null

    /**
     * SupervisorJob keeps one failed preload from cancelling the others. Errors are only logged.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + PreloadExceptionHandler())

    private fun getViewPool(parent: ViewGroup): AsyncLayoutInflater {
        // One inflater is reused until clearCache drops it; preload makes it on the main thread.
        return viewPool ?: AsyncLayoutInflater(parent.context.applicationContext).also { viewPool = it }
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
            ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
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
            // The async inflater makes its Handler where it is built, so it is built on the main thread.
            val inflater = withContext(Dispatchers.Main) { getViewPool(parent) }
            repeat(loadNum) {
                inflater.inflate(layoutId, parent, PreloadCallback())
            }
        }
    }

    /** Name the fast-service shelf delegates use for [preload]. */
    fun preloadViews(recyclerView: ViewGroup, @LayoutRes layoutId: Int, maxPoolSize: Int) = preload(recyclerView, layoutId, maxPoolSize)

    /** Takes a cached view or inflates one, without preloading (from PreInflateHelper.2.kt). */
    fun inflate(root: ViewGroup, @LayoutRes layoutId: Int): View = obtainView(root, layoutId, 0)

    /** The e-book shelf adapters' name for [obtainView]. */
    fun inflate(root: ViewGroup, @LayoutRes layoutId: Int, preloadNum: Int): View = obtainView(root, layoutId, preloadNum)

    /** Drops every cached view and the async inflater (the game featured page's clearCaches). */
    fun clearCache() {
        getViewCache().viewPools.clear()
        viewPool = null
    }

    private inner class PreloadCallback : AsyncLayoutInflater.OnInflateFinishedListener {

        override fun onInflateFinished(view: View, @LayoutRes layoutId: Int, rootParent: ViewGroup?) {
            // Finished async views go into the cache for later obtainView calls.
            getViewCache().getViewPool(layoutId).push(SoftReference(view))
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
