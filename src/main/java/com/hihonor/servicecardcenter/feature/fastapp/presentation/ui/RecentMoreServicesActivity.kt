/*
 * Shows a dialog-style page with a grid of service entries, reading optional launch parameters
 * from a JSON intent extra. onCreate binds the list to a lazily built adapter and sets up exposure
 * tracking and optional real-time blur behind the toolbar and bottom bar. It also observes package
 * changes, network recovery and the view model's service state, and onServicesState pushes each
 * state into the adapter and the notice view. updateLayout recomputes side padding, item spacing
 * and span count at creation and on each configuration change, while window insets only adjust
 * bottom paddings.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityRecentMoreServicesBinding
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.ColumnSystemManager
import unnamed.tryMappingFastAppEntity
import unnamed.ConfigValues
import unnamed.DarkModeChecker
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.ExposureTracker2
import unnamed.FastAppMenuManager
import unnamed.LoadState
import unnamed.FastServiceManager2
import unnamed.HiboardUtils
import unnamed.MainMenuManager
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.RealTimeBlurSupport
import unnamed.RecentMoreRefreshAction
import unnamed.RecentMoreServicesAdapter
import unnamed.RecentMoreServicesRefresher
import unnamed.RecentMoreServicesViewModel
import unnamed.RecyclerViewExposureHelper3
import unnamed.StatusBarUtils
import unnamed.TrackManagerImpl
import unnamed.ViewExtension
import unnamed.RecentMoreServicesRecommendTask

class RecentMoreServicesActivity : BaseDialogActivity() {
    lateinit var mBinding: ActivityRecentMoreServicesBinding
    /**
     * Null until onCreate builds it, so the lifecycle callbacks reach it through safe calls.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    @JvmField
    var blurSwitch: HnBlurSwitch? = null

    val viewModel by viewModels<RecentMoreServicesViewModel>()
    /**
     * Starts with one span; updateLayout switches it to two only for a large screen in landscape.
     */
    private val layoutManager = WrapContentGridLayoutManager(this, 1)
    /**
     * Holds the last inset seen. It starts at the navigation bar height and is replaced in
     * onApplyWindowInsets, which feeds the bottom blur height and the bottom paddings.
     */
    private var insetTop = HiboardUtils.navigationBarHeight

    private val mFastServiceManager: FastServiceManager2 by instance()

    /**
     * Lets onResume skip releasing the service manager on the very first resume.
     */
    private var isFirstResume = true

    /**
     * Built on first access, which is the adapter assignment in onCreate. Its tracking parameters
     * are fixed: the category id is "-1", matching the ids sent in exposure.
     */
    internal val adapter by lazy {
        val track = FastServiceTrackParams(
            tpId = "S09",
            tpName = "featured_icon_service_sub_page",
            position = 0,
            category = Category("-1", "最近爱用"),
            eventType = 0
        )

        RecentMoreServicesAdapter(this, track)
    }

    /**
     * Only the first argument is used; the second is ignored.
     */
    private val noticeViewState: (Int, Int) -> Unit = { state, _ ->
        Logger.d(TAG, "noticeViewState = $state")
        mBinding.noticeView.state = state
    }

    private val jumpParams by lazy {
        // A missing extra or a non-String value makes the cast throw, so the catch falls back to
        // "{}" and the page still opens. Callers treat the parsed result as nullable.
        val jsonStr = try {
            intent.extras?.get("IShelfCategoryMoreServicesJumpParamsJSONExtra") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = IShelfCategoryMoreServicesJumpParamsJSONExtra msg = ${e.message}")
            "{}"
        }
        MoshiUtils.fromJson<ShelfCategoryMoreServicesJumpParams>(jsonStr, ShelfCategoryMoreServicesJumpParams::class.java)
    }

    private val scrollListener by lazy {
        RecentMoreServicesScrollListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)

        DataBindingUtil.setContentView<ActivityRecentMoreServicesBinding>(
            this, R.layout.activity_recent_more_services
        ).apply {
            mBinding = this
            rvMoreServices.run {
                setScrollTopPageCount(1)
                layoutManager = this@RecentMoreServicesActivity.layoutManager
                adapter = this@RecentMoreServicesActivity.adapter
                // With no item animator, the full notifyDataSetChanged and range updates redraw
                // without change animations.
                itemAnimator = null
            }

            // The toolbar and bottom blur bar sit over the list and are handed in as shaded views
            // for the exposure helper.
            exposureHelper = RecyclerViewExposureHelper3<Any>(
                recyclerView = rvMoreServices,
                exposureCallback = ExposureTracker2(),
                shadedViews = listOf(gameMoreToolbarContainer, hnBlurBottom)
            )

            if (HiboardUtils.isCardModeThree()) {
                // Widen the toolbar's horizontal margins by 8dp in this card mode
                gameMoreToolbarContainer.run {
                    ViewExtension.updateMargins(
                        layoutParams as ViewGroup.MarginLayoutParams,
                        marginStart + DensityUtils.dpToPx(8f),
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        marginEnd + DensityUtils.dpToPx(8f),
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    )
                }
            }

            updateLayout()
            noticeView.run {
                putOption(
                    5, ConfigValues().apply {
                        limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                        count = R.string.check_network_service_data_empty_tips
                    }
                )
                // Starts in state 1, the same state onServicesState uses while an empty list is
                // refreshing. The option keyed 5 matches the state chosen when there is no data
                // but the network is up.
                state = 1
                clickListener = mNoticeViewClickListener
            }

            // Setting a listener, even null, marks the container clickable, so touches on it are
            // consumed rather than reaching the list beneath.
            gameMoreToolbarContainer.setOnClickListener(null)

            ivBack.setOnClickListener { finish() }

            tvCategoryName.text = "最近爱用"

            hnBlurBottom.minimumHeight = insetTop

            // Blur is set up only when real-time blur is supported; otherwise both bars keep their
            // layout backgrounds and the scroll listener is never attached.
            if (RealTimeBlurSupport.isSupported()) {
                blurSwitch = if (DarkModeChecker.isDarkMode()) {
                    HnBlurSwitch(this@RecentMoreServicesActivity, gameMoreToolbarContainer, 104)
                } else {
                    HnBlurSwitch(this@RecentMoreServicesActivity, gameMoreToolbarContainer, 100)
                }
                val bottomBlurSwitch = if (DarkModeChecker.isDarkMode()) {
                    HnBlurSwitch(this@RecentMoreServicesActivity, hnBlurBottom, 104)
                } else {
                    HnBlurSwitch(this@RecentMoreServicesActivity, hnBlurBottom, 100)
                }
                // The bottom bar's background is cleared so that its blur is what shows.
                hnBlurBottom.background = null
                bottomBlurSwitch.setViewBlurEnable(true)

                rvMoreServices.addOnScrollListener(scrollListener)
                // Called once directly so the listener handles the initial position without
                // waiting for a user scroll.
                scrollListener.onScrolled(rvMoreServices, 0, 0)
            }

            viewModel.getPackageAdded().observe(this@RecentMoreServicesActivity, Observer { RecentMoreServicesRefresher(this@RecentMoreServicesActivity).invoke(it) })
            viewModel.getPackageRemoved().observe(this@RecentMoreServicesActivity, Observer { RecentMoreRefreshAction(this@RecentMoreServicesActivity).invoke(it) })
            // Only a reported value of true triggers remapping; false or null does nothing.
            NetworkMonitor.observeNetworkState(this@RecentMoreServicesActivity, false) { if (it == true) viewModel.tryMappingFastAppEntity() }

            viewModel.servicesLiveData.observe(this@RecentMoreServicesActivity) { onServicesState(it) }

            // Defaults are seeded only on first creation. After recreation the viewModels instance
            // keeps its data, so reseeding and refetching are skipped.
            if (savedInstanceState == null) {
                val defaultData = jumpParams?.defaultData ?: emptyList()
                viewModel.moreServices = defaultData
                // Runs in viewModelScope, so the task outlives activity recreation and is
                // cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    RecentMoreServicesRecommendTask(viewModel, defaultData).execute()
                }
                viewModel.refreshData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Exposure recording stops while the page is hidden, and onResume schedules it again.
        exposureHelper?.onInvisible()
        mBinding.rvMoreServices.setScrollTopEnable(false)
        // Hide the main menu if it is currently shown
        LogUtils.d("MainMenuManager hideMenu")
        MainMenuManager.menuLayout?.let { menu ->
            menu.dismissing = false
            LogUtils.d("hideMenu menuStatus: ${menu.menuStatus}, isDismiss: ${menu.dismissState}")
            // A menu is finished only when its status is true; dismissing is cleared in either
            // case.
            if (menu.menuStatus) {
                menu.dismissState = 0
                menu.onAnimComplete()
            }
        }
    }

    override fun onResume() {
        exposureHelper?.scheduleExposureRecord()
        mBinding.rvMoreServices.setScrollTopEnable(true)
        if (!isFirstResume) {
            // Every resume after the first releases the service manager.
            mFastServiceManager.release()
        }
        isFirstResume = false
        super.onResume()
    }

    override fun onApplyWindowInsets(bottom: Int, windowInsets: WindowInsets) {
        // Only a changed value is applied, which avoids repeated padding passes when the same
        // inset arrives again. The parameter named bottom is what is stored in insetTop.
        if (insetTop != bottom) {
            insetTop = bottom
            mBinding.run {
                hnBlurBottom.minimumHeight = bottom
                // The extra 16dp keeps the last row clear of the bottom bar, the same sum
                // updateLayout uses.
                rvMoreServices.setPadding(
                    rvMoreServices.paddingStart,
                    rvMoreServices.paddingTop,
                    rvMoreServices.paddingEnd,
                    insetTop + DensityUtils.dpToPx(16f)
                )
                noticeView.setPadding(
                    noticeView.paddingStart,
                    noticeView.paddingTop,
                    noticeView.paddingEnd,
                    insetTop
                )
            }
        }
    }

    private fun updateLayout() {
        mBinding.run {
            noticeView.setPadding(
                noticeView.paddingStart,
                noticeView.paddingTop,
                noticeView.paddingEnd,
                insetTop
            )
            val toolbar = gameMoreToolbarContainer
            // The status bar height becomes the toolbar's top padding before it is measured, so
            // the measured height below includes it.
            toolbar.setPadding(
                toolbar.paddingStart,
                StatusBarUtils.getStatusBarHeight(),
                toolbar.paddingEnd,
                toolbar.paddingBottom
            )

            // Passing 0 for both specs measures unconstrained, so measuredHeight is the toolbar's
            // natural height. It is used as the list's top padding so that the first row starts
            // below the overlaying toolbar.
            toolbar.measure(0, 0)
            var paddingEdge = 0
            val itemSpace: Int
            // Every case except a pad in landscape enters here; a pad in landscape keeps zero side
            // padding and 24dp spacing.
            if (!DeviceUtils.isPad() || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                if (DeviceUtils.isOpenTahitiOrPad()) {
                    // Center the list within the grid column width
                    paddingEdge = ColumnSystemManager
                        .getGridColumnWidth(
                            this@RecentMoreServicesActivity,
                            "c4m24g12-c8m24g12-c12m24g12",
                            6
                        ).let {
                            (ColumnSystemManager.getTotalWidth(this@RecentMoreServicesActivity) - it) / 2
                        } - dp2px(12f)
                    itemSpace = dp2px(12f)
                } else {
                    // On other devices the side padding stays 0, and the spacing is 32dp in card
                    // mode three and 24dp otherwise.
                    itemSpace = if (HiboardUtils.isCardModeThree()) dp2px(32f) else dp2px(24f)
                }
            } else {
                itemSpace = dp2px(24f)
            }
            rvMoreServices.setPadding(
                paddingEdge,
                toolbar.measuredHeight,
                paddingEdge,
                insetTop + DensityUtils.dpToPx(16f)
            )
            adapter.itemPadding = itemSpace
            val spanCount = if (ColumnSystemManager.isLargeScreen() &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) 2 else 1
            layoutManager.spanCount = spanCount
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any blur from the menu manager is torn down first, then the layout is recomputed for the
        // new configuration.
        FastAppMenuManager.instance.onDestroyBlur()
        Logger.d(TAG, "onConfigurationChanged")
        updateLayout()
        adapter.run {
            // Every bound item is rebound so it picks up the new itemPadding; an empty adapter is
            // skipped.
            if (itemCount != 0) {
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Captures the list's live layout state before super restores the saved hierarchy, then
        // reapplies it. The position held just before restoration wins over the saved one.
        val rvInstance = mBinding.rvMoreServices.layoutManager?.onSaveInstanceState()
        super.onRestoreInstanceState(savedInstanceState)
        rvInstance?.let { mBinding.rvMoreServices.layoutManager?.onRestoreInstanceState(it) }
        Logger.d(TAG, "onRestoreInstanceState")
    }

    private val mNoticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, what: Int, oldState: Int) {
            // From state 2, any non-negative what opens mobile data settings instead of
            // refreshing.
            if (oldState == 2 && what >= 0) {
                HiboardUtils.openMobileDataSettings(this@RecentMoreServicesActivity)
                return
            }
            // States 4 and 5 retry loading; a click in any other state does nothing.
            if (oldState == 4 || oldState == 5) {
                viewModel.refreshData()
            }
        }
    }

    /**
     * Shows the list of a new state and the notice state pair for it (as the home page's recent
     * list does): while refreshing an empty list shows loading (1); after a result, data gives 0,
     * no data gives 5 with network and 2 without. Idle changes only the list.
     */
    private fun onServicesState(uiState: unnamed.BaseUiState<LoadState, List<com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel>>) {
        Logger.i(TAG, "uiState changed,loadState = ${uiState.loadingState},dataSize = ${uiState.data?.size}")
        // Null data becomes an empty list, and the adapter is updated before the Idle early
        // return, so the list always reflects the newest state.
        adapter.services = uiState.data ?: emptyList()
        adapter.notifyDataSetChanged()
        val hasData = !uiState.data.isNullOrEmpty()
        when (uiState.loadingState) {
            is LoadState.Idle -> return
            is LoadState.Refreshing -> if (!hasData) noticeViewState(1, 0)
            else -> noticeViewState(if (hasData) 0 else if (NetworkMonitor.isAvailable()) 5 else 2, 0)
        }
    }

    companion object {
        private const val TAG = "RecentMoreServicesActivity"
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "S09"
        eventMap["tp_name"] = "featured_icon_service_sub_page"
        // Missing jump parameters or fields are sent as empty strings, so every key is always
        // present.
        eventMap["sp_id"] = jumpParams?.spId ?: ""
        eventMap["sp_name"] = jumpParams?.spName ?: ""
        eventMap["category_name"] = "最近爱用"
        eventMap["category_id"] = "-1"
        eventMap["floor"] = jumpParams?.floor ?: ""
        // exposureDuration is inherited from the base activity and is recorded after the base
        // class has filled its own entries.
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }
}
