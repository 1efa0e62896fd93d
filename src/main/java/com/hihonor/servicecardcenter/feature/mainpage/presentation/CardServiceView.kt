/*
 * Hosts the main card page: it inflates a layout holding a RecyclerView of floor cards plus
 * network-tip and notice views that are inflated on demand, and switches between the list and
 * notice states. onActivityCreate must run first, because it inflates the layout, subscribes to
 * the floor manager's floor list and attaches this view to the given container. Each floor-list
 * emission builds FloorClient instances and hands them to a CardAdapter once PermanentFactory
 * finishes composing. Connectivity changes, guide-state events and the persisted hasInitialData
 * flag together decide which tip or notice state shows. Later lifecycle calls forward resume and
 * pause to the floor clients and the exposure helper, and onDestroy unhooks observers and drops
 * references.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hihonor.hos.api.common.HosRequest
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.NetWorkNoticeTipView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.data.hos.FrequencyCtrlInfo
import com.hihonor.servicecardcenter.base.data.hos.HosReportEvent
import com.hihonor.servicecardcenter.base.data.hos.ReportEventExtra
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.toJson
import java.lang.ref.WeakReference
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import unnamed.CardAdapter
import unnamed.CardViewContract
import unnamed.EmptyNoticeData
import unnamed.ExposureHelper
import unnamed.FloorClient
import unnamed.FloorFactory
import unnamed.FreqCtrlEventReportUseCase
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.NetworkStateMonitor
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.ScreenConfig
import unnamed.ScreenModeHolder

class CardServiceView : FrameLayout, DIAware, CardViewContract {
    /**
     * Taken lazily from the application context, so the context exists at first use; the cast
     * throws if that context is not DIAware.
     */
    override val di: DI by lazy {
        (context.applicationContext as DIAware).di
    }

    /**
     * Nullable lookup: with no IFloorManager binding, floor observation, floor loading and
     * observer removal are all skipped.
     */
    private val floorManager : IFloorManager? by instanceOrNull()
    private val trackerManager : ITrackerManager by instance()
    private var rootView: View? = null
    private var layoutMain: View? = null
    private var networkTipView: NetWorkNoticeTipView? = null
    private var noticeView: NoticeView? = null
    private var recyclerView: MainRecyclerView? = null
    private var cardAdapter: CardAdapter? = null
    private var tipsLayout: LinearLayout? = null
    private var layoutManager: CardLayoutManager? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Weak reference to the activity context so that listeners here don't keep it alive; it is
     * nulled in onDestroy, after which click handlers start nothing.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Gates every connectivity-driven update of the network tip and the notice view.
     */
    private var isNetworkTipEnabled = false
    /**
     * Read by CardLayoutManager.canScrollVertically; false blocks vertical scrolling of the card
     * list.
     */
    internal var canScrollVertically = true
    private var isAttached = false
    private var floors: List<FloorFactory>? = null
    private var pendingCount = 0
    private var isNetworkConnected = false
    private var recyclerViewExposureHelper: ExposureHelper<Any>? = null
    private var pageIndex = 0
    private var pageOffset = 0
    /**
     * Persisted flag read at construction; each place that sets it true also saves it, so later
     * launches start with it already set.
     */
    private var hasInitialData =
        SPUtils.getBoolean(context, "dotStateFileName", "hasInitialData", false)
    private var isLoading = false
    /**
     * Copy of the persisted beginnerGuide preference; while false, fling and over-scroll stay off
     * until a guide_show_state event of 2.
     */
    private var beginnerGuide = false
    /**
     * Separates the first onResume, which delays exposure resumption, from later ones.
     */
    private var isFirstResume = true
    /**
     * Called with true each time a floor marks hasInitialData.
     */
    private var dataEmptyListener : ((Boolean) -> Unit)? = null

    private val mFreqCtrlEventReportUseCase by lazy { FreqCtrlEventReportUseCase() }

    constructor(context: Context) : super(context, null, 0, 0)

    private val networkObserver by lazy {
        // Caches each connectivity value first, then acts only when tips are enabled: offline puts
        // the tip in state 2, inflating it first if needed, and online resets an existing tip to
        // 0. After that, only when beginnerGuide is set, a reconnect while isLoading puts the
        // notice view in state 1.
        Observer<Boolean> { isConnected ->
            isNetworkConnected = isConnected
            if (!isNetworkTipEnabled) {
                return@Observer
            }
            if (!isConnected) {
                if (networkTipView == null) {
                    initNetworkNoticeTip()
                }
                networkTipView?.setState(2)
            } else {
                if (networkTipView != null) {
                    networkTipView?.setState(0)
                }
            }
            if (!beginnerGuide) {
                return@Observer
            }
            if (isConnected && isLoading) {
                if (noticeView == null) {
                    initNoticeView()
                }
                noticeView?.setState(1)
            }
        }
    }

    private val guideViewObserver by lazy {
        // Value 1 drops item animations, freezes over-scroll and fling and jumps to the top; value
        // 2 re-enables over-scroll and fling; other values are ignored. It is registered with
        // observeForever, so onDestroy has to remove it.
        Observer<Int> { state ->
            when (state) {
                1 -> {
                    clearItemAnimator()
                    recyclerView?.enableOverScroll(false)
                    recyclerView?.enablePhysicalFling(false)
                    scrollToTop()
                }

                2 -> {
                    recyclerView?.enableOverScroll(true)
                    recyclerView?.enablePhysicalFling(true)
                }
            }
        }
    }

    override fun onActivityCreate(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        container: FrameLayout,
    ) {
        LogUtils.d("onActivityCreate")
        this.pageIndex = 0
        this.pageOffset = 0
        this.lifecycleOwner = lifecycleOwner
        this.contextRef = WeakReference(context)
        // Views are built before floors are observed, so the observer's initView finds
        // recyclerView already set.
        this.initMainPage()
        this.clearItemAnimator()

        this.lifecycleOwner?.let { owner ->
            this.floorManager?.floorsLiveData()?.observe(owner) {
                floors = it
                this.initView(it, context)
            }
        }
        rootView?.let {
            this.addView(it)
        }
        (parent as? ViewGroup)?.removeView(this@CardServiceView)
        container.addView(this@CardServiceView)
        LogUtils.d("view.addView")
        this.initForRing()
        // Pushes the cached connectivity once, so the tip state is right before any change
        // arrives.
        networkObserver.onChanged(isNetworkConnected)
    }

    /**
     * Inflates the network tip ViewStub on the first call only. The stub has to still be present,
     * since a null result fails the non-null cast.
     */
    private fun initNetworkNoticeTip() {
        LogUtils.d("initNetworkNoticeTip")
        if (this.networkTipView == null) {
            this.networkTipView =
                (rootView?.findViewById<View?>(R.id.network_notice_tip) as ViewStub?)?.inflate() as NetWorkNoticeTipView
            networkTipView?.setClickListener(object : NoticeClickListener {
                override fun onClick(view: View, errorCode: Int, actionType: Int) {
                    val context: Context? = contextRef?.get()
                    // Logs the click through SensInfoLogUtils before opening wireless settings
                    // with the activity context; an ActivityNotFoundException is logged and
                    // dropped.
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "\u5feb\u670d\u52a1",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "networkSettingDialog",
                        "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173"
                    )
                    try {
                        val intent = Intent()
                        intent.action = "android.settings.WIRELESS_SETTINGS"
                        intent.putExtra("use_magic_ui", true)
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.e(e.message)
                    }
                }
            })
        }
        // Cannot recurse without end: the tip is non-null by now, so updateNetworkTipState does
        // not call back into this method.
        if (this.isNetworkTipEnabled) {
            this.updateNetworkTipState()
        }
    }

    /**
     * Chooses the list's horizontal padding and the tips row's side margins by screen form: tablet
     * or unfolded screens give 18/24 dp, screen mode 3 gives 20/32 dp, and other screens give
     * 12/24 dp. Vertical padding is 0 in every branch.
     */
    private fun updateLayoutPadding() {
        val dp12: Int
        val dp24: Int
        val dp18: Int
        if (DeviceUtils.isOpenTahitiOrPad()) {
            LogUtils.d("isTablet || isFoldingScreenFull")
            dp12 = context.dp2px(18.0f)
            dp18 = 0
            dp24 = context.dp2px(24.0f)
        } else if (ScreenConfig.mode == 3) {
            LogUtils.d("isRingScreen")
            dp12 = context.dp2px(20.0f)
            dp24 = context.dp2px(32.0f)
            dp18 = 0
        } else {
            LogUtils.d("isNormal")
            dp12 = context.dp2px(12.0f)
            dp18 = 0
            dp24 = context.dp2px(24.0f)
        }
        recyclerView?.setPadding(dp12, dp18, dp12, dp18)
        if (tipsLayout != null) {
            // The cast assumes tipsLayout sits in a LinearLayout; new margins take effect only
            // once layoutParams is assigned back.
            val layoutParams = tipsLayout?.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = dp24
            layoutParams.marginEnd = dp24
            tipsLayout?.layoutParams = layoutParams
        }
    }

    private fun initMainPage() {
        LogUtils.d("initMainPage")
        // Inflated with attachToRoot false; onActivityCreate adds the root to this view later.
        rootView =
            LayoutInflater.from(AppContext.get())
                .inflate(R.layout.layout_card_service, this, false)
        layoutMain = rootView?.findViewById(R.id.layout_main)
        val layoutParent = rootView?.findViewById<View>(R.id.layout_parent)
        recyclerView = rootView?.findViewById<MainRecyclerView>(R.id.recyclerView)
        recyclerView?.setScrollTopPageCount(1)
        tipsLayout = rootView?.findViewById(R.id.linear_tips)
        // Seeds cached connectivity before networkObserver is first invoked.
        isNetworkConnected = NetworkStateMonitor.isConnected()
        beginnerGuide =
            SPUtils.getBoolean(
                AppContext.get(),
                "dotStateFileName",
                "beginnerGuide",
                false
            )
        // Until the beginner guide is done, fling and over-scroll stay off and the guide-state
        // event decides when they return.
        if (!beginnerGuide) {
            recyclerView?.enableOverScroll(false)
            recyclerView?.enablePhysicalFling(false)
            LiveEventBus.get("guide_show_state", Int::class.java).observeForever(guideViewObserver)
        }
    }

    private fun initForRing() {
        LogUtils.d("initForRing")
        // At creation, padding is applied only in screen mode 0; other modes get it from
        // onScreenModeChanged.
        if (ScreenConfig.mode == 0) {
            this.updateLayoutPadding()
        }
    }

    /**
     * Forwards resume to every floor client and re-enables scroll-to-top. The first resume posts
     * exposure resumption on the list after SCROLL_REVERSE_DELAY (350 ms); later resumes run it at
     * once. With no list, the first resume never resumes exposure.
     */
    override fun onResume() {
        LogUtils.d("onActivityResume $beginnerGuide,,,$canScrollVertically")
        if (beginnerGuide && canScrollVertically) {
            clearItemAnimator()
        }
        (recyclerView?.adapter as? CardAdapter)?.floorClients?.forEach { floorAdapter ->
            floorAdapter.onResume()
        }
        recyclerView?.setScrollTopEnable(true)
        if (isFirstResume) {
            isFirstResume = false
            val runnable = Runnable {
                recyclerViewExposureHelper?.resume()
            }
            recyclerView?.postDelayed(runnable, SCROLL_REVERSE_DELAY)
        } else {
            recyclerViewExposureHelper?.resume()
        }
    }

    override fun onScreenModeChanged() {
        updateLayoutPadding()
    }

    /**
     * Counterpart of onResume: pauses exposure tracking and each floor client, then disables
     * scroll-to-top.
     */
    override fun onActivityPause() {
        LogUtils.d("onActivityPause")
        if (recyclerViewExposureHelper != null) {
            recyclerViewExposureHelper?.pause()
        } else {
            LogUtils.i("recyclerViewExposureHelper not initialized")
        }
        (recyclerView?.adapter as? CardAdapter)?.floorClients?.forEach { floorAdapter ->
            floorAdapter.onPause()
        }
        recyclerView?.setScrollTopEnable(false)
    }

    override fun onActivityStop() {
        LogUtils.d("onActivityStop")
        // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling that is still settling gets
        // halted on stop.
        if (recyclerView != null && recyclerView?.scrollState == 2) {
            LogUtils.i("recyclerView stopScroll")
            recyclerView?.stopScroll()
        }
    }

    override fun onNewIntent() {
        LogUtils.d("onNewIntent")
        this.pageIndex = 0
        this.pageOffset = 0
        // This field is assigned only here; initView's compose callback reuses it to scroll to the
        // top.
        layoutManager = recyclerView?.layoutManager as? CardLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    override fun setDataIsEmptyChangedListener(listener: (Boolean) -> Unit){
        this.dataEmptyListener = listener
    }

    /**
     * While no initial data is recorded and the device is online, this hides the list behind the
     * notice view in state 1 and clears the tip before loading. The load callback then rechecks
     * the floors and settles the notice UI; once hasInitialData is true, the callback only logs.
     */
    override fun refreshData() {
        LogUtils.d("refreshData  hasInitialData=$hasInitialData")

        if (!hasInitialData && NetworkStateMonitor.isConnected()) {
            initNoticeView()
            networkTipView?.setState(0)
            noticeView?.setState(1)
            layoutMain?.visibility = View.GONE
        }

        floorManager?.loadFloors(contextRef?.get()) {
            LogUtils.d("refreshData, result:$it ,hasInitialData=$hasInitialData")
            if(!hasInitialData) {
                checkFloorsInitialData()
                refreshNoticeViewUi()
            }
        }
    }

    /**
     * Has three outcomes. With no initial data and the device online, it shows the empty notice
     * (state 5) and hides the list. Otherwise the list is revealed only from state 1, or from
     * state 5 once initial data exists. Any other state, including a missing notice view, returns
     * unchanged.
     */
    private fun refreshNoticeViewUi(){
        val state = noticeView?.state
        LogUtils.d("refreshNoticeViewUi state=$state,hasInitialData=$hasInitialData")
        //把上一次的卡片清除，显示空页面
        if (!hasInitialData && NetworkStateMonitor.isConnected()) {
            initNoticeView()
            noticeView?.setState(5)
            val emptyNoticeData = EmptyNoticeData()
            emptyNoticeData.message =
                AppContext.get()
                    .getString(R.string.check_network_service_data_empty_tips)
            emptyNoticeData.iconRes = com.hihonor.servicecenter.R.drawable.ic_empty_data
            noticeView?.setEmptyData(emptyNoticeData)
            layoutMain?.visibility = View.GONE
            return
        }

        if (noticeView?.state != 1 && !(hasInitialData && noticeView?.state == 5)) {
            return
        }

        noticeView?.setState(0)
        layoutMain?.visibility = View.VISIBLE
    }

    /**
     * Peeks at each cached floor instead of creating it. Each FloorClient whose hasInitialData()
     * returns false sets and persists the page flag and notifies the listener, so several such
     * floors notify several times. A null floors list or a lost context does nothing.
     */
    private fun checkFloorsInitialData(){
        floors?.forEach { floorFactory ->
            val context: Context? = contextRef?.get()
            val instance = context?.let { floorFactory.peek(it) }
            if (instance is FloorClient<*, *>) {
                if (!instance.hasInitialData()) {
                    LogUtils.d("floorHasInitialData hasInitialData")
                    hasInitialData = true
                    dataEmptyListener?.invoke(true)
                    SPUtils.save(AppContext.get(), "dotStateFileName", "hasInitialData", true)
                }
            }

        }
    }


    /**
     * Reuses the list's current CardAdapter if there is one, or else creates one bound to the
     * list; cardAdapter is set either way so onDestroy can unhook it. Floors whose create() result
     * is not a FloorClient are dropped.
     */
    private fun initView(floors: List<FloorFactory>, context: Context) {
        LogUtils.d("initView")
        val adapter = (recyclerView?.adapter as? CardAdapter) ?: CardAdapter().also { it.recyclerView = recyclerView }
        cardAdapter = adapter
        val floorClients: MutableList<FloorClient<*, *>> = mutableListOf()
        floors.forEach { floorFactory ->
            (floorFactory.create(context) as? FloorClient<*, *>)?.let {
                // Same rule as checkFloorsInitialData: a client reporting false marks the page
                // flag, notifies the listener and persists the flag.
                if (!it.hasInitialData()) {
                    hasInitialData = true
                    dataEmptyListener?.invoke(true)
                    SPUtils.save(AppContext.get(), "dotStateFileName", "hasInitialData", true)
                }
                LogUtils.d("floorClients FloorAdapter:$it , hasInitialData: $hasInitialData")
                floorClients.add(it)
            }
        }
        // Runs on every floor emission with the same observer instance, after the clients are
        // built.
        NetworkStateMonitor.observe(networkObserver, lifecycleOwner)
        PermanentFactory.loadFactoryThenSetAdapter(object : PermanentFactory.AdapterLoadCallback {
            override fun beforeCompose() {
            }

            // A load error is only logged, so the adapter never receives this round's clients.
            override fun handleError(throwable: Throwable?) {
                LogUtils.e("PermanentFactory handleError: $throwable")
            }

            override fun onComposeFinish() {
                // finishLoadData runs before notifyDataSetChanged, so the refresh sees the new
                // clients; the list then returns to the top and starts its scroll-top checks.
                cardAdapter?.finishLoadData(floorClients, lifecycleOwner)
                (recyclerView?.adapter as? CardAdapter)?.notifyDataSetChanged()
                layoutManager?.scrollToPositionWithOffset(0, 0)
                recyclerView?.startScrollTopJudge()
            }
        })
    }

    /**
     * Inflates the notice ViewStub once. Its click handler opens wireless settings for action type
     * 2 with a non-negative error code, and it reloads through refreshData for action type 5. When
     * tips are enabled, the notice is then set to state 2 offline or 0 online, even if it already
     * existed.
     */
    private fun initNoticeView() {
        if (this.noticeView == null) {
            this.noticeView =
                ((rootView?.findViewById<View?>(R.id.network_notice_view) as ViewStub?)?.inflate() as NoticeView).apply {
                    setClickListener(object : NoticeClickListener {
                        override fun onClick(view: View, errorCode: Int, actionType: Int) {
                            if (actionType == 2 && errorCode >= 0) {
                                val context: Context? = contextRef?.get()
                                SensInfoLogUtils.printSensLog(
                                    218110220,
                                    "servicecenter",
                                    "\u5feb\u670d\u52a1",
                                    "servicecenter",
                                    "com.hihonor.servicecenter",
                                    "networkSettingDialog",
                                    "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173"
                                )
                                try {
                                    val intent = Intent()
                                    intent.action = "android.settings.WIRELESS_SETTINGS"
                                    intent.putExtra("use_magic_ui", true)
                                    context?.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    LogUtils.e(e.message)
                                }
                            } else if (actionType == 5) {
                                refreshData()
                            }
                        }
                    })
                }
        }
        if (this.isNetworkTipEnabled) {
            if (!NetworkStateMonitor.isConnected()) {
                val noticeView = this.noticeView ?: return
                noticeView.setState(2)
                return
            }
            val noticeView2 = this.noticeView ?: return
            noticeView2.setState(0)
        }
    }

    /**
     * Offline, it inflates the tip if needed and sets state 2. Online, it only resets an existing
     * tip to 0 and never inflates one.
     */
    private fun updateNetworkTipState() {
        if (!NetworkStateMonitor.isConnected()) {
            if (this.networkTipView == null) {
                initNetworkNoticeTip()
            }
            val networkTipView2 = this.networkTipView ?: return
            networkTipView2.setState(2)
            return
        }
        val networkTipView3 = this.networkTipView ?: return
        networkTipView3.setState(0)
    }

    /**
     * Tears down the setup. It drops child views, the context, the adapter and the scroll
     * listeners. It unhooks each floor client from the adapter's data observer and empties the
     * client list. It removes the network and guide observers, releases exposure tracking, and
     * removes LiveData observers bound to the lifecycle owner.
     */
    override fun onDestroy() {
        LogUtils.d("onActivityDestroy")
        if (rootView != null) {
            removeAllViews()
        }
        contextRef = null
        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null
        cardAdapter?.let { adapter ->
            adapter.floorClients.forEach { floorClient ->
                floorClient.unregisterAdapterDataObserver(adapter.adapterDataObserver)
            }
            adapter.floorClients.clear()
        }
        cardAdapter = null
        NetworkStateMonitor.removeObserver(networkObserver)
        LiveEventBus.get("guide_show_state", Int::class.java).removeObserver(guideViewObserver)
        recyclerViewExposureHelper?.apply {
            release()
            observer?.let { observer ->
                adapter?.unregisterAdapterDataObserver(observer)
            }
            scrollListener?.let { scrollListener ->
                recyclerView.removeOnScrollListener(scrollListener)
            }
        }
        lifecycleOwner?.let {
            // Runs before lifecycleOwner is nulled, because removeObservers needs the owner.
            floorManager?.floorsLiveData()?.removeObservers(it)
            ScreenModeHolder.screenMode.removeObservers(it)
        }
        lifecycleOwner = null
    }

    private fun clearItemAnimator() {
        // With no item animator, data changes show without change animations.
        recyclerView?.itemAnimator = null
    }

    /**
     * Does nothing while the list or its layout manager is missing; stopScroll halts a running
     * fling first, so it does not continue after the jump.
     */
    override fun scrollToTop() {
        LogUtils.d("scrollToTop runs")
        recyclerView?.let { it ->
            if (it.layoutManager == null) return
            LogUtils.d("CardServiceView scrollToTop")
            it.stopScroll()
            it.scrollToTop()
        }
    }

    companion object {
        /**
         * Milliseconds before the first onResume resumes exposure tracking.
         */
        private const val SCROLL_REVERSE_DELAY = 350L
    }

    /**
     * Maps each model's id and flag to FrequencyCtrlInfo, serialises them as one frequencyCtrl
     * extra inside a HosReportEvent, and sends it as a reportEvent request with no callback. A
     * null or empty list sends nothing, and a serialisation failure is logged and drops the
     * report.
     */
    private fun reportEvent(frequencyCtrlList: List<FrequencyCtrlInfoModel>?, eventId: String) {
        if (!frequencyCtrlList.isNullOrEmpty()) {
            val useCase = mFreqCtrlEventReportUseCase
            val frequencyCtrlInfos = frequencyCtrlList.map {
                FrequencyCtrlInfo(it.frequencyCtrlId, it.frequencyCtrlFlag)
            }
            val extras = ArrayList<ReportEventExtra>()
            extras.add(ReportEventExtra("frequencyCtrl", frequencyCtrlInfos.toJson()))
            val event = HosReportEvent("0", eventId, extras)
            val eventReportParams = try {
                event.toJson()
            } catch (e: Exception) {
                LogUtils.e("reportEvent2Hos,reportFreqCtrEvent toJson error,msg = ${e.message}")
                null
            }
            LogUtils.d("reportEvent2Hos,eventReportParams = $eventReportParams")
            if (eventReportParams != null) {
                val request = HosRequest.Builder().setMethod("reportEvent").setParams(eventReportParams).build()
                LogUtils.d("reportEvent2Hos,start invoke")
                useCase.hosCallClient.newCall(request).enqueue(null)
            }
        }
    }

    /**
     * Builds a map in a fixed key order. The seven required keys always appear, defaulting to
     * empty strings, while the optional keys are copied only when present and category_code is
     * renamed category_id. Example: {card_id=7, category_code=3} gives card_id=7, category_id=3,
     * and the other six required keys as empty strings.
     */
    private fun normalizeParams(params: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        result["tp_id"] = params["tp_id"] ?: ""
        result["service_id"] = params["service_id"] ?: ""
        result["event_type"] = params["event_type"] ?: ""
        result["app_scan_install"] = params["app_scan_install"] ?: ""
        result["card_id"] = params["card_id"] ?: ""
        result["card_type"] = params["card_type"] ?: ""
        result["card_size"] = params["card_size"] ?: ""
        params["card_name"]?.let { result["card_name"] = it }
        params["floor"]?.let { result["floor"] = it }
        params["kingkong_id"]?.let { result["kingkong_id"] = it }
        params["algo_id"]?.let { result["algo_id"] = it }
        params["algo_trace_id"]?.let { result["algo_trace_id"] = it }
        params["subject_id"]?.let { result["subject_id"] = it }
        params["banner_id"]?.let { result["banner_id"] = it }
        params["channel_id"]?.let { result["channel_id"] = it }
        params["category_code"]?.let { result["category_id"] = it }
        return result
    }

    /**
     * Only a LinkedHashMap argument is reported, and anything else, null included, is ignored. The
     * cast is unchecked, so non-String entries pass through undetected.
     */
    private fun reportTrack(params: Any?) {
        @Suppress("UNCHECKED_CAST")
        (params as? LinkedHashMap<String, String>)?.let {
            trackerManager.report(0, "880601136", it)
        }
    }
}
