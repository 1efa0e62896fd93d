/*
 * Hosts the card service page inside a FrameLayout. createView inflates the layout and attaches
 * the view to the host container. It also subscribes to a sticky event bus key and to the floor
 * manager's client list, then returns the RecyclerView. Each floor client emission runs initView,
 * which builds one ItemAdapter per client, persists hasInitialData when an adapter reports no more
 * data, and passes the adapters to a runnable that installs them once the card factory has loaded.
 * Host lifecycle callbacks adjust scroll-to-top, exposure tracking and per-floor adapter hooks,
 * and onDestroy removes what createView and initView registered. refreshData and
 * refreshNoticeViewUi switch between the main layout and a lazily inflated notice view, based on
 * hasInitialData and network availability.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.hos.api.common.HosRequest
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.HosReportEvent
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.ReportEventExtra
import com.hihonor.servicecenter.feature_card_service.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation

import java.lang.ref.WeakReference

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainRecyclerView
import com.hihonor.hos.api.common.HosCallClient
import unnamed.ApplicationDiProvider
import unnamed.AppContext
import unnamed.BottomViewHeightProvider
import unnamed.CardServiceRefresher
import unnamed.ConfigValues
import unnamed.DelegateAdapter
import unnamed.CardServiceDataObserver
import unnamed.FreqCtrlUseCase
import unnamed.HiboardUtils
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import unnamed.ItemAdapter
import unnamed.ICardServiceView
import unnamed.ViewPositionClickListener
import unnamed.CardServiceViewNetworkStateObserver
import unnamed.NetworkStateHolder
import unnamed.NetworkMonitor as NetworkStateManager
import unnamed.SetAdaptersRunnable
import unnamed.RecyclerViewExposureHelper3 as RecyclerViewExposureHelper

class CardServiceView(
    context: Context
) : FrameLayout(context, null, 0, 0), ICardServiceView, DIAware {

    /**
     * The DI container is built lazily from the view's context, so floorManager is resolved on
     * first access and not at construction.
     */
    override val di: DI by lazy(ApplicationDiProvider(context))
    private val floorManager: IFloorManager by instance()
    /**
     * Lazy, so one instance is shared: the same object must reach both observeStickyForever in
     * createView and removeObserver in onDestroy, or the removal would not match the registration.
     */
    private val initialDataObserver: Observer<String> by lazy { CardServiceDataObserver(this) }

    /**
     * This one instance is called directly at the end of createView, registered through
     * observeNetworkChange in initView, and removed in onDestroy.
     */
    private val networkObserver: Observer<Boolean?> by lazy { CardServiceViewNetworkStateObserver(this, 1) as Observer<Boolean?> }
    private val freqCtrlUseCase: FreqCtrlUseCase by lazy { FreqCtrlUseCase() }

    private var rootView: View? = null

    @JvmField var lifecycleOwner: LifecycleOwner? = null

    @JvmField var mainLayout: View? = null

    //父布局根本View ,主要处理滑动逻辑
    private var nestScrollParent: CustomerNestScrollParent? = null

    //无网络等提示页
    @JvmField var noticeView: NoticeView? = null
    /**
     * Held weakly so this view does not keep the context reachable. It is cleared in onDestroy,
     * after which checkFloorsInitialData skips every floor.
     */
    private var contextRef: WeakReference<Context>? = null
    @JvmField var recyclerView: MainRecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var scrollCount = 0
    /**
     * pageIndex and visibleCount are reset to 0 both in createView and in onNewIntent.
     */
    @JvmField var pageIndex = 0
    @JvmField var recyclerViewExposureHelper: RecyclerViewExposureHelper<Any>? = null
    @JvmField var visibleCount: Int = 0
    @JvmField var floorAdapter: DelegateAdapter? = null
    private var floors: List<IFloorClient>? = null
    @JvmField var networkConnected = false
    @JvmField var dataEmptyListener: ((Boolean) -> Unit)? = null
    /**
     * Read from the "dotStateFileName" preferences at construction, default false. Code here only
     * ever assigns true, and it saves true alongside, so once set, later instances start with
     * true.
     */
    @JvmField var hasInitialData = SPUtils.getBoolean(context, "dotStateFileName", "hasInitialData", false)
    /**
     * Makes the first onResume post a delayed refresh, while later resumes only reschedule
     * exposure recording.
     */
    private var firstResume = true

    /**
     * create view
     */
    override fun createView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        container: FrameLayout,
        extArgs: Any?
    ): View? {
        Logger.d("CardServiceView->", "onActivityCreate")
        pageIndex = 0
        visibleCount = 0

        this.lifecycleOwner = lifecycleOwner
        contextRef = WeakReference(context)
        // A View can have only one parent, so any earlier parent is dropped before
        // container.addView further down, which would otherwise throw IllegalStateException.
        if (parent != null && parent is ViewGroup) {
            (parent as ViewGroup).removeView(this@CardServiceView)
        }
        // If the context has already been collected, nothing is inflated; the view is still added
        // to the container and a null recyclerView is returned.
        contextRef?.get()?.let { ctx ->
            rootView = LayoutInflater.from(ctx).inflate(R.layout.layout_card_service, this, false)
            mainLayout = rootView?.findViewById(R.id.layout_main)
            rootView?.findViewById<View>(R.id.layout_parent)
            nestScrollParent = rootView?.findViewById(R.id.nest_scroll_parent)
            recyclerView = rootView?.findViewById(R.id.recyclerView)
            recyclerView?.setScrollTopPageCount(1)
            // Snapshot of connectivity, fed to networkObserver at the end of createView before any
            // change event arrives.
            networkConnected = NetworkStateManager.isAvailable()

            recyclerView?.itemAnimator = null
            val flewObserver =
                LiveEventBus.get("floorHasInitialData", String::class.java)
            // A sticky observer gets the last value posted even before registration, and
            // observeForever is not lifecycle-bound, hence the manual removal in onDestroy.
            flewObserver.observeStickyForever(initialDataObserver)

            // Bound to lifecycleOwner. Every emission stores the clients and rebuilds the adapters
            // through initView, with a null list treated as empty.
            this.lifecycleOwner?.let { lc ->
                floorManager.floorClients().observe(lc) { clients -> floors = clients; initView(clients.orEmpty(), ctx) }
            }

            // 拼接rootView
            rootView?.let { addView(it) }
        }
        container.addView(this)
        Logger.d("CardServiceView->", "view.addView")
        Logger.d("CardServiceView->", "initForRing")
        // Padding is set here only when cardMode is 0, whereas onScreenChanged updates it
        // unconditionally.
        if (HiboardUtils.cardMode == 0) {
            updateRecyclerPadding()
        }
        (extArgs as? HnSearchViewAutoHideAnimation)?.let {
            // extArgs is used only when it is an HnSearchViewAutoHideAnimation; any other value is
            // ignored.
            nestScrollParent?.searchViewAnim = it
        }
        networkObserver.onChanged(networkConnected)
        return recyclerView
    }

    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = super.diContext


    /**
     * 类似应用的onPause生命周期
     */
    override fun onActivityPause() {
        Logger.d("CardServiceView->", "onActivityPause")
        // The fallback log covers the case where no exposure helper has been assigned yet.
        recyclerViewExposureHelper?.onInvisible()
            ?: Logger.i("CardServiceView->", "recyclerViewExposureHelper not initialized")
        val adapter = recyclerView?.adapter
        if (adapter is DelegateAdapter) {
            adapter.floorAdapters.forEach {
                (it as ItemAdapter<*, *>).onViewAttached()
            }
        }
        // Scroll-to-top stays disabled while paused and is enabled again in onResume.
        recyclerView?.setScrollTopEnable(false)
    }

    /**
     * 类似应用的onDestroy生命周期，移除观察者
     */
    override fun onDestroy() {
        Logger.d("CardServiceView->", "onActivityDestroy")
        // Child views are removed only if the layout was inflated in createView.
        rootView?.let {
            removeAllViews()
        }
        contextRef = null
        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null
        floorAdapter?.let {
            // Each child adapter drops the DelegateAdapter's inner observer before the list is
            // cleared, so it no longer calls back into the discarded parent adapter.
            it.floorAdapters.forEach { childAdapter ->
                (childAdapter as ItemAdapter<*, *>).unregisterAdapterDataObserver(it.innerObserver)
            }
            it.floorAdapters.clear()
        }
        floorAdapter = null
        // Pairs with observeNetworkChange in initView and with the lazy networkObserver instance.
        NetworkStateManager.removeAvailabilityObserver(networkObserver)
        val flewObserver =
            LiveEventBus.get("floorHasInitialData", String::class.java)
        flewObserver.removeObserver(initialDataObserver)
        recyclerViewExposureHelper?.destroy()
        // The lifecycle-bound observers are removed before lifecycleOwner is cleared, because the
        // owner is needed to find them.
        lifecycleOwner?.let {
            floorManager.floorClients().removeObservers(it)
            NetworkStateHolder.networkStateLiveData.removeObservers(it)
        }
        lifecycleOwner = null
    }

    /**
     * 类似应用的onResume生命周期
     */
    override fun onResume() {
        Logger.d("CardServiceView->", "onActivityResume")
        val adapter = recyclerView?.adapter
        if (adapter is DelegateAdapter) {
            adapter.floorAdapters.forEach {
                (it as ItemAdapter<*, *>).onViewDetached()
            }
        }
        recyclerView?.setScrollTopEnable(true)
        // Only the first resume posts CardServiceRefresher on the RecyclerView after 350 ms. If
        // recyclerView is null nothing is posted, but firstResume still turns false.
        if (firstResume) {
            firstResume = false
            recyclerView?.postDelayed(CardServiceRefresher(this), 350)
        } else {
            recyclerViewExposureHelper?.scheduleExposureRecord()
        }
    }

    /**
     * 类似应用的onStop生命周期
     */
    override fun onActivityStop() {
        Logger.d("CardServiceView->", "onActivityStop")
        // Only a settling fling is stopped on stop; an idle list or a drag in progress is left
        // alone.
        recyclerView?.takeIf {
            it.scrollState == RecyclerView.SCROLL_STATE_SETTLING
        }?.also {
            Logger.i("CardServiceView->", "recyclerView stopScroll")
            recyclerView?.stopScroll()
        }
    }

    override fun onNewIntent() {
        Logger.d("CardServiceView->", "onNewIntent")
        pageIndex = 0
        visibleCount = 0
        // The layout manager is cached here, so getLayoutManager returns null until onNewIntent
        // has run at least once.
        layoutManager = recyclerView?.layoutManager as? GridLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)

    }

    override fun onScreenChanged() {
        updateRecyclerPadding()
    }

    override fun refreshData() {
        Logger.d("CardServiceView->", "refreshData  hasInitialData=$hasInitialData")
        // Before refreshing, a page with no initial data and a working network shows notice state
        // 1, which refreshNoticeViewUi treats as loading, and hides the main layout.
        if (!hasInitialData) {
            if (NetworkStateManager.isAvailable()) {
                //初始数据空白且网络正常
                initNetworkNoticeView()
                noticeView?.state = 1
                mainLayout?.visibility = GONE
            }
        }

        val context = contextRef?.get()
        // The callback re-checks the floors and updates the notice only while no initial data has
        // been recorded. Once hasInitialData is true the result only gets logged.
        floorManager.refresh {
            Logger.d("CardServiceView->", "refreshData, result:$it ,hasInitialData=$hasInitialData")
            if (!hasInitialData) {
                checkFloorsInitialData()
                refreshNoticeViewUi(this)
            }
        }
    }

    override fun scrollToTop() {
        Logger.d("CardServiceView->", "scrollToTop runs")
        // Returns without acting while the list is moving, so a running scroll is not interrupted.
        if (this.recyclerView != null && this.recyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        if (this.recyclerView != null && this.recyclerView!!.layoutManager != null) {
            Logger.d("CardServiceView->", "CardServiceView scrollToTop")
            this.recyclerView!!.stopScroll()
            this.recyclerView!!.scrollToTop()
        }
    }

    override fun setDataIsEmptyChangedListener(listener: (Boolean) -> Unit) {
        dataEmptyListener = listener
    }

    /**
     * Bounds-checked lookup: with 5 items, finalPos 4 returns that item's type and finalPos 5
     * returns null. A missing adapter counts as 0 items, so every call then returns null.
     */
    override fun getItemViewType(finalPos: Int): Int? {
        return if ((floorAdapter?.getItemCount() ?: 0) > finalPos) floorAdapter?.getItemViewType(
            finalPos
        ) else null
    }

    override fun getLayoutManager(): GridLayoutManager? {
        return layoutManager
    }

    /**
     * 初始化无网络提示页
     */
    fun initNetworkNoticeView() {
        // The non-null noticeView guards the ViewStub, which can be inflated only once; observers
        // and the click listener are therefore set up a single time.
        noticeView ?: run {
            Logger.d("CardServiceView->", "initNetworkNoticeView")
            noticeView = rootView?.findViewById<ViewStub>(R.id.network_notice_view)?.inflate() as NoticeView
            lifecycleOwner?.let {
                // The notice view's bottom padding follows the bottom view height for as long as
                // lifecycleOwner is active.
                BottomViewHeightProvider.bottomViewHeightLiveData.observe(it) { bottomViewHeight ->
                    noticeView?.setPadding(0, 0, 0, bottomViewHeight)
                }
            }
            // An action of 2 with a non-negative first argument opens mobile data settings. An
            // action of 5, matching the empty-data state set in refreshNoticeViewUi, retries
            // refreshData.
            noticeView?.clickListener = ViewPositionClickListener { view, i, i2 ->
                if (i2 == 2 && i >= 0) {
                    HiboardUtils.openMobileDataSettings(contextRef?.get())
                } else if (i2 == 5) {
                    refreshData()
                }
            }
        }
    }

    /**
     * 更新RecyclerView的Padding值
     */
    private fun updateRecyclerPadding() {
        // Horizontal margin: 18dp on a tablet or open foldable, 20dp in card mode three, otherwise
        // 12dp. The same value is applied to both the left and right padding.
        val margin = if (DeviceUtils.isOpenTahitiOrPad()) {
            Logger.d("CardServiceView->", "isTablet || isFoldingScreenFull")
            context.dp2px(18f)
        } else if (HiboardUtils.isCardModeThree()) {
            Logger.d("CardServiceView->", "isRingScreen")
            context.dp2px(20f)
        } else {
            Logger.d("CardServiceView->", "isNormal")
            context.dp2px(12f)
        }
        recyclerView?.setPadding(margin, 0, margin, 0)
        recyclerView?.setTag(HnPatternHelper.PADDING_LEFT, null)
        recyclerView?.setTag(HnPatternHelper.PADDING_RIGHT, null)
    }

    companion object {
        /**
         * 请求各个楼层时是否有数据
         */
        @JvmStatic
        fun CardServiceView.checkFloorsInitialData() {
            // Asks each stored floor client to create its adapter. Any ItemAdapter whose hasMore()
            // is false sets hasInitialData, notifies dataEmptyListener with true and persists the
            // flag; the listener can fire once per such floor.
            this.floors?.forEach { clientFloorAdapter ->
                contextRef?.get()?.let {
                    val _adapter = clientFloorAdapter.create()
                    if (_adapter is ItemAdapter<*, *>) {
                        Logger.d(
                            "CardServiceView->",
                            "floorHasInitialData hasInitialData ${_adapter.hasMore()}"
                        )
                        if (!_adapter.hasMore()) {
                            Logger.d("CardServiceView->", "floorHasInitialData hasInitialData")
                            this.hasInitialData = true
                            dataEmptyListener?.invoke(true)
                            SPUtils.save(
                                AppContext.getContext(),
                                "dotStateFileName",
                                "hasInitialData",
                                true
                            )
                        }
                    }
                }
            }
        }

        /**
         * 根据初始数据与网络状态刷新提示页UI
         */
        @JvmStatic
        fun refreshNoticeViewUi(cardServiceView: CardServiceView) {
            with(cardServiceView) {
                val state = noticeView?.state
                Logger.d(
                    "CardServiceView->",
                    "refreshNoticeViewUi state=$state,hasInitialData=${hasInitialData}"
                )
                // With no initial data and a network, the page shows state 5 with the empty-data
                // tips. Otherwise it goes back to normal only from state 1, or from state 5 once
                // data exists. Example: refreshData sets state 1, the floor check sets
                // hasInitialData, so this branch is skipped and state 1 becomes 0 with the main
                // layout visible.
                if (!hasInitialData && NetworkStateManager.isAvailable()) {
                    initNetworkNoticeView()
                    noticeView?.state = 5
                    val configValues = ConfigValues().apply {
                        label =
                            AppContext.getContext().getString(R.string.check_network_service_data_empty_tips)
                        // limit carries a drawable resource id for the empty-data image.
                        limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                    }
                    noticeView?.showNoticeOption(configValues)
                    mainLayout?.visibility = View.GONE
                } else { // 加载中，或已有初始数据且处于无数据状态时，切换为正常
                    if (noticeView?.state == 1 || (hasInitialData && noticeView?.state == 5)) {
                        noticeView?.state = 0
                        mainLayout?.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * 上报 FrequencyCtrlInfo
         */
        fun reportFreqCtrlEvent(cardView: CardServiceView,freqCtrlList: List<FrequencyCtrlInfoModel>?, trackId: String) {
            // A null or empty list sends nothing.
            if (freqCtrlList.isNullOrEmpty()) {
                return
            }
            with(cardView) {
                val useCase = freqCtrlUseCase
                // Each model becomes an id and flag pair. The list is serialized to a JSON string
                // stored under the single "frequencyCtrl" extra, which is then nested inside the
                // event's own JSON.
                val frequencyCtrlInfos = freqCtrlList.map {
                    FrequencyCtrlInfo(it.frequencyCtrlId, it.frequencyCtrlFlag)
                }
                val extras = ArrayList<ReportEventExtra>()
                extras.add(ReportEventExtra("frequencyCtrl", frequencyCtrlInfos.toJson()))
                val event = HosReportEvent("0", trackId, extras)
                // A serialization failure is logged and yields null, so no request is sent.
                val eventReportParams = try {
                    event.toJson()
                } catch (e: Exception) {
                    Logger.e(
                        "FreqCtrlEventReportUseCase",
                        "reportEvent2Hos,reportFreqCtrEvent toJson error,msg = " + e.message
                    )
                    null
                }
                Logger.d("FreqCtrlEventReportUseCase", "reportEvent2Hos,eventReportParams = $eventReportParams")
                if (eventReportParams != null) {
                    // enqueue gets a null callback, so the "reportEvent" call's result is not
                    // handled here.
                    val request = HosRequest.Builder().setMethod("reportEvent").setParams(eventReportParams).build()
                    Logger.d("FreqCtrlEventReportUseCase", "reportEvent2Hos,start invoke")
                    (useCase.client.value as HosCallClient).newCall(request).enqueue(null)
                }
            }
        }

        // 从埋点参数中提取需要上报的字段
        fun CardServiceView.buildReportParams(params: LinkedHashMap<String, Any?>): LinkedHashMap<String, String> {
            // The seven fixed keys are always present, as an empty string when absent or null. The
            // optional keys are copied only when non-null. A non-String value under any read key
            // throws ClassCastException. Example: {tp_id="a", floor=null} gives tp_id="a", six
            // empty fixed keys and no floor key.
            val reportParams = LinkedHashMap<String, String>()
            reportParams["tp_id"] = (params["tp_id"] as String?).orEmpty()
            reportParams["service_id"] = (params["service_id"] as String?).orEmpty()
            reportParams["event_type"] =(params["event_type"] as String?).orEmpty()
            reportParams["app_scan_install"] = (params["app_scan_install"] as String?).orEmpty()
            reportParams["card_id"] = (params["card_id"] as String?).orEmpty()
            reportParams["card_type"] = (params["card_type"] as String?).orEmpty()
            reportParams["card_size"] = (params["card_size"] as String?).orEmpty()
            val cardCode = (params["card_name"] as String?)
            if (cardCode != null) {
                reportParams["card_name"] = cardCode
            }
            val floorCode = (params["floor"] as String?)
            if (floorCode != null) {
                reportParams["floor"] = floorCode
            }
            val kingKongId = (params["kingkong_id"] as String?)
            if (kingKongId != null) {
                reportParams["kingkong_id"] = kingKongId
            }
            val algoId = (params["algo_id"] as String?)
            if (algoId != null) {
                reportParams["algo_id"] = algoId
            }
            val algoTraceId = (params["algo_trace_id"] as String?)
            if (algoTraceId != null) {
                reportParams["algo_trace_id"] = algoTraceId
            }
            val subjectId = (params["subject_id"] as String?)
            if (subjectId != null) {
                reportParams["subject_id"] = subjectId
            }
            val bannerId = (params["banner_id"] as String?)
            if (bannerId != null) {
                reportParams["banner_id"] = bannerId
            }
            val channeId = (params["channel_id"] as String?)
            if (channeId != null) {
                reportParams["channel_id"] = channeId
            }
            val categoryCode = (params["category_code"] as String?)
            if (categoryCode != null) {
                // The category_code value is written under the key category_id.
                reportParams["category_id"] = categoryCode
            }
            return reportParams
        }

        /**
         * 开始为RecyclerView设置Adapter
         */
        fun CardServiceView.initView(clientFloorAdapters: List<IFloorClient>, context: Context) {
            Logger.d("CardServiceView->", "initView")
            // 尝试复用已有的 DelegateAdapter
            floorAdapter = recyclerView?.adapter as? DelegateAdapter
                ?: DelegateAdapter().also { newAdapter ->
                    newAdapter.recyclerView = recyclerView
                }
            val floorAdapters = mutableListOf<ItemAdapter<*, *>>()
            // Clients whose create() result is not an ItemAdapter are dropped from the list.
            clientFloorAdapters.forEach { clientFloorAdapter ->
                val floorAdapter = clientFloorAdapter.create()
                if (floorAdapter is ItemAdapter<*, *>) {
                    // As in checkFloorsInitialData, a floor reporting no more data marks initial
                    // data present, notifies the listener with true and persists the flag.
                    if (!floorAdapter.hasMore()) {
                        hasInitialData = true
                        dataEmptyListener?.invoke(true)
                        SPUtils.save(
                            AppContext.getContext(),
                            "dotStateFileName",
                            "hasInitialData",
                            true
                        )
                    }
                    Logger.d(
                        "CardServiceView->",
                        "floorClients FloorAdapter:$floorAdapter , hasInitialData: $hasInitialData"
                    )
                    floorAdapters.add(floorAdapter)
                }
            }
            // Registered on every initView call with the lifecycle owner; onDestroy removes this
            // observer again.
            NetworkStateManager.observeNetworkChange(networkObserver, lifecycleOwner)
            // The adapters are not set directly: SetAdaptersRunnable installs them once
            // PermanentFactory has loaded.
            PermanentFactory.loadFactoryThenSetAdapter(SetAdaptersRunnable(this, floorAdapters))
        }

    }

}
