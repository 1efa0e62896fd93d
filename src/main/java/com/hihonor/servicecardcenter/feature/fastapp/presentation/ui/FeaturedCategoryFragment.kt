/*
 * Shows a paged recycler list of featured service categories inside a tabbed host, with a notice
 * view that takes its place for loading, offline and empty states. The first lazyLoad call does
 * the setup: it captures the binding, attaches the adapter and a PagingHelper, and observes the
 * view model's LiveData, connectivity state and package add/remove events through callback objects
 * that receive this fragment. Data flows from FeaturedListViewModel.loadData into the adapter, and
 * updateNoticeView picks the notice state from the adapter's contents and the view model's flags.
 * An item click either hands a download service to a download or recall page or starts the app,
 * and user actions report tracking events through ITrackerManager.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFeaturedListBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight4Metrics
import com.hihonor.servicecore.utils.extension.getScreenWidth4Metrics
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.AppHelper
import unnamed.AppStateHolder
import unnamed.BaseListFragment
import unnamed.ConfigCenter
import unnamed.DataBindingConfig
import unnamed.DownloadCallback
import unnamed.EmptyStateCallback
import unnamed.FeaturedListViewModel
import unnamed.FeaturedServiceAdapter
import unnamed.HasDataCallback
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.ListDataCallback
import unnamed.LoadMoreCallback
import unnamed.LoadingStateCallback
import unnamed.MainPageTrackHelper
import unnamed.NoticeCheckTask
import unnamed.NoticeCustomize
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.PackageEventListener
import unnamed.PagingHelper
import unnamed.RefreshCallback
import unnamed.RefreshTask
import unnamed.ScrollHelper
import unnamed.ServiceCategory
import unnamed.ServiceDownloadInfo
import unnamed.ServiceStatusHolder
import unnamed.ServiceTrackerEvent
import unnamed.StateCallback
import unnamed.sx0
import java.util.LinkedHashMap
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId

/**
 * 必看品类列表
 */
class FeaturedCategoryFragment: BaseListFragment() {

    private val viewModel: FeaturedListViewModel by viewModels()

    private val mRecentService: IRecentServiceManager by instance()
    private val mFastAppManager: IFastAppManager by instance()
    private val trackerManager: ITrackerManager by instance()

    /**
     * The initial value 1 is bound to the layout's noticeViewState in the first lazyLoad call.
     */
    private val noticeState = MutableLiveData(1)
    /**
     * Created on first use, so it keeps the activity present at that moment, or the application
     * context if there was none.
     */
    private val scrollHelper by lazy { ScrollHelper(activity ?: AppContext.getAppContext()) }
    /**
     * Null until the first lazyLoad builds it around the recycler, so onShow/onHide calls made
     * before that are skipped by the safe calls.
     */
    private var pagingHelper: PagingHelper<Any>? = null
    /**
     * Last seen value of the service_center_recommend config entry; onShowingChanged compares
     * against it to decide whether to reload.
     */
    private var recommendSwitch: String? = null

    /**
     * Reports the tracking map for a category's more entry, then opens the full list activity for
     * that category.
     */
    private val moreClickListener: (LinkedHashMap<String, String>, ServiceCategory) -> Unit = { map, model ->
        trackerManager.trackEvent(
            0,
            "880602102",
            map,
        )
        FastAppMoreListActivity.runAction(activity, model)
    }

    private val fastServiceHelper: FastServiceHelper by lazy {
        FastServiceHelper(this)
    }

