/*
 * Shows a mixed-content list page for the pageId passed in the intent, which KKMixListViewModel
 * loads and a RecyclerView renders through a lazily built adapter and controller. onCreate sets up
 * the binding, notice view, scroll listener and optional blur, then starts observing the UI state
 * and network and requests the first load. applyState maps each UI state onto the notice view and
 * adapter. Scrolling drives updateToolbarAlpha, which fades in the title, toolbar background and
 * back icon over the first item's cover container. mBinding is assigned in onCreate and must exist
 * before presenter, adapter or any scroll or notice callback runs, since all of them read it.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.BlurFragmentHost as IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixListBinding
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixListUIState
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.moduleJump
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_kingkong.R as KingkongR
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.KKMixListBackClickListener
import unnamed.ConfigValues
import unnamed.DarkModeChecker
import unnamed.RecyclerViewExposureHelper3 as ExposureHelper
import unnamed.HiboardUtils
import unnamed.KKMixListViewModel
import unnamed.KkMixContentAdapter
import unnamed.KkMixListController
import unnamed.NetworkMonitor
import unnamed.RealTimeBlurSupport
import unnamed.StatusBarUtils as StatusBarHeight
import unnamed.TrackManagerImpl
import unnamed.UrlConnectionHelper
import unnamed.ViewPositionClickListener
import kotlin.math.roundToInt

class KKMixListActivity : BaseDialogActivity(), View.OnClickListener {
    private val viewModel by viewModels<KKMixListViewModel>()

    lateinit var mBinding: ActivityKkMixListBinding

    /**
     * Each extra is read from the intent on first access only, and a missing or non-String extra
     * becomes "".
     */
    private val pageId by lazyParseExtra("pageId")
    private val kingkongId by lazyParseExtra("kingkongId")
    private val kingkongName by lazyParseExtra("kingkongName")
    private val channel by lazyParseExtra("channel")

    /**
     * Nullable, and onPause and onResume call it through ?., so they skip exposure work while it
     * is null.
     */
    @JvmField
    var exposureHelper: ExposureHelper<Any>? = null

    private var blurSwitch: HnBlurSwitch? = null

    /**
     * Holds network availability as it was when the activity object was constructed and is not
     * refreshed afterwards.
     */
    private var isFirstLaunch = NetworkMonitor.isNetworkAvailable

    /**
     * Resolved from the Kodein container on first access, not when the activity is created.
     */
    @JvmField
    val recentService: Lazy<IRecentServiceManager> = lazy { di.direct.instance<IRecentServiceManager>() }

    private val mFastAppManager: IFastAppManager by instance()

    fun getFastAppManager(): IFastAppManager = mFastAppManager

    /**
     * Starts from HiboardUtils.navigationBarHeight and is replaced by onApplyWindowInsets; it sets
     * the minimum height of hnBlurBottom.
     */
    private var bottomInset = HiboardUtils.navigationBarHeight

    /**
     * Built on first use from mBinding. Each scroll-end, fling-start and fling-end callback
     * creates a new action object bound to this activity and invokes it once.
     */
    private val presenter by lazy {
        KkMixListController(mBinding).apply {
            onScrollEnd = { MixListScrollAction(this@KKMixListActivity).invoke() }
            onFlingStart = { MixListDelayAction(this@KKMixListActivity).invoke() }
            onFlingEnd = { MixListResetAction(this@KKMixListActivity).invoke() }
        }
    }

    /**
     * Unsynchronised lazy, so it must be touched from the main thread. It captures itemCallback
     * and appClickHandler, which are declared further down. Those are already initialised here
     * because the first access happens in onCreate, after construction has finished.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        KkMixContentAdapter(
            this@KKMixListActivity,
            kingkongId,
            kingkongName,
            mFastAppManager,
            itemCallback,
            appClickHandler
        ).apply {
            fastAppParent = mBinding.springBackView
            shelfId = "SB7"
            shelfName = "home_new_page"
            // Every item size the adapter reports goes straight to the presenter.
            sizeCallback = { w, h -> presenter.invoke(w, h) }
            stateCallback = { MixListImageLoadedHandler(this@KKMixListActivity).invoke(it) }
        }
    }

    private val itemCallback by lazy { MixListMenuClickListener(this@KKMixListActivity) }

    /**
     * Adds this page's fixed tracking identifiers and the duration from the base class onto the
     * map the base filled, then sends it as event 880601101. dp_channel is added only when the
     * channel extra is non-empty.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SA9"
        eventMap["tp_name"] = "kingkong_page_two"
        eventMap["sp_id"] = "SB7"
        eventMap["sp_name"] = "home_new_page"
        eventMap["kingkong_id"] = kingkongId
        eventMap["kingkong_name"] = kingkongName
        eventMap["floor"] = "20"
        eventMap["exposure_duration"] = exposureDuration.toString()
        if ( channel.isNotEmpty()) {
            eventMap["dp_channel"] =  channel
        }
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601101", eventMap)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.d("KKMixListActivity", "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        // Drops the current blur and recomputes toolbar padding, because card mode or the status
        // bar height may have changed. It then rebinds every item and posts a zero-delta
        // onScrolled, so the toolbar alpha is recomputed from the real scroll offset after the new
        // layout.
        mFastAppManager.onDestroyBlur()
        updateToolbarPadding()
        adapter.notifyDataSetChanged()
        mBinding.root.post { scrollListener.onScrolled(mBinding.rvKkMixContent, 0, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView; Android
        // rejects requestFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        mBinding = DataBindingUtil.setContentView(this, KingkongR.layout.activity_kk_mix_list)
        mBinding.clickListener = this
        val bottom = BarUtils.getNavigationBarHeight(this)
        // Pads the notice view by the navigation bar height, so its content stays above the bar.
        mBinding.noticeView.setPadding(0, 0 , 0 , bottom)
        mBinding.noticeView.clickListener = noticeClickListener
        // Registers the drawable and text for notice option 5, the same state applyState shows for
        // failures other than -2.
        mBinding.noticeView.putOption(
            5, ConfigValues().apply {
                limit = R.drawable.ic_empty_data
                count = KingkongR.string.kk_check_network_service_data_empty_tips
            })
        mBinding.rvKkMixContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvKkMixContent.adapter = adapter

        mBinding.rvKkMixContent.addOnScrollListener(scrollListener)

        mBinding.ivBack.setOnClickListener(KKMixListBackClickListener(this))
        // Setting even a null click listener makes the view clickable, so taps on the toolbar are
        // consumed instead of reaching the list behind it.
        mBinding.llToolbarContainer.setOnClickListener(null)

        updateToolbarPadding()

        mBinding.hnBlurBottom.minimumHeight = bottomInset
        // Blur is created only on supported devices. The toolbar switch is kept in blurSwitch so
        // updateToolbarAlpha can turn it on and off, while the bottom switch is enabled at once
        // and not kept.
        if (RealTimeBlurSupport.isSupported()) {
            blurSwitch =
                if (DarkModeChecker.isDarkMode()) {
                    HnBlurSwitch(this@KKMixListActivity, mBinding.llToolbarContainer, 104)
                } else {
                    HnBlurSwitch(this@KKMixListActivity, mBinding.llToolbarContainer, 100)
                }

            if (DarkModeChecker.isDarkMode()) {
                val hnBlurSwitch2 =
                    HnBlurSwitch(
                        this@KKMixListActivity,
                        mBinding.hnBlurBottom,
                        104
                    )
                hnBlurSwitch2.setViewBlurEnable(true)
            } else {
                val hnBlurSwitch2 =
                    HnBlurSwitch(
                        this@KKMixListActivity,
                        mBinding.hnBlurBottom,
                        100
                    )
                hnBlurSwitch2.setViewBlurEnable(true)
            }
        }

        viewModel.uiState.observe(this@KKMixListActivity, Observer { applyState(it) })

        // A null availability value counts as offline.
        NetworkMonitor.observeAvailability({ available -> onNetworkChanged(available == true) }, this@KKMixListActivity)

        viewModel.loadMixListData(pageId)

        UrlConnectionHelper.loadChannelList()
    }

    override fun onBackPressed() {
        // Lets the helper launch the main screen for a matching channel before the activity
        // finishes.
        UrlConnectionHelper.launchMainIfChannelMatch(this, channel)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // Repeated taps within the double-click window are ignored.
        if (DoubleClickUtils.isDoubleClick(v)) return
        when (v) {
            mBinding.ivBack -> {
                onBackPressed()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops exposure timing, releases blur and disables scroll-to-top; onResume
        // restores exposure scheduling and scroll-to-top.
        exposureHelper?.onInvisible()
        mFastAppManager.onDestroyBlur()
        mBinding.rvKkMixContent.setScrollTopEnable(false)
    }

    override fun onResume() {
        super.onResume()
        exposureHelper?.scheduleExposureRecord()
        mBinding.rvKkMixContent.setScrollTopEnable(true)
    }

    override fun onApplyWindowInsets(bottom: Int, windowInsets: WindowInsets) {
        // Only a changed inset updates the view, which avoids relayouts on repeated identical
        // insets.
        if (bottomInset != bottom) {
            bottomInset = bottom
            mBinding.hnBlurBottom.minimumHeight = bottom
        }
    }

    /**
     * Loading, Success and Failure each set their own notice state; a Failure of -2 (offline)
     * shows state 2, any other code state 5 (as the single list page).
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyState(state: KKMixListUIState?) {
        when (state) {
            is KKMixListUIState.Loading -> mBinding.noticeView.state = 1
            is KKMixListUIState.Success -> {
                mBinding.noticeView.state = 8
                mBinding.tvTitle.text = state.data.pageName
                adapter.models = ArrayList(state.listData)
                adapter.notifyDataSetChanged()
                // Posted so the controller refreshes touch and over-scroll after the new items
                // have been laid out.
                mBinding.root.post { presenter.refreshTouchAndOverScroll() }
            }
            is KKMixListUIState.Failure -> mBinding.noticeView.state = if (state.errorCode == -2) 2 else 5
            else -> mBinding.noticeView.state = 5
        }
    }

    /**
     * Back online reloads the page; going offline shows state 2 only while the list is empty.
     */
    private fun onNetworkChanged(available: Boolean) {
        if (available) {
            viewModel.loadMixListData(pageId)
        } else if (viewModel.uiState.value !is KKMixListUIState.Loading && adapter.models.isEmpty()) {
            mBinding.noticeView.state = 2
        }
    }

    private fun updateToolbarPadding() {
        mFastAppManager.onDestroyBlur()
        // Worked example: at 3x density, 24dp is 72px; with an ivBack start padding of 36px, the
        // toolbar start padding becomes 36px, so the icon's visible edge sits at 72px. The top
        // padding equals the status bar height.
        val left = dp2px(if (HiboardUtils.isCardModeThree()) 32f else 24f)
        val ivBackPadding = mBinding.ivBack.paddingStart
        mBinding.llToolbarContainer.setPadding(left - ivBackPadding, StatusBarHeight.getStatusBarHeight(), left, 0)
        mBinding.root.post { presenter.refreshTouchAndOverScroll() }
    }

    // Reads a String extra from the intent, falling back to "" when it is missing or of another type
    private fun lazyParseExtra(extraName: String): Lazy<String> = lazy {
        try {
            // A missing extra makes the cast of null to String throw, which the catch turns into
            // "".
            intent.extras?.get(extraName) as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = $extraName msg = %s", e.message)
            ""
        }
    }

    /**
     * Wraps the clicked material in a FastAppAction and runs its module jump. The jump result,
     * name and data go to a tracker built from the click's event map.
     */
    private val appClickHandler: (LinkedHashMap<String, String>, UniformModel) -> Unit = { eventMap, material ->

        val appAction = FastAppAction(material)
        val tracker = MixListFastAppTracker(eventMap, this, appAction)
        appAction.moduleJump(this) { result, name, data -> tracker.invoke(result, name, data) }
    }

    @JvmField
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Uses the total scroll offset rather than dy, so the zero-delta call posted from
            // onConfigurationChanged still produces the right alpha.
            val scrollHeight = recyclerView.computeVerticalScrollOffset()
            updateToolbarAlpha(scrollHeight)
        }
    }

    private val noticeClickListener = object :  ViewPositionClickListener {
        override fun onClick(
            view: View,
            clickPosition: Int,
            clickViewState: Int
        ) {
            Logger.d("KKMixListActivity", "xyz state = %s index = %s", clickViewState, clickPosition)
            // A negative position means the click was on the notice itself. States 4 and 5 retry
            // the load, and any other state does nothing. For a non-negative position, only state
            // 2 acts, by opening mobile data settings.
            if (clickPosition < 0) {
                when (clickViewState) {
                    4 -> {
                        viewModel.loadMixListData(pageId)
                    }

                    5 -> {
                        viewModel.loadMixListData(pageId)
                    }
                }
                return
            }
            when (clickViewState) {
                2 -> {
                    HiboardUtils.openMobileDataSettings(this@KKMixListActivity)
                }
            }
        }
    }

    /**
     * Builds a new map rather than editing the input. tp_id, service_id, service_name and
     * event_type are always present, defaulting to "". category_id is renamed to category_code,
     * and the remaining keys are copied only when present. For example, {tp_id=SA9, category_id=7}
     * becomes {tp_id=SA9, service_id=, service_name=, event_type=, category_code=7}.
     */
    fun normalizeEventMap(eventMap: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        val newEvent = LinkedHashMap<String, String>()
        newEvent["tp_id"] = eventMap["tp_id"] ?: ""
        newEvent["service_id"] = eventMap["service_id"] ?: ""
        newEvent["service_name"] = eventMap["service_name"] ?: ""
        newEvent["event_type"] = eventMap["event_type"] ?: ""
        eventMap["category_id"]?.let { newEvent["category_code"] = it }
        eventMap["kingkong_id"]?.let { newEvent["kingkong_id"] = it }
        eventMap["position"]?.let { newEvent["position"] = it }
        eventMap["floor"]?.let { newEvent["floor"] = it }
        eventMap["algo_id"]?.let { newEvent["algo_id"] = it }
        eventMap["algo_trace_id"]?.let { newEvent["algo_trace_id"] = it }
        eventMap["channel_id"]?.let { newEvent["channel_id"] = it }
        eventMap["search_tab_id"]?.let { newEvent["search_tab_id"] = it }
        return newEvent
    }

    fun updateToolbarAlpha(scrollHeight: Int) {
        // At the top of the list, the title and toolbar background are fully transparent. The back
        // icon uses the translucent colour only off tablet-type devices while the notice view is
        // in state 0.
        if (scrollHeight <= 0) {
            mBinding.tvTitle.alpha = 0f
            (mBinding.llToolbarContainer.background.mutate()).alpha = 0
            val iconColor = if (!DeviceUtils.isOpenTahitiOrPad()) {
                if (mBinding.noticeView.state == 0) {
                    ContextCompat.getColor(this, R.color.magic_color_primary_translucent)
                } else {
                    ContextCompat.getColor(this, R.color.magic_appbar_title)
                }
            } else {
                ContextCompat.getColor(this, R.color.magic_appbar_title)
            }
            mBinding.ivBack.setColorFilter(iconColor)
            mBinding.ivBack.alpha = 1f
            return
        }

        val interestCardLayoutManager: RecyclerView.LayoutManager? =
            mBinding.rvKkMixContent.layoutManager
        val itemView: View? = interestCardLayoutManager?.findViewByPosition(0)
        val container = itemView?.findViewById<View>(KingkongR.id.cl_cover_container)
        // The fade distance is the cover container height minus the toolbar bottom. For example,
        // 600 − 200 = 400, so a scroll of 100 gives a ratio of 0.25 and an alpha of round(63.75) =
        // 64. If the first item is not laid out, the container is null and the distance is
        // negative, so the else branch applies. Reaching the ratio branch needs maxAlphaHeight ≥
        // scrollHeight > 0, so the division never divides by zero.
        val maxAlphaHeight = (container?.height ?: 0) - mBinding.llToolbarContainer.bottom

        if (maxAlphaHeight >= scrollHeight) {
            // Blur stays off while the background is still fading in.
            blurSwitch?.setViewBlurEnable(false)
            val ratio = scrollHeight * 1f / maxAlphaHeight
            mBinding.tvTitle.alpha = ratio
            val alpha = (255 * ratio).roundToInt().coerceAtMost(255)
            (mBinding.llToolbarContainer.background.mutate()).alpha = alpha
            val iconColor: Int = ContextCompat.getColor(this, R.color.magic_appbar_title)
            mBinding.ivBack.setColorFilter(iconColor)
            mBinding.ivBack.alpha = ratio
        }  else {
            mBinding.tvTitle.alpha = 1f
            (mBinding.llToolbarContainer.background.mutate()).alpha = 255
            // With blur active, the solid background is set back to transparent so the blur alone
            // shows behind the toolbar.
            blurSwitch?.let {
                it.setViewBlurEnable(true)
                (mBinding.llToolbarContainer.background.mutate()).alpha = 0
            }
            val iconColor: Int = ContextCompat.getColor(this, R.color.magic_appbar_title)
            mBinding.ivBack.setColorFilter(iconColor)
            mBinding.ivBack.alpha = 1f
        }
    }
}
