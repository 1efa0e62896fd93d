/*
 * Maps the AdViewBridge lifecycle calls onto a lazily built BannerFloorAdapter and the
 * BannerManager it shares. create makes the adapter the manager's listener, builds the indicator
 * dot bitmaps and drawables, and subscribes to package add and remove events. destroy undoes that:
 * it unsubscribes, clears the adapter's caches, drops the manager's pending handler messages and
 * detaches the listener, so each create needs a matching destroy. loadUrl and pause switch the
 * manager's active flag and resume or pause it, while show, setReadyCallback and queryPermission
 * start banner refreshes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.hihonor.servicecardcenter.contracts.cardservice.FloorAdapter
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware as DiHolder
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

class BannerFloorClient : AdViewBridge, DiHolder {

    /**
     * Casts the application to DIAware, so an application that does not implement it throws
     * ClassCastException the first time di is read.
     */
    private object DiProvider : () -> DI {
        override fun invoke(): DI {
            return (AppContext.getApplication() as DiHolder).di
        }
    }

    /**
     * Resolves the manager from BannerManager.instance, and only the first time presenter is read.
     */
    private object BannerPresenterInit : () -> BannerManager {
        override fun invoke(): BannerManager {
            return BannerManager.instance
        }
    }

    override val di: DI by lazy(DiProvider)
    override val diContext: DIContext<*>
        get() = DefContext.value
    override val diTrigger: DITrigger? = null

    private val presenterLazy = lazy(BannerPresenterInit)
    /**
     * Built on first access with the application context. Because it reads presenter, building the
     * adapter also creates the manager.
     */
    private val adapterLazy = lazy {
        BannerFloorAdapter(AppContext.getApplication(), presenter)
    }

    val adapter: BannerFloorAdapter
        get() = adapterLazy.value
    val presenter: BannerManager
        get() = presenterLazy.value

    /**
     * A null context keeps whatever context the adapter already has. The cast to FloorAdapter is
     * unchecked.
     */
    override fun createNativeView(context: Context?): Any {
        if (context != null) {
            adapter.setContext(context)
        }
        return adapter as FloorAdapter<Any, ViewDataBinding>
    }

    override fun setLayoutMode(layoutMode: Int) {

    }

    override fun evaluateScript(script: String) {

    }

    /**
     * Nothing is loaded from jumpSource. The value is only stored on the manager, which is then
     * marked active and resumed, in that order.
     */
    override fun loadUrl(jumpSource: String) {
        presenter.jumpSource = jumpSource
        presenter.isActive = true
        presenter.onResume()
    }

    override fun pause() {
        presenter.isActive = false
        presenter.onPause()
    }

    /**
     * The listener is set before the indicators and observers are prepared, so refreshes started
     * afterwards report back to this adapter.
     */
    override fun create(context: Context): Any {
        val floorAdapter = adapter
        floorAdapter.presenter.listener = floorAdapter
        // indicator dots: one bitmap and drawable for the normal state, one for the selected state
        val normalSize = floorAdapter.normalIndicatorSize
        floorAdapter.normalIndicatorBitmap = Bitmap.createBitmap(normalSize, normalSize, Bitmap.Config.ARGB_8888)
        val selectedSize = floorAdapter.selectedIndicatorSize
        floorAdapter.selectedIndicatorBitmap = Bitmap.createBitmap(selectedSize, selectedSize, Bitmap.Config.ARGB_8888)
        floorAdapter.normalIndicatorDrawable =
            IndicatorBitmapDrawable(floorAdapter.appContext.resources, floorAdapter.normalIndicatorBitmap)
        floorAdapter.selectedIndicatorDrawable =
            IndicatorBitmapDrawable(floorAdapter.appContext.resources, floorAdapter.selectedIndicatorBitmap)
        floorAdapter.normalIndicatorBitmap?.eraseColor(
            floorAdapter.appContext.getColor(R.color.magic_control_normal_translucent)
        )
        floorAdapter.normalIndicatorDrawable?.refresh()
        floorAdapter.selectedIndicatorBitmap?.eraseColor(
            floorAdapter.appContext.getColor(R.color.magic_activated_translucent)
        )
        floorAdapter.selectedIndicatorDrawable?.refresh()
        // 8dp spacing between the dots
        val margin = 8f
        val params: LinearLayout.LayoutParams = floorAdapter.normalIndicatorParams
        // Turns 8dp into pixels, rounding half up. For example, density 2.75 gives 22 + 0.5 =
        // 22.5, which truncates to 22. Both dot states get the same spacing.
        params.rightMargin = (floorAdapter.density * margin + 0.5f).toInt()
        floorAdapter.selectedIndicatorParams.rightMargin = (margin * floorAdapter.density + 0.5f).toInt()
        // refresh the banner when apps are installed or removed
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .observeForever(floorAdapter.packageObserver)
        // observeForever has no lifecycle owner. Both subscriptions stay active until destroy
        // removes the same packageObserver instance.
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .observeForever(floorAdapter.packageObserver)
        // The context is set last, after the adapter is fully wired.
        adapter.setContext(context)
        return adapter as FloorAdapter<Any, ViewDataBinding>
    }

    /**
     * Only logs the message; no state changes.
     */
    override fun sendMessage(message: String) {
        LogUtils.i("refreshBySwitch recommendSwitchState = %s", message)
    }

    override fun show() {
        presenter.refreshBanner(null)
    }

    /**
     * Registers the callback, then refreshes right away with a null switch state.
     */
    override fun setReadyCallback(bannerCallback: () -> Unit) {
        presenter.addReadyCallback(bannerCallback)
        presenter.refreshBanner(null)
    }

    /**
     * When forceUpdate is true, this only logs. Otherwise it starts a remote fetch on
     * Dispatchers.IO, which takes the callback, and does not wait for it. The local refresh below
     * runs immediately on the calling thread with the "service_center_recommend" entry, which is
     * null if the map or that key is missing.
     */
    override fun queryPermission(
        forceUpdate: Boolean,
        callback: (Boolean) -> Unit
    ) {
         LogUtils.d("BannerFloorClient refresh $forceUpdate")
        if (!forceUpdate) {
            val config = CardRecommendSwitchConfig.ConfigHolder.config
            val recommendSwitch = config.recommendSwitch
            val recommendSwitchState = recommendSwitch.value?.get("service_center_recommend")
            val bannerManager = presenter
            val dispatcher = Dispatchers.IO
            LogUtils.d("remoteBanner fetch")
            GlobalScope.launch(dispatcher) {
                bannerManager.fetchRemoteBanner(callback)
            }
            if (bannerManager.shouldLoadRecommend()) {
                bannerManager.refreshBanner(recommendSwitchState)
            }
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending message and callback on the
     * manager's handler. This keeps queued work from reaching the adapter after the listener is
     * cleared.
     */
    override fun destroy() {
        val floorAdapter = adapter
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .removeObserver(floorAdapter.packageObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .removeObserver(floorAdapter.packageObserver)
        floorAdapter.cachedItems.clear()
        floorAdapter.tracker.trackedItems.clear()
        val bannerManager = presenter
        LogUtils.d("destroy")
        bannerManager.handler.removeCallbacksAndMessages(null)
        bannerManager.listener = null
    }
}