    /**
     * Click path for one service item: host-data items first record a click on their resource
     * status, then the code decides whether a download service is intercepted, and only clicks
     * that are not intercepted start the app.
     */
    private val serviceClickHandler: (LinkedHashMap<String, String>, FeaturedService, FastApp) -> Unit =
        { exposureMap, service, fast ->
            LogUtils.d("map = $exposureMap")
            if (service.isHosData()) {
                // Looked up by the FastApp's serviceId, while the interception checks below look
                // up by the FeaturedService's id, falling back to an empty string.
                val resource = viewModel.getResourceStatusByServiceId(fast.serviceId)
                val bundle = Bundle().apply {
                    putString("type", "0")
                }

                LogUtils.d(
                    "trackerAdServiceClickEvent resource UniqueId is " + resource?.baseInfo?.getUniqueId() + " and bundle is " + bundle
                )

                // The click is recorded only when the view model has a resource for the id; a null
                // resource skips it.
                resource?.recordClickEvent(bundle)
            }

            // Download services that are not installed may be handed over to the download/recall page
            val interceptDownload = if (!service.isDownLoadService()) {
                // Non-download services and download services whose app is already installed are
                // never intercepted; otherwise interception depends on the resource's code.
                LogUtils.d("log_hos_featured -> interceptDownload not DownLoadService")
                false
            } else if (viewModel.getResourceStatusByServiceId(service.getServiceId() ?: "")?.isDownloadAppInstalled() == true) {
                LogUtils.d("log_hos_featured -> interceptDownload has installed")
                false
            } else {
                val resource = viewModel.getResourceStatusByServiceId(service.getServiceId() ?: "")
                // code is null when no resource exists, so it cannot equal 200 and the click is
                // not intercepted; for example code 200 intercepts, while 404 or null falls
                // through to starting the app.
                val code = resource?.isNeedInterceptClickEvent()?.first
                LogUtils.d("isNeedInterceptClickEvent code $code")
                LogUtils.d("log_hos_featured -> trackerDownOrRecallAbility")
                // Filled only when a resource exists; the event below is sent in both cases, with
                // an empty map when there is none.
                val linkedHashMap = LinkedHashMap<String, String>()
                resource?.let {
                    linkedHashMap.put(
                        "space_code",
                        it.baseInfo.getBoothId()
                    )
                    linkedHashMap.put(
                        "code",
                        code.toString()
                    )
                    linkedHashMap.put(
                        "service_id",
                        it.iconInfo.serviceId
                    )
                    linkedHashMap.put(
                        "service_name",
                        it.iconInfo.serviceName
                    )
                }
                trackerManager.trackEvent(
                    0, "880601141", linkedHashMap
                )
                if (code == 200) {
                    LogUtils.d("downloadOperationService name :${service.getServiceName()}")
                    // The resource is looked up again here, and DownloadCallback receives both the
                    // tracker and this resource.
                    viewModel.getResourceStatusByServiceId(service.getServiceId() ?: "")?.let {
                        it.openAppDownOrRecallPage(
                            DownloadCallback(
                                trackerManager,
                                it
                            )
                        )
                    }
                    LogUtils.d("log_hos_featured -> interceptDownload downloadService ")
                    true
                } else {
                    false
                }
            }

            if (interceptDownload) {
                LogUtils.d("mServiceItemClickListener interceptDownload")
                // Changes the caller's exposure map in place, so both events below, and any later
                // holder of the map, see event_type 6.
                exposureMap["event_type"] = "6"

                trackerManager.trackEvent(
                    0,
                    "880601114",
                    exposureMap
                )

                // The same map is also sent through trackEventWithUUID after
                // serviceClickDynamicConverter converts it.
                trackerManager.trackEventWithUUID(
                    0,
                    "880601149",
                    ServiceTrackerEvent.serviceClickDynamicConverter(exposureMap)
                )
            } else {
                // Without an attached activity the click does nothing; otherwise the app starts
                // with a ServiceDownloadInfo carrying the map, this fragment, the service and the
                // app.
                activity?.let {
                    fast.start(
                        it,
                        ServiceDownloadInfo(
                            exposureMap,
                            this@FeaturedCategoryFragment,
                            service,
                            fast
                        )
                    )
                }
            }
        }

    /**
     * Built lazily and reads binding?.flRoot at construction, so it must first be used after
     * binding is assigned; lazyLoad and the null check in onConfigurationChanged ensure this, and
     * earlier use would pass a null root.
     */
    private val adapterProvider: FeaturedServiceAdapter by lazy {
        FeaturedServiceAdapter(
            mFastAppManager,
            binding?.flRoot,
            fastServiceHelper,
            moreClickListener,
            serviceClickHandler,
        ).apply {
            // Stable ids let RecyclerView keep item identity across the notifyDataSetChanged call
            // in onConfigurationChanged.
            setHasStableIds(true)
        }
    }

    /**
     * Refreshed from the binding on every lazyLoad; bindBlurPattern does nothing while it is null.
     */
    private var featuredRecycler: FastServiceRecyclerView? = null

    private val packageEventObserver by lazy {
        PackageEventListener(this)
    }

