package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager as IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.moduleJump
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_kingkong.R as KingkongR
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.BackClickListener
import unnamed.ConfigValues
import unnamed.DarkModeChecker
import unnamed.HiboardUtils
import unnamed.KKSingleListAdapter
import unnamed.KKSingleListViewModel
import unnamed.MenuPopHelper
import unnamed.NetworkMonitor
import unnamed.RealTimeBlurSupport
import unnamed.RecyclerViewExposureHelper3
import unnamed.SmallGameManager
import unnamed.StatusBarUtils as StatusBarHeight
import unnamed.TrackManagerImpl
import unnamed.UrlConnectionHelper
import unnamed.ViewPositionClickListener
import kotlin.math.roundToInt

/**
 * Kingkong second page of page type "single list" (started by KKPageV2DispatchPresenter): a header
 * picture, an introduction and one row per service of the page's first group. The page id and the
 * tracking values come from the intent extras.
 */
class KKSingleListActivity : MvvmBaseActivity<ActivityKkSingleListBinding, KKSingleListViewModel>() {

    @JvmField
    val pageId: Lazy<String> = lazyParseExtra("pageId")
    private val kingkongId by lazyParseExtra("kingkongId")
    private val kingkongName by lazyParseExtra("kingkongName")
    private val channel by lazyParseExtra("channel")

    @JvmField
    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    private var blurSwitch: HnBlurSwitch? = null

    private var bottomInset = HiboardUtils.navigationBarHeight

    @JvmField
    val recentService: Lazy<IRecentServiceManager> =
        lazy { (application as DIAware).di.direct.instance<IRecentServiceManager>() }

    private val fastAppManagerLazy: Lazy<IFastAppManager> = lazy {
        (application as DIAware).di.direct.instance<IFastAppManager>()
    }

    fun getFastAppManager(): IFastAppManager = fastAppManagerLazy.value

