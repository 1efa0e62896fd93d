/*
 * Shows one category's services in a scrolling list or grid, filled by a view model and kept in
 * step with network, install and switch events. Launch extras are read lazily into the category
 * fields, and onCreate uses them to set up the view model, adapter, exposure helper, notice view
 * and observers. Every list or data update ends in updateNoticeState, which picks the notice view
 * state from the data, the load state and the network. The two layout methods and
 * onApplyWindowInsets share bottomInset, and configuration changes rerun the layout method for the
 * current layout type.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastAppMoreListBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FeaturedCategoryModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import org.kodein.di.instance
import unnamed.ActivityExposureReporter
import unnamed.AppContext
import unnamed.ConfigValues
import unnamed.BlurFragmentHost
import unnamed.TrackManagerImpl
import androidx.lifecycle.Observer
import unnamed.FastAppMoreListAdapter
import unnamed.FastAppMoreListViewModel
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.RealTimeBlurSupport
import unnamed.RecyclerViewExposureHelper3
import unnamed.StatusBarUtils
import unnamed.updateHiBoardState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener; the binding routes clicks to onClick, which only acts on
 * the back icon.
 */
class FastAppMoreListActivity : BaseDialogActivity(),
    View.OnClickListener {

    companion object {
        private const val TAG = "FastAppMoreListActivity-->"
    }

    /**
     * Created in onCreate, so it stays null until then; onPause and onResume use safe calls on it.
     */
    private var paginator: RecyclerViewExposureHelper3<Any>? = null

    private lateinit var mBinding: ActivityFastAppMoreListBinding

    val viewModel by viewModels<FastAppMoreListViewModel>()

    /**
     * A missing extra makes the cast to String throw, and the catch falls back to "{}". The parsed
     * entity may still be null, so every field derived from it below falls back to an empty string
     * or 0.
     */
    private val categoryEntity: FeaturedCategoryModel.HomeCategoryTitleEntity? by lazy {
        val json = try {
            intent.extras?.get("mainpage_fastapp_category_data") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = mainpage_fastapp_category_data msg = ${e.message}")
            "{}"
        }
        MoshiUtils.fromJson(json, FeaturedCategoryModel.HomeCategoryTitleEntity::class.java)
    }

    val policyCode by lazy {
        categoryEntity?.policyCode.orEmpty()
    }

    /**
     * Read from its own extra, not from the category JSON; a missing extra or a read failure both
     * give "".
     */
    val categoryCode by lazy {
        try {
            intent.getStringExtra("categoryCode") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    val categoryName by lazy {
        try {
            intent.getStringExtra("categoryName") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Typed as nullable but never null, because of the 0 fallback; onCreate therefore sends "0" as
     * the source type when the category JSON has no layout type.
     */
    val layoutType: Int? by lazy {
        categoryEntity?.layoutType ?: 0
    }

    private val spId by lazy {
        categoryEntity?.spId.orEmpty()
    }

    private val spName by lazy {
        categoryEntity?.spName.orEmpty()
    }

    /**
     * Becomes false when the launch JSON carries default data. updateNoticeState treats an empty
     * list as empty only while this is still true.
     */
    private var isFirstLoad = true

    /**
     * The two codes match the states updateNoticeState sets: 2 (offline, empty list) opens mobile
     * data settings when requestCode is not negative, and 5 (online, empty list) retries the load.
     */
    private val mNoticeViewClickListener = object : NoticeClickListener {
        override fun onClick(view: View, requestCode: Int, errorCode: Int) {
            if (errorCode == 2 && requestCode >= 0) {
                HiboardUtils.openMobileDataSettings(this@FastAppMoreListActivity)
            } else if (errorCode == 5) {
                viewModel.refreshData()
            }
        }
    }

    /**
     * Starts at the navigation bar height and is then updated by onApplyWindowInsets. Both layout
     * methods use it as the list's bottom padding.
     */
    private var bottomInset: Int = HiboardUtils.navigationBarHeight

    /**
     * Starts with one span; applyGridLayout and applyListPadding change spanCount. Any exception
     * from a layout pass is logged and not rethrown.
     */
    private val mServiceLayoutManager = object : GridLayoutManager(this, 1) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Logger.e(TAG, "onLayoutChildren error msg = $e")
            }
        }
    }

    val recentService: IRecentServiceManager by instance()

    /** The blur menu host: its menu is the long-press popup of this list. */
    val fastAppManager: BlurFragmentHost by instance()

    private val spacingHelper by lazy {
        FastAppMenuClickListener(this)
    }

    /**
     * <P> 应用图标点击回调.
     */
    private val onAppClick = { linkedHashMap: LinkedHashMap<String, String>, fastApp: FastApp, uniformModel: UniformModel? ->
        val trackAction = FastAppMoreListTrackAction(linkedHashMap, this, fastApp, uniformModel)
        fastApp.startFastApp(this) { started, id, trackMap -> trackAction.invoke(started, id, trackMap) }
    }

    /**
     * Reports frequency-control event "1" for the selected service; a service without uniform data
     * passes a null list.
     */
    private val onServiceSelected = { service: FeaturedService ->
        viewModel.reportFreqCtrlEvent("1", service.uniform?.launchInfo?.frequencyCtrlInfoList, "")
    }

    /**
     * Built on first access, which is the adapter assignment in onCreate; that access also
     * resolves the lazy category values it takes. The lazy is not synchronised, so it relies on
     * main-thread access.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        FastAppMoreListAdapter(this, fastAppManager, categoryCode, categoryName, spacingHelper, onAppClick, layoutType, onServiceSelected).apply {
            // The footer asks for the next page.
            loadMoreListener = { viewModel.loadMore() }
        }
    }

    /**
     * The base fields are filled first, so the keys set here override any of them with the same
     * name before event 880601101 is sent.
     */
    override fun exposure(linkedHashMap: LinkedHashMap<String, String>) {
        super.exposure(linkedHashMap)
        linkedHashMap["sp_id"] = spId
        linkedHashMap["sp_name"] = spName
        linkedHashMap["tp_id"] = "S09"
        linkedHashMap["tp_name"] = "featured_icon_service_sub_page"
        linkedHashMap["floor"] = "25"
        linkedHashMap["category_id"] = categoryCode
        linkedHashMap["category_name"] = categoryName
        linkedHashMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", linkedHashMap)
    }

    /**
     * The window features are requested before super.onCreate and before the content view is set,
     * because Android rejects requestFeature after content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.i(TAG, "onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fast_app_more_list)
        mBinding.categoryName = categoryName
        // Set before the refreshData calls further down.
        viewModel.categoryCode = categoryCode
        viewModel.sourceType = layoutType.toString()
        Logger.d("FastAppMoreListViewModel", "initCategoryInfo categoryCode = $categoryCode")
        val rvFastAppMore = mBinding.rvFastAppMore
        rvFastAppMore.setScrollTopPageCount(1)
        rvFastAppMore.layoutManager = mServiceLayoutManager
        rvFastAppMore.adapter = adapter
        // No item animator, so the full-list notifies in this class redraw without change
        // animations.
        rvFastAppMore.itemAnimator = null
        Logger.d(TAG, "itemDecorationCount = ${rvFastAppMore.itemDecorationCount}")
        paginator = RecyclerViewExposureHelper3(
            rvFastAppMore,
            exposureCallback = ActivityExposureReporter(this),
            shadedViews = listOf(mBinding.hnBlurTopContainer)
        )

        // Each branch sets the span count and paddings before the first layout.
        mBinding.apply {
            // Layout type 8 shows the services as a grid
            if (layoutType != 8) {
                applyListPadding()
            } else {
                applyGridLayout()
            }
            // Gives state 5 the empty-data image and the empty-service tip text.
            noticeView.putOption(5, ConfigValues().apply {
                limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                count = R.string.check_network_service_data_empty_tips
            })
            noticeView.clickListener = mNoticeViewClickListener
            setClickListener(this@FastAppMoreListActivity)
            fastAppBasePattern.setNeedAvoidHorizontal(false)
            fastAppBasePattern.setShowStatusBarLandscape(true)
            bindRecyclerBlur(llToolbarContainer, rvFastAppMore, fastAppBasePattern)
        }
        // Only a value of true triggers a reload; false or null just refreshes the notice, so an
        // empty list offline switches to state 2.
        NetworkMonitor.observeNetworkState(this, false, Observer { available ->
            Logger.d(TAG, "networkChanged  isNetworkAvailable = $available")
            if (available == true) {
                viewModel.refreshData()
            }
            updateNoticeState()
        })
        viewModel.state.observe(this) { listState ->
            // Load-more states also drive the footer: 2 shows loading, 3 the retry text.
            when (listState) {
                is FastAppMoreListViewModel.ListState.LoadingMore -> adapter.setLoadMoreStatus(2)
                is FastAppMoreListViewModel.ListState.LoadMoreError -> adapter.setLoadMoreStatus(3)
                else -> Logger.d(TAG, "list state $listState")
            }
            updateNoticeState()
        }
        viewModel.dataState.observe(this) { dataState ->
            // A new list replaces the shown one; hasMore decides whether the footer loads more.
            adapter.hasMore = dataState?.hasMore ?: false
            // The list is copied into a new ArrayList before the adapter gets it. A null data
            // state clears the list and turns load-more off.
            adapter.services = ArrayList(dataState?.data.orEmpty())
            adapter.notifyData()
            updateNoticeState()
        }
        // A changed recommendation switch reloads the list (GUESS: the switch observer's job here).
        LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java).observe(this) { viewModel.refreshData() }
        // One observer serves both package added and package removed events.
        // An installed or removed app can change which services pass the link checks (GUESS).
        val packageObserver = Observer<String> { viewModel.refreshData() }
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observe(this, packageObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observe(this, packageObserver)

        // Non-empty default data clears isFirstLoad, so an empty result no longer shows the empty
        // or offline notice.
        val defaultData = categoryEntity?.defaultData.orEmpty()

        if (defaultData.isNotEmpty()) {
            isFirstLoad = false
        }

        // View models from viewModels() survive recreation, so after a rotation the data is still
        // here and no reload is made. On a fresh start with default data, the view model gets that
        // data before refreshData runs.
        val models = viewModel.dataState.value?.data
        if (models.isNullOrEmpty()) {
            if (isFirstLoad.not()) {
                viewModel.defaultServices = defaultData
            }
            viewModel.refreshData()
        }
    }

    /**
     * Keeps the notice view above the navigation bar. The layout params are changed in place.
     */
    private fun updateBottomMargin() {
        with(mBinding.noticeView.layoutParams as ViewGroup.MarginLayoutParams) {
            bottomMargin = BarUtils.getNavigationBarHeight(AppContext.getContext())
        }
    }

    /**
     * Sets the notice state: 1 while loading with nothing to show, 0 whenever there is data
     * (online or not), and for an empty list 5 online or 2 offline. With default data, dataIsEmpty
     * is forced false, so the list stays on 0 even when the fetched list is empty.
     */
    fun updateNoticeState() {
        var dataIsEmpty = viewModel.dataState.value?.data.isNullOrEmpty()
        if (dataIsEmpty) {
            dataIsEmpty = isFirstLoad
        }

        Logger.d(TAG, "dataIsEmpty = $dataIsEmpty")

        // When real-time blur is supported, the user blur state is cleared on every call.
        if (RealTimeBlurSupport.isSupported()) {
            mBinding.fastAppBasePattern.setApplyUserBlurState(false)
        }

        if ((dataIsEmpty) && viewModel.state.value is FastAppMoreListViewModel.ListState.Loading) {
            mBinding.noticeView.state = 1
        } else {
            val isNetworkConnected = NetworkMonitor.isAvailable()
            if (!dataIsEmpty && isNetworkConnected) {
                mBinding.noticeView.state = 0
            } else if (!dataIsEmpty) {
                mBinding.noticeView.state = 0
            } else {
                if (isNetworkConnected) {
                    mBinding.noticeView.state = 5
                } else {
                    mBinding.noticeView.state = 2
                }
            }
        }
    }

    /**
     * Picks 6 columns on a landscape pad, 4 on other pads or open Tahiti devices, and 2 otherwise.
     * Each column gets (screenWidth − 48dp − (columns − 1) × 8dp) / columns as its image size; for
     * example, at density 1 a 360px phone gives (360 − 48 − 8) / 2 = 152.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyGridLayout() {
        updateBottomMargin()

        val rvStartEndPadding = dp2px(20f)

        val mScreenWidth = getScreenWidth()
        val gridCount = if (DeviceUtils.isPad() && resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
            6
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
            4
        } else {
            // In card mode three the toolbar gets 8dp side insets; otherwise it has no padding.
            if (HiboardUtils.isCardModeThree()) {
                mBinding.llToolbarContainer.setPadding(dp2px(8f), 0, dp2px(8f), 0)
            } else {
                mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
            }
            2
        }
        val gridPadding = when (gridCount) {
            0 -> 200
            else -> (mScreenWidth - dp2px(24f) * 2 - (gridCount - 1) * dp2px(8f)) / gridCount
        }
        // The same 20dp is used as the list's side padding and as the adapter's item padding.
        mBinding.rvFastAppMore.setPadding(rvStartEndPadding, 0, rvStartEndPadding, 0)
        adapter.imageSize = gridPadding
        adapter.itemPadding = rvStartEndPadding
        mServiceLayoutManager.spanCount = gridCount
        // The span count and the item sizes both changed, so every visible item is rebound.
        adapter.notifyDataSetChanged()
        // 设置到底部高度
        mBinding.rvFastAppMore.setPadding(
            mBinding.rvFastAppMore.paddingStart, mBinding.rvFastAppMore.paddingTop, mBinding.rvFastAppMore.paddingEnd, bottomInset
        )
    }

    /**
     * The value named background is the item padding passed to the adapter. A landscape pad gets 2
     * spans with 24dp; the other cases get 1 span.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyListPadding() {
        updateBottomMargin()
        var spanCount = 1
        val background = when {
            DeviceUtils.isPad() && resources.configuration.orientation == ORIENTATION_LANDSCAPE -> {
                dp2px(24f).also {
                    mBinding.rvFastAppMore.setPadding(0, 0, 0, 0)
                    mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
                    spanCount = 2
                }
            }

            // Centres a single column as wide as 6 columns of the given column spec. The side
            // padding is the leftover width per side minus the 12dp item padding, for example
            // (1600 − 1000) / 2 − 12 = 288 at density 1.
            DeviceUtils.isOpenTahitiOrPad() -> {
                val screenWidth = getScreenWidth()
                val columnWidth = HwColumnSystem(
                    this, "c4m24g12-c8m24g12-c12m24g12", screenWidth,
                    getScreenHeight(), Resources.getSystem().displayMetrics.density
                ).getColumnWidth(6)
                val itemPadding = dp2px(12f)
                val padding = (screenWidth - columnWidth.toInt()) / 2 - itemPadding
                mBinding.rvFastAppMore.setPadding(padding, 0, padding, 0)
                mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
                itemPadding
            }

            else -> {
                // Card mode three uses 32dp item padding and 8dp toolbar insets; other phones use
                // 24dp with no toolbar padding.
                if (HiboardUtils.isCardModeThree()) {
                    dp2px(32f).also {
                        mBinding.rvFastAppMore.setPadding(0, 0, 0, 0)
                        mBinding.llToolbarContainer.setPadding(dp2px(8f), 0, dp2px(8f), 0)
                    }
                } else {
                    dp2px(24f).also {
                        mBinding.rvFastAppMore.setPadding(0, 0, 0, 0)
                        mBinding.llToolbarContainer.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
        val linearPadding = background
        adapter.itemPadding = linearPadding
        mServiceLayoutManager.spanCount = spanCount
        adapter.notifyDataSetChanged()
        // 设置到底部高度
        mBinding.rvFastAppMore.setPadding(
            mBinding.rvFastAppMore.paddingStart, mBinding.rvFastAppMore.paddingTop, mBinding.rvFastAppMore.paddingEnd, bottomInset
        )
    }

    /**
     * Clicks that the double-click check flags are dropped before the back icon test.
     */
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick(v)) return
        if (v == mBinding.ivBack) {
            finish()
        }
    }

    /**
     * While the blur menu is showing, back only closes the menu; a later back press leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (fastAppManager.isBlurEnabled()) {
            fastAppManager.onDestroyBlur()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs only for changes the activity handles without being recreated. It closes any open blur
     * menu, then recomputes spans, paddings and item sizes for the new screen size.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged")
        fastAppManager.onDestroyBlur()
        mBinding.apply {
            if (layoutType != 8) {
                applyListPadding()
            } else {
                applyGridLayout()
            }
        }
    }

    /**
     * Exposure recording stops and scroll-to-top is turned off while the activity is not in front;
     * onResume turns both back on. The blur menu is also closed here.
     */
    override fun onPause() {
        super.onPause()
        paginator?.endExposure()
        mBinding.rvFastAppMore.setScrollTopEnable(false)
        fastAppManager.onDestroyBlur()
    }

    override fun onResume() {
        super.onResume()
        paginator?.scheduleExposureRecord()
        mBinding.rvFastAppMore.setScrollTopEnable(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs in the view model's scope, so stopping the activity does not cancel it.
        viewModel.viewModelScope.launch { updateHiBoardState(viewModel) }
    }

    /**
     * The list padding is reset only when the visible height changes. The stored bottomInset is
     * then reused by the next layout pass.
     */
    override fun onApplyWindowInsets(visibleHeight: Int, insets: WindowInsets) {
        mBinding.fastAppBasePattern.computeAroundPadding(insets)
        if (bottomInset != visibleHeight) {
            bottomInset = visibleHeight
            mBinding.rvFastAppMore.setPadding(
                mBinding.rvFastAppMore.paddingStart, mBinding.rvFastAppMore.paddingTop, mBinding.rvFastAppMore.paddingEnd, bottomInset
            )
        }
    }
}
