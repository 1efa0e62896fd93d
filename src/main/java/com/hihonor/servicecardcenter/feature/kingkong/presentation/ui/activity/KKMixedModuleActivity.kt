/*
 * Hosts a full-screen list page that mixes fast-app and small-game modules, loaded for the pageId
 * passed in the intent. onCreate sets up the RecyclerView with a ConcatAdapter, starts exposure
 * tracking, observes the ViewModel state and the network, and triggers the first load. applyState
 * then maps Loading, Success and Failure onto the notice view and passes the module list to
 * smallGameAdapter. Item width, toolbar and notice paddings, button width and margins, and list
 * bottom padding depend on the column system, device form and navigation bar height. refreshLayout
 * recomputes them on creation and on configuration change, and onApplyWindowInsets recomputes part
 * of them.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import unnamed.SmallGameManager
import unnamed.MixedModuleDelayTask
import unnamed.ResetScrollDurationAction
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixedModuleBinding
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_kingkong.R as KingKongR
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import kotlin.math.roundToInt
import org.kodein.di.instance
import unnamed.ActivityClickListener
import unnamed.UrlConnectionHelper as CloudAccountHelper
import unnamed.ConfigValues
import unnamed.EventParams
import unnamed.FastServiceManager2
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixedModuleUIState
import unnamed.HiboardUtils
import unnamed.ExposureBinder as IBindExposure
import unnamed.KkMixedModuleAdapter
import unnamed.MainMenuManager
import unnamed.MixedModuleViewModel
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.PageInfo2
import unnamed.RecyclerViewExposureHelper3
import unnamed.StatusBarUtils
import unnamed.TrackManagerImpl
import unnamed.ValueHolder3
import unnamed.dpToPx
import unnamed.setMargins

/**
 * KKMixedModuleActivity
 *
 * @description 混合容器页，承载快应card和小游戏card
 *
 */
class KKMixedModuleActivity : BaseDialogActivity(), IBindExposure<Any> {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every method touching binding must
     * run after that.
     */
    lateinit var binding: ActivityKkMixedModuleBinding
    /**
     * Obtained through the viewModels delegate, so the ViewModel outlives recreation; this is why
     * onCreate only loads when there is no saved instance state.
     */
    private val viewModel by viewModels<MixedModuleViewModel>()
    /**
     * Created in onCreate; onResume and onPause use it to resume and suspend exposure recording.
     */
    var reportListener: RecyclerViewExposureHelper3<Any>? = null
    /**
     * The intent extras are lazy, so they are read on first use, after the activity has its
     * intent; a missing or non-String extra falls back to the given default.
     */
    private val pageId by lazy { readStringExtra("pageId", "") }
    private val kingkongId by lazy { readStringExtra("kingkongId", "") }
    private val kingkongName by lazy { readStringExtra("kingkongName", "") }
    private val spId by lazy { readStringExtra("sp_id", "") }
    private val spName by lazy { readStringExtra("sp_name", "") }
    private val floor by lazy { readStringExtra("floor", "") }
    private val jumpSource by lazy { readStringExtra("jump_source", "KKMixedModuleActivity") }
    private val channel by lazy { readStringExtra("channel", "") }

    private val mFastServiceManager: FastServiceManager2 by instance()
    private val mSmallGameManager: SmallGameManager by instance()

    // 异形屏安全区标记，尚未获取时为 null
    var hasSafeAreaFlag: Boolean? = null

    /**
     * Starts from the globally known height; onApplyWindowInsets replaces it when the window
     * reports a different value.
     */
    private var navigationBarHeight = HiboardUtils.navigationBarHeight

    /**
     * Page-level tracking descriptor handed to the list adapter; it carries the same
     * "SE5"/"kingkong_page_mixed" pair that exposure() and reportButtonClick() write into their
     * events.
     */
    private val trackingParams by lazy {
        PageInfo2(
            "SE5",
            "kingkong_page_mixed",
            null,
            kingkongId,
            kingkongName,
            spId,
            spName,
            this,
            0
        )
    }

    private val layoutManager by lazy { WrapContentLinearLayoutManager(this) }

    /**
     * Routed through onBackPressed so the back icon gets the same menu-closing and channel
     * handling as the system back key.
     */
    private val backAction: () -> Unit = {
        onBackPressed()
    }