    /**
     * Not synchronized; it is only touched from main-thread lifecycle callbacks.
     */
    @get:JvmName("getAdapter")
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) {
        KKSingleListAdapter().apply {
            kingkongId = this@KKSingleListActivity.kingkongId
            kingkongName = this@KKSingleListActivity.kingkongName
            emptyStateCallback = { SingleListImageLoadedHandler(this@KKSingleListActivity).invoke(it) }
            exposureDataCallback = appClickHandler
            exposureTracker = MenuPopHelper(SmallGameManager.getInstance(), SingleListMenuClickListener(this@KKSingleListActivity))
        }
    }

    @JvmField
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateToolbarAlpha(recyclerView.computeVerticalScrollOffset())
        }
    }

    override fun getLayoutId(): Int = KingkongR.layout.activity_kk_single_list

    // 7208966 is the binding's singleListViewModel variable.
    override fun getVariableId(): Int? = 7208966

    override fun getViewModelClass(): Class<KKSingleListViewModel> = KKSingleListViewModel::class.java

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
        if (channel.isNotEmpty()) {
            eventMap["dp_channel"] = channel
        }
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        val binding = getBinding()
        binding.clickListener = BackClickListener(this)
        binding.noticeView.setPadding(0, 0, 0, BarUtils.getNavigationBarHeight(this))
        binding.noticeView.clickListener = noticeClickListener
        binding.noticeView.putOption(
            5, ConfigValues().apply {
                limit = R.drawable.ic_empty_data
                count = KingkongR.string.kk_check_network_service_data_empty_tips
            })
        binding.rvSubjectContent.layoutManager = GridLayoutManager(this, 1)
        binding.rvSubjectContent.adapter = adapter
        adapter.recyclerView = binding.rvSubjectContent
        adapter.parentGroup = binding.rvSubjectContent
        binding.rvSubjectContent.addOnScrollListener(scrollListener)
        exposureHelper = RecyclerViewExposureHelper3(binding.rvSubjectContent)
        binding.ivBack.setOnClickListener(BackClickListener(this))
        // A null listener still makes the toolbar consume taps, so they never reach the list.
        binding.llToolbarContainer.setOnClickListener(null)
        updateToolbarPadding()
        binding.hnBlurBottom.minimumHeight = bottomInset
        if (RealTimeBlurSupport.isSupported()) {
            val style = if (DarkModeChecker.isDarkMode()) 104 else 100
            blurSwitch = HnBlurSwitch(this, binding.llToolbarContainer, style)
            HnBlurSwitch(this, binding.hnBlurBottom, style).setViewBlurEnable(true)
        }

        getViewModel().liveUiState.observe(this) { state -> applyState(state) }
        NetworkMonitor.observeAvailability({ available -> onNetworkChanged(available == true) }, this)
        getViewModel().loadSingleListData(pageId.value)
        UrlConnectionHelper.loadChannelList()
    }

    /**
     * Loading, Success and Failure each set their own notice state; a Failure of "-2" (offline)
     * shows state 2, any other code state 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyState(state: KKSingleListUIState?) {
        val binding = getBinding()
        when (state) {
            is KKSingleListUIState.Loading -> binding.noticeView.state = 1
            is KKSingleListUIState.Success -> {
                binding.noticeView.state = 8
                binding.tvTitle.text = state.pageData.pageName
                adapter.models = state.uiData
                // Cleared first so positions hidden for the previous list do not carry over.
                adapter.dividerHiddenPositions.clear()
                val spanCount = (adapter.recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                // With two spans and an even count the last row holds two items, so both lose
                // their divider.
                if (adapter.models.size % spanCount == 0 && spanCount == 2) {
                    adapter.dividerHiddenPositions.add(adapter.models.size - 1)
                    adapter.dividerHiddenPositions.add(adapter.models.size - 2)
                } else {
                    adapter.dividerHiddenPositions.add(adapter.models.size - 1)
                }
                adapter.notifyDataSetChanged()
            }
            is KKSingleListUIState.Failure -> binding.noticeView.state = if (state.errorCode == "-2") 2 else 5
            else -> {
                binding.noticeView.state = 5
                Logger.d("KKSingleListActivity", "other state")
            }
        }
    }

    /**
     * Back online reloads the page; going offline shows state 2 only while nothing is loading and
     * the list is empty, so a visible list is left alone.
     */
    private fun onNetworkChanged(available: Boolean) {
        if (available) {
            getViewModel().loadSingleListData(pageId.value)
        } else if (getViewModel().liveUiState.value !is KKSingleListUIState.Loading && adapter.models.isEmpty()) {
            getBinding().noticeView.state = 2
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateToolbarPadding()
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Runs before super.onBackPressed finishes the activity.
        UrlConnectionHelper.launchMainIfChannelMatch(this, channel)
        super.onBackPressed()
    }

    override fun onApplyWindowInsets(bottom: Int, windowInsets: WindowInsets) {
        if (bottomInset != bottom) {
            bottomInset = bottom
            getBinding().hnBlurBottom.minimumHeight = bottom
        }
    }

    private fun updateToolbarPadding() {
        val binding = getBinding()
        val left = dp2px(if (HiboardUtils.isCardModeThree()) 32f else 24f)
        val ivBackPadding = binding.ivBack.paddingStart
        binding.llToolbarContainer.setPadding(left - ivBackPadding, StatusBarHeight.getStatusBarHeight(), left, 0)
    }

    // Reads a String extra from the intent, falling back to "" when it is missing or of another type
    private fun lazyParseExtra(extraName: String): Lazy<String> = lazy {
        try {
            intent.extras?.get(extraName) as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = $extraName msg = %s", e.message)
            ""
        }
    }

    private val appClickHandler: (LinkedHashMap<String, String>, UniformModel) -> Unit = { eventMap, material ->
        val appAction = FastAppAction(material)
        val tracker = SingleListFastAppTracker(eventMap, this, appAction)
        appAction.moduleJump(this) { result, name, data -> tracker.invoke(result, name, data) }
    }

    private val noticeClickListener = object : ViewPositionClickListener {
        override fun onClick(view: View, clickPosition: Int, clickViewState: Int) {
            // A negative position is a tap on the notice itself: states 4 and 5 reload.
            if (clickPosition < 0) {
                if (clickViewState == 4 || clickViewState == 5) {
                    getViewModel().loadSingleListData(pageId.value)
                }
                return
            }
            if (clickViewState == 2) {
                HiboardUtils.openMobileDataSettings(this@KKSingleListActivity)
            }
        }
    }

    /**
     * Builds a new map for the immediate events and leaves the input untouched, as the mixed list
     * page does: the first four keys are always present, the rest only when set.
     */
    fun buildEventParams(eventMap: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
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
        return newEvent
    }

    /**
     * Fades the title and toolbar background in while the header picture scrolls away.
     */
    fun updateToolbarAlpha(scrollHeight: Int) {
        val binding = getBinding()
        if (scrollHeight <= 0) {
            binding.tvTitle.alpha = 0f
            binding.llToolbarContainer.background?.mutate()?.alpha = 0
            val iconColor = if (!DeviceUtils.isOpenTahitiOrPad() && binding.noticeView.state == 0) {
                ContextCompat.getColor(this, R.color.magic_color_primary_translucent)
            } else {
                ContextCompat.getColor(this, R.color.magic_appbar_title)
            }
            binding.ivBack.setColorFilter(iconColor)
            binding.ivBack.alpha = 1f
            return
        }
        val header = binding.rvSubjectContent.layoutManager?.findViewByPosition(0)
        val maxAlphaHeight = (header?.height ?: 0) - binding.llToolbarContainer.bottom
        val iconColor = ContextCompat.getColor(this, R.color.magic_appbar_title)
        binding.ivBack.setColorFilter(iconColor)
        if (maxAlphaHeight >= scrollHeight) {
            blurSwitch?.setViewBlurEnable(false)
            val ratio = scrollHeight * 1f / maxAlphaHeight
            binding.tvTitle.alpha = ratio
            binding.llToolbarContainer.background?.mutate()?.alpha = (255 * ratio).roundToInt().coerceAtMost(255)
            binding.ivBack.alpha = ratio
        } else {
            binding.tvTitle.alpha = 1f
            binding.llToolbarContainer.background?.mutate()?.alpha = 255
            blurSwitch?.let {
                it.setViewBlurEnable(true)
                binding.llToolbarContainer.background?.mutate()?.alpha = 0
            }
            binding.ivBack.alpha = 1f
        }
    }
}
