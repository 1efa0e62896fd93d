/*
 * Serves inflated views from a per-layout pool of weak references and inflates synchronously when
 * the pool has no live view. Each pool hit also tops the pool back up by launching async
 * inflations on the Default dispatcher. Each inflation reports to an InflateCallback that holds
 * this helper. Both paths share one lazily created inflater and one pool. The scope's exception
 * handler logs failed preloads instead of letting them propagate.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PreInflateHelper {
    /**
     * Holds the inflater once getViewFactory creates it; it can also be set beforehand to replace
     * the default.
     */
    var viewFactoryField: DefaultLayoutInflater? = null
    private val viewPool: ScrapViewPool by lazy { ScrapViewPool() }
    /**
     * qa8.a() is combined with Dispatchers.Default and the logging exception handler.
     */
    val scope = CoroutineScope(qa8.a() + Dispatchers.Default + PreloadExceptionHandler())

    /**
     * 获取指定布局的视图，优先复用缓存池中的视图
     *
     * @param root Final Parent of inflated view
     * @param viewResId 资源id
     * @param preloadCount 需要预加载平面布局数量
     * @return View
     */
    fun obtainView(root: ViewGroup, @LayoutRes viewResId: Int, preloadCount: Int): View? {
        val scrapList = viewPool.getScrapList(viewResId)
        val view = viewPool.popScrapView(scrapList)
        // Preloading is triggered only on a hit; a miss inflates one view and leaves the pool
        // unchanged.
        if (view != null) {
            //有缓存的指定布局，复用视图，开始预加载新的布局视图
            preloadViews(root, viewResId, preloadCount)
            return view
        }

        val viewFactory = getViewFactory()
        //缓存池没有可用的复用视图，走同步加载布局流程
        return viewFactory.inflateView(root, viewResId)
    }

    /**
     * 预加载指定布局的视图，补足缓存池中缺少的数量
     *
     * @param root Final Parent of inflated view
     * @param viewResId 资源id
     * @param preloadCount 需要预加载平面布局数量
     */
    fun preloadViews(root: ViewGroup, @LayoutRes viewResId: Int, preloadCount: Int) {
        //检查当前view pool中的存储的同一样方式的View是否超出加载上限
        val scrapList = viewPool.getScrapList(viewResId)
        // Only references whose view is still reachable count. Cleared ones are removed here,
        // which keeps the list from filling with dead entries.
        var viewsAvailableCount = 0
        val iterator = scrapList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.get() != null) {
                viewsAvailableCount++
            } else {
                iterator.remove()
            }
        }
        // A preloadCount of 0 or less always returns here, which is how inflate() avoids
        // preloading.
        if (viewsAvailableCount >= preloadCount) {
            return
        }
        // 需要预加载布局数量&&已经预加载的布局数量的差值
        val needCreateViewCount = preloadCount - viewsAvailableCount
        LogUtils.d("$needCreateViewCount, viewsAvailableCount:$viewsAvailableCount layoutId = $viewResId")
        scope.launch {
            // The inflations are started one after another within a single coroutine on the
            // Default dispatcher.
            repeat(needCreateViewCount) {
                getViewFactory().asyncInflateView(root, viewResId, InflateCallback(this@PreInflateHelper))
            }
        }
    }

    fun getViewFactory(): ViewInflater {
        // The first call creates a DefaultLayoutInflater and stores it, so later calls reuse the
        // same instance.
        return viewFactoryField ?: DefaultLayoutInflater().apply { viewFactoryField = this }
    }

    fun getViewPool(): ScrapViewPool {
        return viewPool
    }

    /**
     * Same as obtainView with no preloading, so the pool is never refilled from here.
     */
    fun inflate(root: ViewGroup, @LayoutRes layoutId: Int): View? {
        return obtainView(root, layoutId, 0)
    }

    /**
     * Installed in scope; it catches uncaught exceptions from preload coroutines and only logs the
     * message.
     */
    class PreloadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("PreInflateHelper has error," + "msg = " + exception.message)
        }
    }
}