    private val fastServiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Fast-app modules reach smallGameAdapter (KkMixedModuleAdapter) with the page's other
        // modules (MixedModuleViewModel.uiState); the separate fast-service list this slot held
        // (ValueHolder3 + MixListFastAppTrackerHolder, declared nowhere) stays empty.
        ConcatAdapter()
    }

    /**
     * Built once on first access and only touched from the main thread, so no lazy synchronisation
     * is needed; itemMargin is set here and recomputed in refreshLayout.
     */
    private val smallGameAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KkMixedModuleAdapter(
            mFastServiceManager,
            mSmallGameManager,
            trackingParams,
            floor,
            jumpSource
        ).apply {
            itemMargin = getColumnWidthPx(this@KKMixedModuleActivity)
        }
    }

    /**
     * Isolated view types keep each child adapter's view-type ids apart, so both adapters can use
     * the same numbers without sharing view holders.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),
            fastServiceAdapter, smallGameAdapter
        )
    }

    /**
     * Uses the absolute scroll offset rather than dy, so the toolbar fade depends only on where
     * the list is, not on how it got there.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val verticalOffset = recyclerView.computeVerticalScrollOffset()
            updateTitleAlpha(verticalOffset)
        }
    }

    /**
     * Only two notice states react to taps: state 2 with a non-negative index opens mobile data
     * settings, and state 5 retries the remote load; every other state ignores the click.
     */
    private val noticeClickListener = object : NoticeEvent {
        override fun onClick(view: View, index: Int, state: Int) {
            Logger.d(TAG, "zhd state = $state index = $index")
            when {
                (state == 2) && (index >= 0) -> HiboardUtils.openMobileDataSettings(this@KKMixedModuleActivity)
                state == 5 -> viewModel.loadRemoteMixedModuleData(pageId)
                else -> {}
            }
        }
    }

    /**
     * 配置变化时刷新布局，并在刷新列表前后保存、恢复 RecyclerView 的滚动位置。
     *
     * @param newConfig 新的设备配置信息。
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The menu is closed before layout is recomputed, so it does not stay open over a layout
        // built for the old configuration.
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "has onConfigurationChanged")

        // 配置变化时先关闭已打开的菜单
        if (MainMenuManager.instance.isMenuOpen()) {
            MainMenuManager.instance.hideMenu()
        }

        refreshLayout()
        // The layout manager state is saved before notifyDataSetChanged and restored after it, so
        // a full rebind for the new configuration keeps the user's scroll position.
        val savedState = binding.rvKkMixContent.layoutManager?.onSaveInstanceState()
        concatAdapter.notifyDataSetChanged() // 触发列表布局的重新计算和绘制。
        savedState?.let {
            binding.rvKkMixContent.layoutManager?.onRestoreInstanceState(it)
        }

    }

    /**
     * Called from onCreate and onConfigurationChanged to recompute every size that depends on
     * screen width, device form, status bar or navigation bar.
     */
    fun refreshLayout() {
        Logger.d(TAG, "localNavigationBarHeight = $navigationBarHeight")

        // Item width has to be recomputed because getColumnWidthPx reads the current screen size
        // and device state.
        smallGameAdapter.itemMargin = getColumnWidthPx(this@KKMixedModuleActivity)

        // 仅在按钮显示时更新宽度
        if (binding.btContainer.isVisible) {
            updateExploreButtonWidth(this@KKMixedModuleActivity)
        }

        // The horizontal mode flag is the inverse of the unfolded-foldable-or-pad check, so phones
        // and folded devices get true.
        binding.rvKkMixContent.setHorizontalMode(!DeviceUtils.isOpenTahitiOrPad())

        // The toolbar's top padding is set to the status bar height so its content sits below the
        // status bar.
        binding.llToolbarContainer.setPadding(
            binding.llToolbarContainer.paddingStart,
            StatusBarUtils.getStatusBarHeight(),
            binding.llToolbarContainer.paddingEnd,
            binding.llToolbarContainer.paddingBottom
        )
        // Measured by hand because the padding just changed and no layout pass has run yet; the
        // noticeView padding below needs the up-to-date measuredHeight.
        binding.llToolbarContainer.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        binding.rvKkMixContent.addOnScrollListener(scrollListener)

        // 显式调用一次 onScrolled，以确保在刷新布局后，
        // 初始的滚动位置能够立即应用正确的标题透明度，避免UI闪烁或不一致。
        scrollListener.onScrolled(binding.rvKkMixContent, 0, 0)

        // Content padding is only recalculated here once hasSafeAreaFlag has a value; while it is
        // null, the padding is left as it is.
        val flagStatus = hasSafeAreaFlag
        flagStatus?.let {
            updateContentPadding()
        }

        // The notice view is pushed below the toolbar at the top and above the navigation bar at
        // the bottom.
        binding.noticeView.setPadding(
            binding.noticeView.paddingStart,
            binding.llToolbarContainer.measuredHeight,
            binding.noticeView.paddingEnd,
            navigationBarHeight
        )

        val defaultMargin = resources.getDimensionPixelSize(R.dimen.ui_24_dip)
        // The button's bottom margin is whichever is larger of the navigation bar height and the
        // default margin; e.g. nav 126 px vs default 72 px gives 126, and nav 40 px gives 72.
        val btnBottomMargin =
            if (navigationBarHeight > defaultMargin) navigationBarHeight else defaultMargin
        Logger.d(
            TAG,
            "localNavigationBarHeight = $navigationBarHeight ,defaultMargin = $defaultMargin , " +
                "btnBottomMargin = $btnBottomMargin"
        )
        binding.btExplore.setMargins(
            (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            btnBottomMargin
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature has to be requested before super.onCreate and setContentView, because
        // the window cannot change features once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        binding = DataBindingUtil.setContentView(
            this,
            KingKongR.layout.activity_kk_mixed_module
        )
        CloudAccountHelper.loadChannelList()
        // The notice view starts in state 0 until the first UI state arrives from the ViewModel.
        binding.noticeView.state = 0

        binding.rvKkMixContent.layoutManager = layoutManager
        binding.rvKkMixContent.adapter = concatAdapter
        // With no item animator, list updates from submitList are applied without change
        // animations.
        binding.rvKkMixContent.itemAnimator = null

        // The toolbar and button background are passed as shadedViews to the exposure helper,
        // together with the list and this activity as callback.
        val views = arrayOf<ViewGroup>(binding.llToolbarContainer, binding.btBackground)
        val viewTravel = listOf(*views)
        reportListener =
            RecyclerViewExposureHelper3(
                binding.rvKkMixContent,
                exposureCallback = this,
                shadedViews = viewTravel
            )

        // Once an enlarge gesture ends, the scroll callback is run again so the toolbar alpha
        // matches the new offset.
        binding.rvKkMixContent.onEnlargeEnd = { scrollListener.onScrolled(binding.rvKkMixContent, 0, 0) }
        binding.rvKkMixContent.onEnlargeReset = { ResetScrollDurationAction(this).invoke() }
        binding.rvKkMixContent.onEnlargeStart = { MixedModuleDelayTask(this).invoke() }

        // In card mode three the toolbar is inset by 8 dp on each side; getColumnWidthPx subtracts
        // the same 8 dp per side from item width in this mode.
        if (HiboardUtils.isCardModeThree()) {
            val defaultMargin = dpToPx(8f)
            binding.llToolbarContainer.setMargins(
                ((binding.llToolbarContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + defaultMargin,
                (binding.llToolbarContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                ((binding.llToolbarContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) + defaultMargin,
                (binding.llToolbarContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            )
        }

        // Registers the content shown for notice state 5: the empty-data drawable and the
        // network/empty tips text, which applyState shows on load failure or unknown state.
        val emptyView = ConfigValues()
        emptyView.limit = R.drawable.ic_empty_data
        emptyView.count = KingKongR.string.kk_check_network_service_data_empty_tips
        binding.noticeView.putOption(5, emptyView)
        binding.noticeView.clickListener = noticeClickListener
        // Passing null still makes the view clickable, so taps on the toolbar are consumed instead
        // of reaching the list beneath it.
        binding.llToolbarContainer.setOnClickListener(null)
        binding.ivBack.setOnClickListener { backAction() }

        // refreshLayout runs before the first state is observed, so sizes are in place when the
        // first list arrives.
        refreshLayout()
        viewModel.uiState.observe(this, Observer { applyState(it) })

        // A null availability value is treated as offline.
        NetworkMonitor.observeAvailability({ available -> onNetworkChanged(available == true) }, this)
        // On recreation the retained ViewModel already holds the page, so only a fresh start
        // triggers the remote load.
        if (savedInstanceState == null) {
            viewModel.loadRemoteMixedModuleData(pageId)
        }
    }

    /**
     * Loading, Success and Failure each set their own notice state (as the mix list page); Success
     * fills the module list and the title.
     */
    private fun applyState(state: KKMixedModuleUIState?) {
        // A null state falls to else and shows state 5, the same as a non-network failure;
        // errorCode -1 selects state 2, whose click opens mobile data settings.
        when (state) {
            is KKMixedModuleUIState.Loading -> binding.noticeView.state = 1
            is KKMixedModuleUIState.Success -> {
                binding.noticeView.state = 8
                binding.tvTitle.text = state.pageData.pageName
                smallGameAdapter.submitList(state.listData)
            }
            is KKMixedModuleUIState.Failure -> binding.noticeView.state = if (state.errorCode == -1) 2 else 5
            else -> binding.noticeView.state = 5
        }
    }

    /**
     * Back online reloads the page; going offline shows state 2 only while the list is empty.
     */
    private fun onNetworkChanged(available: Boolean) {
        // Any reconnect reloads, even when data is already shown; going offline only replaces the
        // notice when no load is running and the adapter has no items, so a filled list stays
        // visible.
        if (available) {
            viewModel.loadRemoteMixedModuleData(pageId)
        } else if (viewModel.uiState.value !is KKMixedModuleUIState.Loading && smallGameAdapter.itemCount == 0) {
            binding.noticeView.state = 2
        }
    }

    /**
     * 导航栏高度变化时，更新提示页、列表内容与探索按钮的底部间距。
     */
    override fun onApplyWindowInsets(navigationBarHeight: Int, insets: WindowInsets) {
        // 避免重复设置相同的间距值
        if (this.navigationBarHeight != navigationBarHeight) {
            // The new height is stored before updateContentPadding runs, because that method reads
            // the field.
            this.navigationBarHeight = navigationBarHeight
            binding.noticeView.setPadding(
                binding.noticeView.paddingStart,
                binding.noticeView.paddingTop,
                binding.noticeView.paddingEnd,
                navigationBarHeight
            )

            // 重新计算内容底部间距
            updateContentPadding()
            // Uses the same max-of-navbar-and-default rule as refreshLayout, so both paths give
            // the button the same bottom margin.
            val defaultMargin = resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            val btnBottomMargin =
                if (navigationBarHeight > defaultMargin) navigationBarHeight else defaultMargin
            Logger.d(
                TAG,
                "newNavigationBarHeight = $navigationBarHeight, defaultMargin = $defaultMargin, " +
                    "btnBottomMargin = $btnBottomMargin"
            )

            binding.btExplore.setMargins(
                (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (binding.btExplore.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                btnBottomMargin
            )
        }
    }

    /**
     * 更新 "去探索"按钮 (bt_explore) 的宽度。
     * @param context 当前的Context，用于计算屏幕尺寸和像素密度。
     */
    private fun updateExploreButtonWidth(context: Context) {
        // 1. 从指定的 context 中获取屏幕的宽和高。
        val screenWidth = context.getScreenWidth()
        // The column spec string defines 4, 8 and 12 column layouts with 24 margin and 16 gutter,
        // and HwColumnSystem picks one from the given width, height and density.
        val screenHeight = context.getScreenHeight()

        // 使用系统的 displayMetrics 作为像素密度。
        val displayMetrics = Resources.getSystem().displayMetrics

        // 2. 初始化列布局系统 (HwColumnSystem)。
        val columnSystem = HwColumnSystem(context, "c4m24g16-c8m24g16-c12m24g16", screenWidth, screenHeight, displayMetrics.density)

        // 3. 确定按钮需要占据的列数：展开的折叠屏或平板占 3 列，否则占 2 列。
        val colSpan = if (DeviceUtils.isOpenTahitiOrPad()) 3 else 2
        // getColumnWidth returns a float; toInt below truncates it, e.g. 327.9 becomes 327 px.
        val buttonColumnWidth = columnSystem.getColumnWidth(colSpan)

        // 4. 转换为 int 类型
        val targetWidth = buttonColumnWidth.toInt()

        // 5. 获取 binding.btExplore 的 LayoutParams。
        val layoutParams = binding.btExplore.layoutParams

        // 6. 修改参数中的宽度
        layoutParams.width = targetWidth

        // 7. 将修改后的参数重新设置回 btExplore。
        binding.btExplore.layoutParams = layoutParams
    }

    /**
     * 更新RecyclerView内容区域的底部内边距（padding）。
     *
     * 根据 hasSafeAreaFlag 采取不同的计算策略，避免列表底部内容被导航栏遮挡，
     * 最终将计算出的像素值应用到 binding.rvKkMixContent 的底部。
     */
    private fun updateContentPadding() {
        // 1. 获取标准边距值
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.ui_24_dip)
        // Both extra buffers only apply when hasSafeAreaFlag is true.
        val standardContentBuffer = resources.getDimensionPixelSize(R.dimen.ui_29_dip)
        val unauthorizedContentBuffer = resources.getDimensionPixelSize(R.dimen.ui_36_dip)

        // Example with default 72 px, buffers 87 and 108 px and navbar 126 px: a true flag gives
        // 87 + 108 + 126 − 72 = 249; otherwise 126 − 72 = 54, and a navbar of 72 px or less gives
        // 0.
        val contentHalfPadding = when {
            // 安全区标记为 true 时
            hasSafeAreaFlag == true -> {
                // 基础缓冲区
                var calculatedPadding = standardContentBuffer + unauthorizedContentBuffer
                if (navigationBarHeight > defaultMargin) {
                    // A. 累加额外高度
                    calculatedPadding += navigationBarHeight
                    // B. 减去基础边距
                    calculatedPadding -= defaultMargin
                }
                calculatedPadding
            }

            else -> {
                // A null or false flag both land here, so the list is only padded by the part of
                // the navigation bar that exceeds the default margin.
                if (navigationBarHeight <= defaultMargin) {
                    0
                } else {
                    navigationBarHeight - defaultMargin
                }
            }
        }

        binding.rvKkMixContent.setPadding(
            binding.rvKkMixContent.paddingStart,
            binding.rvKkMixContent.paddingTop,
            binding.rvKkMixContent.paddingEnd,
            contentHalfPadding
        )
    }

    /**
     * Only an item that has just become unexposed and carries EventParams gets its behaviour JSON
     * and duration recorded through putCount; every other call is only logged.
     */
    override fun bindExposure(
        bindExposureData: Any,
        id: String?,
        position: Int,
        exposed: Boolean,
        behaviorJson: String?,
        duration: Int?
    ) {
        when {
            !exposed && bindExposureData is EventParams -> {
                bindExposureData.putCount(behaviorJson, duration)
            }

            else -> Logger.d(TAG, "unknown exposureData")
        }
    }

    /**
     * The base implementation fills eventMap first, then this page adds its fixed page ids,
     * intent-derived source fields and exposure duration before sending event 880601101.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SE5"
        eventMap["tp_name"] = "kingkong_page_mixed"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["floor"] = floor
        eventMap["kingkong_id"] = kingkongId
        eventMap["kingkong_name"] = kingkongName
        eventMap["exposure_duration"] = exposureDuration.toString()
        // dp_channel is only added when the channel extra is non-empty, so events from other entry
        // points carry no such key.
        if (channel.isNotEmpty()) {
            eventMap["dp_channel"] = channel
        }
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601101",
            eventMap
        )

        // 探索按钮可见时上报其曝光
        if (binding.btContainer.isVisible) {
            // The explore button's exposure is reported through the click event with btn_event
            // "9", and only while its container is visible.
            reportButtonClick("9")
        }
    }

    /**
     * Sends event 880601118 with the page ids and the given btn_event code; it carries only the
     * fixed page fields, without the intent-derived source fields that exposure() adds.
     */
    fun reportButtonClick(btnEventType: String) {
        val buttonClickedParams = LinkedHashMap<String, String>()
        buttonClickedParams["tp_id"] = "SE5"
        buttonClickedParams["tp_name"] = "kingkong_page_mixed"
        buttonClickedParams["btn_name"] = "kingkong_page_btn"
        buttonClickedParams["btn_event"] = btnEventType
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601118",
            buttonClickedParams
        )
    }

    /**
     * 计算当前屏幕配置下的列宽 (Column Width)，用于设置列表适配器中的 `mColumnWidth`。
     *
     * @param context Context
     * @return 列宽像素值
     */
    private fun getColumnWidthPx(context: Context): Int {
        // 初始化列布局系统，传入屏幕宽高和像素密度
        val columnSystem = HwColumnSystem(
            context,
            "c4m24g16-c8m24g16-c12m24g16",
            context.getScreenWidth(),
            context.getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        )
        // Checks run in order, so card mode three wins even on a pad: e.g. a 4-column width of
        // 330.5 px with 8 dp = 24 px gives 330 − 48 = 282 px.
        return when {
            HiboardUtils.isCardModeThree() -> {
                // 列宽减去左右各 8dp 的边距
                val colSpan = 4
                columnSystem.getColumnWidth(colSpan).toInt() - (context.dp2px(8f) * 2)
            }
            // Unfolded foldables and pads in portrait span 6 columns; other phones span 4, and the
            // remaining pads span 8.
            DeviceUtils.isTahitiAndOpenStateOrPadVertical(context) -> {
                val colSpan = 6
                columnSystem.getColumnWidth(colSpan).toInt()
            }
            !DeviceUtils.isPad() -> {
                // 手机 4 列
                val colSpan = 4
                columnSystem.getColumnWidth(colSpan).toInt()
            }
            else -> {
                // 平板 8 列
                val colSpan = 8
                columnSystem.getColumnWidth(colSpan).toInt()
            }
        }
    }

    /**
     * 恢复曝光监控并启用列表的回到顶部功能。
     */
    override fun onResume() {
        // Exposure recording is rescheduled before super.onResume, and onPause stops it, so time
        // spent in the background is not counted as exposure.
        reportListener?.scheduleExposureRecord()

        binding.rvKkMixContent.setScrollTopEnable(true)
        super.onResume()
    }

    /**
     * 暂停曝光监控并禁用列表的回到顶部功能。
     */
    override fun onPause() {
        reportListener?.onInvisible()

        binding.rvKkMixContent.setScrollTopEnable(false)
        super.onPause()
    }

    override fun onBackPressed() {
        Logger.d(TAG, "onBackPressed")
        // 如果菜单正在显示，则先关闭它
        if (MainMenuManager.instance.isMenuOpen()) {
            MainMenuManager.instance.hideMenu()
            return
        }
        // With a channel extra, the main page may be launched first, and the activity still
        // finishes through super.onBackPressed.
        if (channel.isNotEmpty()) {
            CloudAccountHelper.launchMainIfChannelMatch(this, channel)
        }
        super.onBackPressed() // 如果菜单未显示，则执行默认的返回操作
    }

    /**
     * 根据滚动量更新标题栏和图标的透明度。
     *
     * @param verticalOffset 列表的纵向滚动距离。
     */
    fun updateTitleAlpha(verticalOffset: Int) {
        // Example: a 400 px tall header with an offset of 100 px gives title alpha 0.25 and
        // background alpha round(63.75) = 64; past 400 px both are fully opaque.
        when {
            // 1. 初始状态：verticalOffset <= 0
            verticalOffset <= 0 -> {
                binding.tvTitle.alpha = 0f
                // mutate() gives this view its own copy of the drawable, so changing its alpha
                // does not affect other views sharing the same drawable resource.
                binding.llToolbarContainer.background.mutate().alpha = 0
                binding.ivBack.alpha = 1f
            }

            // 2. 检查是否滚出了大图头部
            else -> {
                // If item 0 has scrolled off, or has no view tagged "ImmersiveHeader",
                // headerHeight becomes minus the toolbar bottom, which is below any positive
                // offset, so the toolbar shows as opaque.
                val layoutManager = binding.rvKkMixContent.layoutManager
                val headerView =
                    layoutManager?.findViewByPosition(0)?.findViewWithTag<View>("ImmersiveHeader")

                // a. 计算大图区域的实际高度
                val headerHeight = (headerView?.height ?: 0) - binding.llToolbarContainer.bottom

                when {
                    // This branch only runs with a positive offset, so headerHeight is at least 1
                    // here and the division cannot be by zero.
                    headerHeight >= verticalOffset -> {
                        // 正在滚动大图区域，进行渐变
                        val alpha = verticalOffset * 1.0f / headerHeight
                        binding.tvTitle.alpha = alpha
                        binding.llToolbarContainer.background.mutate().alpha =
                            (255 * alpha).roundToInt().coerceAtMost(255)
                        binding.ivBack.alpha = 1f
                    }

                    else -> {
                        // 已经滚动超过大图区域，设为完全不透明
                        binding.tvTitle.alpha = 1f
                        binding.llToolbarContainer.background.mutate().alpha = 255
                        binding.ivBack.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * 读取 Intent 中的字符串参数，缺失或类型不符时返回默认值。
     */
    private fun readStringExtra(extraName: String, default: String): String {
        return try {
            // A missing extra turns into a null-to-String cast, and a value of another type into a
            // bad cast; the exception is caught below and the default is returned.
            intent.extras?.get(extraName) as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = $extraName msg = %s", e.message)
            default
        }
    }

    companion object {
        private const val TAG = "KKMixedModuleActivity->"
    }
}
