/*
 * Connects a host page to the card shelf. It creates one DynamicCardShelfFloorAdapter bound to the
 * shared CardShelfManager, reuses it, and passes page events on to both. create or
 * createNativeView must run first, because loadUrl and pause reach the adapter only through safe
 * calls. show and queryPermission request data only while the city-service condition is false.
 * sendMessage, debounced to 500 ms, requests remote categories only while that condition is true
 * and the stored privacy switch is "on". loadUrl and pause toggle the "cardShelf" page visibility
 * through PermanentFactory.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CardShelfFloorClient : AdViewBridge {
    /**
     * Null until create or createNativeView builds it, then reused on every later call.
     */
    private var cardAdapter: DynamicCardShelfFloorAdapter? = null
    /**
     * Monotonic milliseconds of the last sendMessage call that was let through; 0 means none has
     * passed yet.
     */
    private var lastRefreshTime = 0L
    private val shelfViewModel = CardShelfManager.getInstance()

    override fun loadUrl(jumpSource: String) {
        // loadUrl sets 1 and pause sets 2; if no adapter exists yet, nothing is set.
        cardAdapter?.preloadState = 1
        shelfViewModel.jumpSource = jumpSource
        shelfViewModel.isJumpFromHome = true
        PermanentFactory.setCardVisibleByPage(true, "cardShelf")
    }

    /**
     * 卡片二级页隐私协议开关变化
     *
     */
    override fun sendMessage(privacySwitch: String) {
        LogUtils.i("refreshBySwitch recommendSwitchState = %s", privacySwitch)
        val curTime = System.nanoTime() / 1000000
        var isDoubleRemote: Boolean
        if (lastRefreshTime == 0L) {
            lastRefreshTime = curTime
            isDoubleRemote = false
        } else {
            val gap = curTime - lastRefreshTime
            LogUtils.d("gap:$gap, BREAK_TIME:500")
            // The gap is measured from the last accepted call, not the last attempt. If a call was
            // accepted at 1000, a call at 1300 (gap 300) is dropped, and one at 1600 (gap 600)
            // passes.
            if (gap > 500) {
                lastRefreshTime = curTime
                isDoubleRemote = false
            } else {
                isDoubleRemote = true
            }
        }
        if (isDoubleRemote) {
            LogUtils.d("CardShelfFloorClient isDoubleRemote")
            return
        }
        // The privacySwitch argument is only logged. The decision uses the stored state, and a
        // missing value (null) skips the refresh.
        val cacheSwitchState =
            SPUtils.getString((AppContext.getContext()), "privacySwitch", "privacySwitchState", null)
        LogUtils.i("refreshBySwitch privacySwitch = %s,,,,cacheSwitchState = %s", "on", cacheSwitchState)
        if ("on" == cacheSwitchState) {
            // True only when location is enabled, a city code is cached and the city request has
            // not succeeded; show and queryPermission act on the opposite.
            val refreshCityService = (isLocationEnabled
                    && LocationHelper.getCachedCityCode().isNotEmpty()) && !isCityRequestOk
            if (refreshCityService) {
                shelfViewModel.loadRemoteServiceCategories {
                    val mainScope = MainScope()
                    mainScope.launch { onRemoteCategoriesLoaded() }
                }
            } else {
                LogUtils.i("not need request remote data by city service")
            }
        }
    }

    override fun setReadyCallback(bf: () -> Unit) {
        LogUtils.i("cardShelf start loadLocalData")
        // launch returns at once, so tryToLoadResource below runs without waiting for the database
        // coroutine that receives bf.
        GlobalScope.launch(Dispatchers.IO) {
            CardShelfDataFromDbCoroutine(shelfViewModel, bf, true)
        }
        shelfViewModel.tryToLoadResource(false, null)
    }

    override fun show() {
        GlobalScope.launch(Dispatchers.Main) {
            val refreshCityService = (isLocationEnabled
                    && LocationHelper.getCachedCityCode().isNotEmpty()) && !isCityRequestOk
            LogUtils.i("refreshCityService = $refreshCityService")
            if (!refreshCityService) {
                LogUtils.d(
                    "load info   tryToLoadResource===originalServiceCategoryList===" +
                            shelfViewModel.originalServiceCategoryList.size
                )
                shelfViewModel.tryToLoadResource(true, shelfViewModel.originalServiceCategoryList)
            }
        }
    }

    override fun pause() {
        cardAdapter?.preloadState = 2
        shelfViewModel.isJumpFromHome = false
        PermanentFactory.setCardVisibleByPage(false, "cardShelf")
        TrackManagerImpl.getInstance().cancelEventHa(
            1,
            "880602105",
            "CARDSHELF_LOAD_KEY"
        )
    }

    override fun setLayoutMode(mode: Int) {
    }

    override fun evaluateScript(script: String) {
    }

    override fun create(context: Context): Any {
        LogUtils.d("CardShelfFloorClient create")
        if (cardAdapter == null) {
            LogUtils.i("create CardShelfFloorAdapter")
            cardAdapter = DynamicCardShelfFloorAdapter(AppContext.getContext(), shelfViewModel)
        }
        cardAdapter?.setLauncherContext(context)
        // The !! cannot fail, because the block above assigns the adapter when it is null. The
        // adapter keeps the application context, while the launcher context is reset on each call.
        return cardAdapter!!
    }

    override fun destroy() {
        if (cardAdapter != null) {
            LogUtils.i("destroy runs")
        }
    }

    override fun createNativeView(context: Context?): Any? {
        // Unlike create, this builds the adapter with the given context, and it returns null when
        // no adapter exists and context is null.
        if (cardAdapter == null && context != null) {
            LogUtils.i("create CardShelfFloorAdapter")
            cardAdapter = DynamicCardShelfFloorAdapter(context, shelfViewModel)
        }
        if (context != null) {
            cardAdapter?.setLauncherContext(context)
        }
        return cardAdapter
    }

    /**
     * 桌面卡片二级页刷新事件
     */
    override fun queryPermission(refresh: Boolean, isRefreshFinishedCallback: (Boolean) -> Unit) {
        LogUtils.d("CardShelfFloorClient refresh $refresh")
        val refreshCityService = (isLocationEnabled
                && LocationHelper.getCachedCityCode().isNotEmpty()) && !isCityRequestOk
        LogUtils.i("refreshCityService = $refreshCityService")
        // The remote load runs only for a non-refresh call while the city-service condition is
        // false; otherwise the callback gets true at once.
        if (!refresh && !refreshCityService) {
            shelfViewModel.loadRemoteServiceCategories(isRefreshFinishedCallback)
        } else {
            LogUtils.i("not need request remote data by floor refresh")
            isRefreshFinishedCallback(true)
        }
    }

    /**
     * Both flags are read from SPUtils on every access, and missing keys read as false.
     */
    val isLocationEnabled: Boolean
        get() = SPUtils.getBoolean(
            (AppContext.getContext()), "location_address", "FONT_APP", false
        )

    val isCityRequestOk: Boolean
        get() = SPUtils.getBoolean(
            (AppContext.getContext()),
            "location_address",
            "cityRequestOk",
            false
        )
}