    /**
     * Button type 2 opens settings only when the state is non-negative; types 4 and 5 start a
     * non-first reload; any other combination is ignored.
     */
    private val mNoticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, state: Int, buttonType: Int) {
            if (buttonType == 2 && state >= 0) {
                AppHelper.openSettings(activity)
            } else if (buttonType == 4
                || buttonType == 5
            ) {
                viewModel.loadData(false, trackerManager)
            }
        }
    }

    private var binding: FragmentFeaturedListBinding? = null

    /**
     * Runs the base behavior, then launches RefreshTask in the view model's scope, so the task
     * lives as long as the ViewModel rather than this fragment's view.
     */
    override fun N() {
        super.N()
        viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFastAppManager.dismissMenu()
        // Returning before the first lazyLoad keeps the lazy adapter from being created without a
        // root view.
        if (binding == null) {
            return
        }
        // Clears the adapter's column config and cached item sizes so the full rebind below
        // recomputes them for the new screen.
        adapterProvider.apply {
            isOpenTahitiOrPad = DeviceUtils.isOpenTahitiOrPad()
            cachedColumnConfig = null
            cachedItemSizes.clear()
        }

        activity?.let {
            adjustPadding(it)
        }

        adapterProvider.apply {
            notifyDataSetChanged()
        }

        // Exposure is reported again only in the isTahitiAndOpenState configuration.
        if (DeviceUtils.isTahitiAndOpenState()) {
            adapterProvider.trackExposure(trackerManager)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.hihonor.servicecenter.feature_fastapp.R.layout.fragment_featured_list, 0, null)
    }

    /**
     * Consumes the back press only to close an open menu; returning false lets the host handle it.
     */
    override fun handleBackPressed(): Boolean {
        LogUtils.d("handleBackPressed")
        return mFastAppManager.let {
            if (it.isMenuShowing()) {
                it.dismissMenu()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
    }

    /**
     * Showing resumes paging and may reload; hiding pauses paging and closes any open menu.
     */
    override fun onShowingChanged(isShowing: Boolean, isVisibleChanged: Boolean) {
        super.onShowingChanged(isShowing, isVisibleChanged)
        LogUtils.d("featuredCategoryFragment isShowing = $isShowing")
        binding?.rvFeatured?.setScrollTopEnable(isShowing)
        if (isShowing) {
            pagingHelper?.onShow()
            // Two null values count as unchanged, so a missing config entry alone never triggers a
            // reload.
            val currentSwitch = ConfigCenter.Holder.instance.configData.value?.getString("service_center_recommend")
            // Reload only when the recommend switch has changed
            if (currentSwitch != recommendSwitch) {
                recommendSwitch = currentSwitch
                LogUtils.d("featuredCategoryFragment RECOMMEND_SWITCH_CHANGE")
                viewModel.loadData(false, trackerManager)
            }
        } else {
            pagingHelper?.onHide()
            mFastAppManager.dismissMenu()
        }
    }

    /**
     * The first call wires up the view and observers once; every call, first or not, scrolls to
     * the top, refreshes the jump source and asks the view model to load with the first flag.
     */
    override fun lazyLoad(first: Boolean) {
        LogUtils.d("featuredCategoryFragment lazyLoad first = $first viewModel = $viewModel")
        mFastAppManager.dismissMenu()
        if (first) {
            // Must be assigned before adapterProvider is used below, because the adapter captures
            // binding?.flRoot when it is created.
            binding = dataBinding as? FragmentFeaturedListBinding
            activity?.let {
                adjustPadding(it)
            }
            binding?.noticeViewState = noticeState
            binding?.rvFeatured?.let { recyclerView ->
                val linearLayoutManager = LinearLayoutManager(activity)
                // With no item animator, updates appear without change animations.
                recyclerView.itemAnimator = null
                recyclerView.scrollTopPageCount = 1
                recyclerView.layoutManager = linearLayoutManager
                adapterProvider.apply {
                    isOpenTahitiOrPad = DeviceUtils.isOpenTahitiOrPad()
                    cachedColumnConfig = null
                    cachedItemSizes.clear()
                }
                recyclerView.adapter = adapterProvider
                val loadMoreCallback = LoadMoreCallback(this)
                // Built after the adapter is attached and then handed to it, so adapter and
                // fragment share one helper; LoadMoreCallback receives this fragment to load
                // further pages.
                pagingHelper = PagingHelper(
                    recyclerView,
                    loadMoreListener = loadMoreCallback,
                    preloadEnable = true
                )
                adapterProvider.pagingHelper = pagingHelper
            }
            // Observed with the fragment as owner, unlike the observers below, which use
            // viewLifecycleOwner and are removed when the view is destroyed.
            ServiceStatusHolder.getStatusData().observe(this, Observer(StateCallback(this)))
            // Customizes notice state 5 with the empty-data icon and tip text; updateNoticeView
            // selects state 5 when there is no data while connected.
            NoticeCustomize().apply {
                icon = com.hihonor.servicecenter.R.drawable.ic_empty_data
                textRes = com.hihonor.servicecenter.feature_fastapp.R.string.check_network_service_data_empty_tips
            }.let {
                binding?.noticeView?.setStateCustomize(5, it)
            }

            binding?.noticeView?.setClickListener(mNoticeViewClickListener)

            LogUtils.i("initView,mDataBinding=${binding}," +
                    "rvFeatured=${binding?.rvFeatured}" +
                    "noticeView==${binding?.noticeView}")

            // Each callback object receives this fragment, and together they feed connectivity,
            // refresh, data, loading and empty changes back into the list and notice view.
            AppStateHolder.observe(HasDataCallback(this), viewLifecycleOwner)
            viewModel.refreshEvent.observe(viewLifecycleOwner, Observer(RefreshCallback(this)))
            viewModel.listData.observe(viewLifecycleOwner, Observer(ListDataCallback(this)))
            viewModel.loadingState.observe(viewLifecycleOwner, Observer(LoadingStateCallback(this)))
            viewModel.emptyState.observe(viewLifecycleOwner, Observer(EmptyStateCallback(this)))
            // Package added and removed events share one observer instance.
            LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
                .observe(viewLifecycleOwner, packageEventObserver)
            LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
                .observe(viewLifecycleOwner, packageEventObserver)
        }

        featuredRecycler = binding?.rvFeatured

        // Every lazyLoad starts the list at the top.
        binding?.rvFeatured?.scrollToPosition(0)
        viewModel.jumpSource.value =
            LauncherTrackParams.getJumpSourceByMainPage(MainPageTrackHelper.jumpSource)
        viewModel.loadData(first, trackerManager)
        // Captured after the load request, so the next onShowingChanged compares against the value
        // used by this load.
        recommendSwitch = ConfigCenter.Holder.instance.configData.value?.getString("service_center_recommend")
        // The tag value 0 matches the index 0 passed to addFragmentContentHeaderInfo below.
        featuredRecycler?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 0)
        binding?.headerFramelayout?.setBlurBasePattern(blurBasePattern)
        blurBasePattern?.addFragmentContentHeaderInfo(
            0,
            binding?.subtabContainerHead
        )
        bindScrollView(featuredRecycler)
    }

    override fun onNewIntent(intent: Intent?, pageIndex: String?) {
        super.onNewIntent(intent, pageIndex)
        mFastAppManager.resetMenu()
        viewModel.jumpSource.value =
            LauncherTrackParams.getJumpSourceByMainPage(MainPageTrackHelper.jumpSource)
    }

    /**
     * Ignored while hidden, while not showing, or within the double-click window.
     */
    override fun onTabMoreClick() {
        if (isHidden || DoubleClickUtils.isDoubleClick() || isFragmentShowing.not()) {
            LogUtils.d("isHidden or isDoubleClick or fragmentNotShowing, return!")
            return
        }
        (binding?.rvFeatured?.layoutManager as? LinearLayoutManager)?.let {
            // When the list already sits at its top, it pages forward instead of scrolling up.
            val firstVisibleCompletePosition = it.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleCompletePosition == 0) {
                val lastVisibleCompletePosition = it.findLastCompletelyVisibleItemPosition()
                // The target is always even: if the last fully visible item is 5 the target is 6;
                // if it is 4, the next index 5 is odd, so the target stays 4.
                var scrollPosition = lastVisibleCompletePosition + 1
                if (scrollPosition % 2 != 0) {
                    scrollPosition = lastVisibleCompletePosition
                }
                scrollHelper.scrollTo(it, scrollPosition)
                trackerManager.trackEvent(
                    0,
                    "880601164",
                    linkedMapOf(
                        "tp_id" to "S07",
                        "tp_name" to "featured_icon_service_page",
                        "bottom_tab_id" to "1",
                    )
                )
                return
            }
        }

        // Scrolls to the top only when the list is idle, so a scroll already in progress is not
        // interrupted.
        if (binding?.rvFeatured?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        binding?.rvFeatured?.scrollToTop()
        LogUtils.d("onTabMoreClickScrollToTop")
    }

    /**
     * Same guards as the tab path but without paging forward: a double click or a moving list is
     * ignored.
     */
    override fun onStatusBarClick() {
        if (DoubleClickUtils.isDoubleClick()) {
            LogUtils.d("isDoubleClick")
            return
        }
        if (binding?.rvFeatured?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        binding?.rvFeatured?.scrollToTop()
        LogUtils.d("onStatusBarClickListener")
    }

    /**
     * Fills the caller's map in place with fixed page identifiers and the measured exposure
     * duration before reporting it.
     */
    override fun onPageExposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["event_type"] = "0"
        eventMap["tp_id"] = "S07"
        eventMap["tp_name"] = "featured_icon_service_page"
        eventMap["top_tab_id"] = "2"
        eventMap["top_tab_name"] = "featuredIconService"
        eventMap["bottom_tab_id"] = "1"
        eventMap["bottom_tab_name"] = "fastService"
        eventMap["main_page_jump_source"] =
            LauncherTrackParams.getJumpSourceByMainPage(MainPageTrackHelper.jumpSource)
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.trackEvent(
            0,
            "880601119",
            eventMap
        )
        // Resets the shared jump source after reporting, so later exposures compute their source
        // from "0" until something sets it again.
        MainPageTrackHelper.jumpSource = "0"
    }

    /**
     * After the base call, sets the inherited isFirstLoad flag back to true.
     */
    override fun F() {
        super.F()
        isFirstLoad = true
    }


    /**
     * Computes equal left and right padding for flRoot, column-based on pads and in
     * isTahitiAndOpenState and a fixed dp value otherwise; top and bottom padding stay as they
     * are.
     */
    private fun adjustPadding(context: Context) {
        var containerPadding = 0
        // add for Pad
        if (DeviceUtils.isPad()) {
            val column = HwColumnSystem(
                context,
                "c4m24g12-c8m24g12-c12m24g12",
                context.getScreenWidth4Metrics(),
                context.getScreenHeight4Metrics(),
                Resources.getSystem().displayMetrics.density
            )
            // Landscape uses a span of 8 columns and portrait a span of 6.
            val columnWidth = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                column.getColumnWidth(8).toInt()
            } else {
                column.getColumnWidth(6).toInt()
            }
            //栅格间距+栅格宽度
            val contentWidth = columnWidth + context.dp2px(24f)
            // Centers the content: with a 1600 px screen, a 1000 px column width and 24 dp equal
            // to 72 px, the padding is (1600 - 1072) / 2 = 264 px on each side.
            containerPadding = (context.getScreenWidth4Metrics() - contentWidth) / 2
        } else {
            if (!DeviceUtils.isTahitiAndOpenState()) {
                // 20 dp with large margins and 12 dp otherwise, converted to pixels for the
                // current density.
                containerPadding = context.dp2px(if(AppHelper.isLargeMargin()) 20f else 12f)
            } else {
                val column = HwColumnSystem(
                    context,
                    "c4m24g12-c8m24g12-c12m24g12",
                    context.getScreenWidth4Metrics(),
                    context.getScreenHeight4Metrics(),
                    Resources.getSystem().displayMetrics.density
                )
                // Always a span of 6 columns here, whatever the orientation.
                val columnWidth = column.getColumnWidth(6).toInt()
                //栅格间距+栅格宽度
                val contentWidth = columnWidth + context.dp2px(24f)
                containerPadding = (context.getScreenWidth4Metrics() - contentWidth) / 2
            }
        }

        binding?.flRoot?.apply {
            setPadding(containerPadding, paddingTop, containerPadding, paddingBottom)
        }
    }

    /**
     * Binds the blur pattern only after lazyLoad has set featuredRecycler.
     */
    override fun bindBlurPattern(pattern: HnBlurBasePattern?) {
        featuredRecycler?.let {
            HnPatternHelper.bindRecyclerView(it, pattern)
        }
    }

    /**
     * updateNoticeView invokes it with true each time the adapter reports data.
     */
    var dataCallback : ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Needs a live view, because viewLifecycleOwner throws when the fragment has no view.
         */
        @JvmStatic
        fun updateNoticeView(fragment: FeaturedCategoryFragment) {
            val hasData = fragment.adapterProvider.hasData()
            if (hasData) {
                fragment.dataCallback?.invoke(true)
                // Launched on the view's lifecycle scope, so it is cancelled when the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(sx0.d, block = NoticeCheckTask(null))
            }
            LogUtils.d("page hasData  = $hasData")
            // The order of checks decides the state: any data gives state 0 whatever the
            // connection; without data, loading gives 1 before connectivity is considered, then
            // offline gives 2, and online gives 5 whether or not emptyState is set.
            if (hasData && !AppStateHolder.isConnected()) {
                fragment.binding?.noticeView?.setState(0)
            } else if (hasData && AppStateHolder.isConnected()) {
                fragment.binding?.noticeView?.setState(0)
            } else if (!hasData && fragment.viewModel.loadingState.value == true) {
                fragment.binding?.noticeView?.setState(1)
            } else if (!hasData && !AppStateHolder.isConnected()) {
                fragment.binding?.noticeView?.setState(2)
            } else if (!hasData && fragment.viewModel.emptyState.value == true) {
                fragment.binding?.noticeView?.setState(5)
            } else if (!hasData && AppStateHolder.isConnected()) {
                fragment.binding?.noticeView?.setState(5)
            }
        }
    }
}
