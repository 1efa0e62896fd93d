/*
 * Hosts the service center main page as a FrameLayout that inflates its own layout and is driven
 * by host lifecycle calls: onCreate first, then onResume, onPause, onNewIntent and finally
 * onDestroy. Floor clients observed from the injected floor manager become floor adapters, which
 * are merged into one DelegateAdapter on a grid RecyclerView. A client that is not a FloorAdapter
 * becomes the search adapter of a separate list. Network state, status-bar clicks and screen
 * direction arrive through observers that switch the notice views, refresh data, scroll to the
 * top, and rebuild the grid column count and padding. The scroll listener, scrollToTop and
 * initLayoutManager share lastPosition and offset so that a rebuilt grid returns to the same
 * place.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NetWorkNoticeTipView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface
import com.hihonor.servicecardcenter.contract.floor.FloorAdapter
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.contract.mainpage.IMainPageView
import com.hihonor.servicecardcenter.contract.search.ISearchFloorAdapter
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecenter.feature_mainpage.R
import java.lang.ref.WeakReference
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import unnamed.BannerVisibility
import unnamed.DelegateAdapter
import unnamed.DeviceStateHelper
import unnamed.DisplayUtils
import unnamed.ExposureStateChangeListener
import unnamed.FloorSpanSizeLookup
import unnamed.LogUtils4 as LogUtils
import com.hihonor.servicecore.utils.BarUtils as NavigationBarUtils
import unnamed.ViewPositionClickListener as OnNoticeClickListener
import unnamed.RecyclerViewExposureHelper
import unnamed.ScreenDirectionManager
import unnamed.ScreenTypeUtils
import unnamed.convert2EMap

/**
 * 服务中心首页主页面
 *
 */
class MainPageView: FrameLayout, IMainPageView, DIAware {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Each shorter constructor delegates down to the four-argument one, passing null attributes
     * and zero style values for anything not given.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Held weakly so this view does not keep the activity alive; the notice click handlers pass
     * the possibly null result of get() on to DeviceStateHelper.
     */
    private var activityContext: WeakReference<Context>? = null

    private var backBg: WeakReference<ViewGroup>? = null


    /**
     * The application context must implement DIAware, or this cast fails on first access; the
     * lookup is lazy, so it happens when an injected property is first read.
     */
    override val di: DI by lazy {
        (context.applicationContext as DIAware).di
    }

    /**
     * No trigger is supplied, so each injected property resolves on its first read.
     */
    override val diTrigger: DITrigger?
        get() = null

    /**
     * Root inflated from layout_main_page; every other view field below is looked up inside it by
     * initMainPage.
     */
    private var mainPage: View? = null

    private var recyclerView: RecyclerView? = null

    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Null until initNetworkNoticeTip inflates its ViewStub, so every use goes through a safe
     * call.
     */
    private var networkNoticeTips: NetWorkNoticeTipView? = null

    /**
     * Null until initNetworkNoticeView inflates it, which happens only when the device is offline
     * in onCreate.
     */
    private var networkNoticeView: NoticeView? = null

    private var layoutParent: View? = null

    private var mainLayout: View? = null

    /**
     * Its horizontal margins are rewritten both by resetPadding and by the offline branch of
     * networkObserver, so whichever runs last wins.
     */
    private var networkNoticeTipsParent: LinearLayout? = null

    /**
     * Pixel top of the item at lastPosition, updated while a grid scrolls; initLayoutManager
     * passes it to scrollToPositionWithOffset when it rebuilds the grid.
     */
    private var offset = 0

    /**
     * First visible adapter position, captured by scrollToTop and continueScrollToTop; it is reset
     * to 0 on create and on a new intent.
     */
    private var lastPosition = 0

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Span count chosen by the screen direction observer (2, 4 or 6); it stays 0 until that
     * observer first runs.
     */
    private var columnNumber: Int = 0

    /**
     * Optional binding; when absent, no floor clients are observed and refreshData does nothing.
     */
    private val floorManager: IFloorManager? by instanceOrNull()

    /**
     * Set in initView from the first non-FloorAdapter client; until then the search list has no
     * adapter and visibility toggles are skipped.
     */
    private var searchAdapter: ISearchFloorAdapter? = null
    private var searchFloorView: RecyclerView? = null

    /**
     * Starts true, is cleared at the end of onCreate and is set again after every network
     * callback. The first callback after onCreate therefore skips refreshData, because onCreate
     * already refreshed when connected, while later connected callbacks refresh.
     */
    private var isRefreshedByNetwork = true

    /**
     * Marks a scroll-to-top in progress so that continueScrollToTop can issue one follow-up smooth
     * scroll once scrolling settles.
     */
    private var isClickStatusBar = false

    /**
     * Required binding, unlike floorManager; it is resolved only when the first exposure event is
     * tracked.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * Created by setRecycleExposure when the delegate adapter is first placed on the RecyclerView;
     * null before that, so the resume, pause and destroy hooks skip it.
     */
    private var recyclerViewExposureHelper: RecyclerViewExposureHelper<Any>? = null

    override fun onCreate(context: Context, lifecycleOwner: LifecycleOwner, container: FrameLayout, backgroundView: ViewGroup?) {

        LogUtils.debug("onActivityCreate")
        // Scroll memory is cleared so that a reused view starts at the top when the grid is
        // rebuilt.
        offset = 0
        lastPosition = 0
        // The owner must be stored before initMainPage, which only observes floor clients when an
        // owner exists.
        this.lifecycleOwner = lifecycleOwner
        this.activityContext = WeakReference(context)
        initMainPage()
        this.backBg = WeakReference<ViewGroup>(backgroundView)
        // The view may come back from an earlier container; Android's addView throws if the child
        // still has a parent, so it is detached first.
        val oldParent = parent
        (oldParent as? ViewGroup)?.removeView(this)
        container.addView(this)
        LogUtils.debug("view.addView")
        initForRing()

        // When offline, the full-page notice is inflated instead of refreshing; the network
        // observer can refresh once a connection arrives.
        if (NetworkStateManager.isNetworkConnected()) {
            refreshData()
        }else{
            initNetworkNoticeView()
            LogUtils.debug("refreshData, network is off, wait for connect")
        }
        // Only a view that had a previous parent, meaning it was reused, inflates the network tip
        // here.
        if (oldParent != null) {
            initNetworkNoticeTip()
        }
        isRefreshedByNetwork = false

        // 状态栏点击事件，首页响应滑动动作
        LiveEventBus.INSTANCE.get("STATUS_BAR_CLICK_EVENT", String::class.java).observeForever(statusBarClickObserver)

    }

    /**
     * Lazy, so the same observer instance is passed to observeForever in onCreate and to
     * removeObserver in onDestroy, letting the removal match.
     */
    private val statusBarClickObserver by lazy {
        Observer<String> { action: String? ->
            LogUtils.debug("statusBarClickObserver")
            // Only the confirm action scrolls; setting the flag lets continueScrollToTop repeat
            // the scroll if the first one stops short of position 0.
            if (action == "STATUS_BAR_CLICK_EVENT_CONFIRM") {
                LogUtils.debug("STATUS_BAR_CLICK_EVENT_CONFIRM")
                isClickStatusBar = true
                recyclerView?.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * The tip's clicks always go to DeviceStateHelper, with whatever activity context the weak
     * reference still holds.
     */
    private fun initNetworkNoticeTip() {
        networkNoticeTips =
            mainPage?.findViewById<ViewStub>(R.id.network_notice_tip)?.inflate() as NetWorkNoticeTipView

        networkNoticeTips?.setClickListener(object : OnNoticeClickListener {
            override fun onClick(view: View, state: Int, viewId: Int) {
                DeviceStateHelper.handleNetworkNoticeClick(activityContext?.get())
            }
        })
    }

    /**
     * The bottom margin is set right after inflation so the notice clears the navigation area
     * before it is first shown.
     */
    private fun initNetworkNoticeView() {
        networkNoticeView =
            mainPage?.findViewById<ViewStub>(R.id.network_notice_view)?.inflate() as NoticeView
        setNoticeViewPadding()
        networkNoticeView?.setClickListener(object : OnNoticeClickListener {
            override fun onClick(view: View, state: Int, viewId: Int) {
                // Clicks reporting a negative state are ignored; only states of 0 or more open the
                // network handling.
                if (state >= 0) {
                    DeviceStateHelper.handleNetworkNoticeClick(activityContext?.get())
                }
            }
        })
    }

    /**
     * Runs for each floor client list emitted by the floor manager, so it must tolerate repeated
     * calls on the same RecyclerView.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(floorClients: List<IFloorClient>) {
        LogUtils.debug("initView")
        // An existing layout manager is kept; a vertical list manager is only installed the first
        // time.
        if (searchFloorView?.layoutManager == null) {
            searchFloorView?.layoutManager = LinearLayoutManager(context)
        }
        // Reusing the adapter already on the RecyclerView keeps repeated emissions from creating a
        // new delegate each time.
        delegateAdapter = if (recyclerView?.adapter is DelegateAdapter) {
            recyclerView?.adapter as DelegateAdapter
        } else {
            DelegateAdapter(recyclerView)
        }
        val allAdapters = mutableListOf<FloorAdapter<Any, ViewDataBinding>>()
        // Becomes true when any non-fixed floor already holds data; the content is then shown even
        // while offline.
        var hasInitialData = false
        for (floorClient: IFloorClient in floorClients) {
            val adapterView = floorClient.create()
            // Each client is sorted by what create() returns: floor adapters are collected, and
            // anything else is treated as the search adapter.
            if (adapterView is FloorAdapter<*, *>) {
                if (!adapterView.isFixed && !adapterView.isInnerDataEmpty) {
                    hasInitialData = true
                }
                LogUtils.debug("floorClients FloorAdapter:$adapterView , hasInitialData: $hasInitialData")
                // Every floor may attach a touch helper, while only the last floor that supplies
                // an item animator leaves it set.
                adapterView.getTouchHelper()?.attachToRecyclerView(recyclerView)
                adapterView.getItemAnimator()?.let {
                    recyclerView?.itemAnimator  = it
                }
                @Suppress("UNCHECKED_CAST")
                allAdapters.add(adapterView as FloorAdapter<Any, ViewDataBinding>)

            } else {
                // The network observer is registered only here, so network changes are followed
                // once a search client has arrived.
                searchAdapter = adapterView as ISearchFloorAdapter
                NetworkStateManager.registerObserver(networkObserver)
            }
        }

        // Adapter wiring waits for the permanent card factory to load; everything below runs
        // inside that callback.
        PermanentFactory.loadFactoryThenSetAdapter {
            val owner = lifecycleOwner
            if (owner != null) {
                // Old floor adapters are unregistered from the shared data observer before the
                // list is replaced, so stale adapters stop notifying the delegate.
                delegateAdapter?.let { delegAdapter ->
                    for (floorAdapter in delegAdapter.getAdapters()) {
                        floorAdapter.unregisterAdapterDataObserver(delegAdapter.dataObserver)
                    }
                    delegAdapter.getAdapters().clear()
                    delegAdapter.getAdapters().addAll(allAdapters)
                    for (floorAdapter in delegAdapter.getAdapters()) {
                        floorAdapter.setLifecycleOwner(owner)
                        floorAdapter.registerAdapterDataObserver(delegAdapter.dataObserver)
                        // The floors sit behind the delegate rather than directly on the
                        // RecyclerView, so the attach callback is forwarded by hand; without a
                        // RecyclerView only that forwarding is skipped.
                        val attachedView = delegAdapter.recyclerView ?: continue
                        floorAdapter.onAttachedToRecyclerView(attachedView)
                    }
                    // The delegate recomputes its combined data once all floors are registered.
                    delegAdapter.updateData()
                }
            }

            // The delegate is installed, the scroll listener added and exposure tracking created
            // only when the adapter changes, so later emissions do not stack duplicate scroll
            // listeners.
            if (!recyclerView?.adapter.equals(delegateAdapter)) {
                recyclerView?.adapter = delegateAdapter
                // 滚动停止时更新Banner曝光并继续回到顶部，滚动时记录当前位置的偏移
                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Work is done only when scrolling settles: banner visibility is
                        // re-measured and any pending scroll-to-top is continued.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (recyclerView.layoutManager is LinearLayoutManager) {
                                // GridLayoutManager extends LinearLayoutManager, so this check
                                // also passes for the grid. A blank name makes
                                // setBannerExposure run its BannerFloorAdapter name check.
                                setBannerExposure("")
                            }
                            continueScrollToTop()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager
                        // Only a grid records the offset, because initLayoutManager always
                        // installs a GridLayoutManager.
                        if (layoutManager is GridLayoutManager) {
                            // If the view at lastPosition has scrolled out of the layout, the
                            // previous offset is kept.
                            offset =
                                layoutManager.findViewByPosition(lastPosition)?.top ?: offset
                        }
                    }
                })
                setRecycleExposure()

            }
            recyclerView?.itemAnimator = null

            // Content is shown when connected or when a floor already had data. Otherwise the
            // notice gets state 2, and the main layout and search view are hidden.
            if (NetworkStateManager.isNetworkConnected() || hasInitialData) {
                networkNoticeView?.setState(8)
                mainLayout?.visibility = View.VISIBLE
                searchAdapter?.setSearchViewGone(false)
            } else {
                networkNoticeView?.setState(2)
                mainLayout?.visibility = View.GONE
                searchAdapter?.setSearchViewGone(true)
            }

            // Earlier observers from this owner are removed first, so each initView call leaves
            // exactly one direction observer.
            lifecycleOwner?.let {
                ScreenDirectionManager.screenDirection.removeObservers(it)
                ScreenDirectionManager.screenDirection.observe(it) { direction ->

                    LogUtils.debug("screenDirection = $direction")
                    LogUtils.debug("screenDirection observe runs")
                    // The search adapter is attached here rather than in the loop, so the search
                    // list only receives it once a direction value arrives.
                    searchAdapter?.let { adapter ->
                        searchFloorView?.adapter = adapter as RecyclerView.Adapter<*>
                    }
                    // Direction 1 gives 4 columns on a tablet or full folding screen and 2
                    // otherwise. Any other direction gives 6 on a large landscape screen, 4 on a
                    // medium one, and 2 on anything else. A phone in direction 1 therefore gets a
                    // 2-column grid.
                    columnNumber = when (direction) {
                        1 -> if (ScreenTypeUtils.isTabletOrFoldingScreenFull()) 4 else 2
                        else -> if (ScreenTypeUtils.isLargeLandscapeScreen()) 6 else if (ScreenTypeUtils.isMediumLandscapeScreen()) 4 else 2
                    }

                    // Screen width comes either from the system display metrics or from
                    // DisplayUtils, depending on ScreenTypeUtils, and is handed to every floor
                    // along with the column count.
                    val screenWidth: Int = if (ScreenTypeUtils.useSystemScreenWidth()) Resources.getSystem().displayMetrics.widthPixels else DisplayUtils.getScreenWidth(context)
                    LogUtils.info("screenWidth = $screenWidth")
                    
                    delegateAdapter?.let { adapter ->
                        LogUtils.debug("resetLayout runs")
                        for (floorAdapter in adapter.getAdapters()) {
                            floorAdapter.resetLayout(columnNumber, direction, screenWidth)
                        }
                    }
                    // A fresh grid manager is built after the floors have reset their layouts; it
                    // also restores lastPosition and offset.
                    delegateAdapter?.let { initLayoutManager(it) }
                    resetPadding()
                    Unit
                }
            }
        }
    }

    /**
     * Padding is applied here only when ringScreenState is 0; in other cases it waits for the
     * direction observer or refreshScreen.
     */
    private fun initForRing() {
        LogUtils.debug("initForRing")
        if (DeviceStateHelper.ringScreenState == 0) {
            resetPadding()
        }
    }

    /**
     * 设置屏幕宽度变化时recyclerview的layoutManager
     */
    private fun initLayoutManager(delegateAdapter: DelegateAdapter) {
        LogUtils.debug("initLayoutManager runs")
        // Only the direction observer calls this, after columnNumber has been set to 2, 4 or 6;
        // GridLayoutManager rejects a span count below 1. Span sizes per position come from
        // FloorSpanSizeLookup, which is given the delegate and this manager.
        val gridLayoutManager = GridLayoutManager(context, columnNumber)
        gridLayoutManager.spanSizeLookup = FloorSpanSizeLookup(delegateAdapter, gridLayoutManager)
        LogUtils.debug("spanCount = ${gridLayoutManager.spanCount}")
        recyclerView?.layoutManager = gridLayoutManager
        // Restores the remembered position, for example position 3 with its top at -40 px, so a
        // rotation does not jump back to the top.
        gridLayoutManager.scrollToPositionWithOffset(this.lastPosition, this.offset)
    }

    /**
     * 初始化首页
     */
    private fun initMainPage(): Boolean {
        LogUtils.debug("initMainPage")
        // Inflated with the application context and without attaching, then added once the child
        // views are found.
        mainPage = LayoutInflater.from(AppContext.getContext())
            .inflate(R.layout.layout_main_page, this, false)
        mainLayout = mainPage?.findViewById(R.id.layout_main)
        layoutParent = mainPage?.findViewById(R.id.layout_parent)
        recyclerView = mainPage?.findViewById(R.id.recyclerView)
        recyclerView?.itemAnimator = null
        networkNoticeTipsParent = mainPage?.findViewById(R.id.linear_tips)
        searchFloorView = mainPage?.findViewById(R.id.search_floor)
        // Floor clients are observed only if onCreate has already stored the owner; without an
        // owner, initView is never reached from here.
        val localTheme = lifecycleOwner
        if (localTheme != null) {
            floorManager?.floorClients()?.observe(localTheme) { localFloorClients ->
                if (localFloorClients != null) {
                    initView(localFloorClients)
                }
            }
        }
        mainPage?.let { addView(it) }
        // Always returns true.
        return true
    }


    override fun onResume() {
        LogUtils.debug("onActivityResume")
        // GridLayoutManager extends LinearLayoutManager, so the grid passes this check and banner
        // visibility is re-measured on every resume.
        if (recyclerView != null && recyclerView?.layoutManager is LinearLayoutManager) {
            // Banner可见性设置
            setBannerExposure("")
        }
        setNoticeViewPadding()
        // Exposure tracking resumes only if setRecycleExposure has already created the helper.
        recyclerViewExposureHelper?.onVisible()
    }

    override fun onStop() {
        LogUtils.debug("onActivityStop")
    }

    override fun onNewIntent() {
        LogUtils.debug("onNewIntent")
        // Position memory is cleared so the next rebuilt grid starts at the top.
        offset = 0
        lastPosition = 0
        lifecycleOwner?.let {
            // Re-subscribing delivers the current floor client list to the new observer, which
            // runs initView again; removing the old observer first keeps it to one.
            floorManager?.floorClients()?.removeObservers(it)
            floorManager?.floorClients()?.observe(it) { localFloorClients ->
                if (localFloorClients != null) {
                    initView(localFloorClients)
                }
            }
        }
        if (NetworkStateManager.isNetworkConnected()) {
            refreshData()
        } else {
            LogUtils.debug("refreshData, network is off, wait for connect")
        }
    }

    override fun onPause() {
        LogUtils.debug("onActivityPause")
        // The banner is reported hidden while the page is paused; onResume measures it again.
        BannerVisibility.bannerVisible.postValue(false)
        recyclerViewExposureHelper?.onInvisible()
    }

    override fun onDestroy(context: Context) {
        LogUtils.debug("onActivityDestroy")
        // Child views are removed only when the main page was inflated.
        if (mainPage != null)
            removeAllViews()
        activityContext = null
        // The adapter is cleared before the listeners and the reference, so the RecyclerView lets
        // go of the delegate.
        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null
        // Every floor is unregistered from the shared data observer and the list emptied, so
        // floors kept elsewhere no longer point at this delegate.
        delegateAdapter?.let { delegAdapter ->
            for (floorAdapter in delegAdapter.getAdapters()) {
                floorAdapter.unregisterAdapterDataObserver(delegAdapter.dataObserver)
            }
            delegAdapter.getAdapters().clear()
        }
        delegateAdapter = null
        NetworkStateManager.unregisterObserver(networkObserver)

        // Exposure is first marked invisible, then its listeners are detached; any exception
        // during the detach is logged rather than thrown.
        recyclerViewExposureHelper?.let {
            it.onInvisible()
            try {
                it.recyclerView.clearOnScrollListeners()
                it.adapter?.unregisterAdapterDataObserver(it.adapterDataObserver)
            } catch (e: Exception) {
                Log.e("recordExposureData","onDesExposure ${e.message}")
            }
        }
        // Both owner-bound observers are removed before the owner reference is dropped.
        lifecycleOwner?.let {
            floorManager?.floorClients()?.removeObservers(it)
            ScreenDirectionManager.screenDirection.removeObservers(it)
        }
        lifecycleOwner = null
        // 取消订阅事件
        LiveEventBus.INSTANCE.get("STATUS_BAR_CLICK_EVENT", String::class.java).removeObserver(statusBarClickObserver)
    }

    /**
     * Lazy, so the instance registered in initView is the same one unregistered in onDestroy.
     */
    private val networkObserver by lazy {
        Observer<Boolean> { newState: Boolean? ->
            LogUtils.debug("network state change:$newState")
            // On connect, the search view and main layout are shown and both notices get state 8;
            // data is refreshed unless this is the first callback after onCreate.
            if (newState == true) {
                searchAdapter?.setSearchViewGone(false)
                if (isRefreshedByNetwork) {
                    refreshData()
                }
                networkNoticeTips?.setState(8)
                networkNoticeView?.setState(8)
                mainLayout?.visibility = View.VISIBLE
            } else {
                // On disconnect, the tip is inflated on demand and given state 2, and its parent
                // margins are set to 32 dp on ring screens and 24 dp elsewhere.
                if (networkNoticeTips == null) {
                    initNetworkNoticeTip()
                }
                networkNoticeTips?.setState(2)
                if ((DeviceStateHelper.isRingScreen())) {
                    networkNoticeTipsParent?.let { parentView ->
                        val params = parentView.layoutParams as LinearLayout.LayoutParams
                        params.marginStart = DisplayUtils.dp2px(context, 32f)
                        params.marginEnd = DisplayUtils.dp2px(context, 32f)
                        networkNoticeTipsParent?.layoutParams = params
                    }
                } else {
                    LogUtils.debug("initForRing false")
                    networkNoticeTipsParent?.let { parentView ->
                        val params = parentView.layoutParams as LinearLayout.LayoutParams
                        params.marginStart = DisplayUtils.dp2px(context, 24f)
                        params.marginEnd = DisplayUtils.dp2px(context, 24f)
                        networkNoticeTipsParent?.layoutParams = params
                    }
                }
            }
            // Set after every callback, connected or not, so only the first delivery after
            // onCreate skips the refresh.
            isRefreshedByNetwork = true
        }
    }

    /**
     * The refresh result is only logged; updated floor clients reach initView through the
     * floorClients observer.
     */
    private fun refreshData() {
        LogUtils.debug("refreshData")
        floorManager?.refresh { LogUtils.debug("refreshData, result:$it") }
    }

    /**
     * 屏幕宽度变化时设置paddding值
     */
    private fun resetPadding() {
        // Tablet or full folding screens take priority with 18 dp of list side padding, then ring
        // screens with 20 dp, and all others get 12 dp. The tip margins are 24, 32 and 24 dp
        // respectively, so a normal phone gets 12 dp list sides and 24 dp tip margins.
        val padding: Int
        val padding2: Int
        if (ScreenTypeUtils.isTabletOrFoldingScreenFull()) {
            LogUtils.debug("isTablet || isFoldingScreenFull")
            padding = DisplayUtils.dp2px(context, 18f)
            padding2 = DisplayUtils.dp2px(context,24f)
        } else if (DeviceStateHelper.isRingScreen()) {
            LogUtils.debug("isRingScreen")
            padding = DisplayUtils.dp2px(context, 20f)
            padding2 = DisplayUtils.dp2px(context,32f)
        } else{
            LogUtils.debug("isNormal")
            padding = DisplayUtils.dp2px(context, 12f)
            padding2 = DisplayUtils.dp2px(context,24f)
        }

        // Only horizontal padding is applied; top and bottom are forced to 0.
        recyclerView?.setPadding(padding, 0, padding, 0)
        
        /**
         * 设置横向间距
         */
        networkNoticeTipsParent?.let {
            (it.layoutParams as LinearLayout.LayoutParams).let { params ->
                params.marginStart = padding2
                params.marginEnd = padding2
                networkNoticeTipsParent?.layoutParams = params
            }
        }
    }


    /**
     * 设置banner可见性，首个条目可见面积超过50%时视为可见
     *
     */
    private fun setBannerExposure(name: String?) {

        // The cast accepts the grid as well, since GridLayoutManager is a LinearLayoutManager.
        recyclerView?.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Anything other than the first item being at the top reports the banner as hidden.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                // A blank or null name makes the code check that the first floor's class name
                // contains BannerFloorAdapter before measuring; a non-blank name measures
                // directly. If the first floor is not a banner, nothing is posted.
                if (name.isNullOrBlank()) {
                    (recyclerView.adapter as? DelegateAdapter)?.takeIf { adapter ->
                        adapter.getAdapters().size > 0
                    }?.let { adapter ->
                        val className = adapter.getAdapters()[0].javaClass.name
                        if (className.contains("BannerFloorAdapter")) {
                            postBannerVisibility(recyclerView)
                        }
                    }
                } else {
                    postBannerVisibility(recyclerView)
                }

            } else {
                BannerVisibility.bannerVisible.postValue(false)
            }

        }
    }

    /**
     * Measures the RecyclerView's first child. It counts as visible when more than half of its
     * area is on screen.
     */
    private fun postBannerVisibility(recyclerView: RecyclerView) {
        BannerVisibility.bannerVisible.postValue(
            recyclerView[0].run {
                val visiblePercent = if (this.visibility == View.VISIBLE) {
                    val visibleRect = Rect()
                    if (this.getGlobalVisibleRect(visibleRect)) {
                        val area = this.width * this.height
                        // A zero-size view counts as 0 percent instead of being divided by zero.
                        // For example, a 100x200 child with a 100x120 visible rect gives 12000 /
                        // 20000 = 60 percent, so the banner is reported visible.
                        if (area != 0) {
                            ((visibleRect.height() * visibleRect.width()) * 1.0f / area * 100).toInt()
                        } else 0
                    } else 0
                } else 0
                visiblePercent > 50
            }
        )
    }

    /**
     * isImmersivePad holds the navigation bar height and isCutoutHole holds whether a navigation
     * bar exists. The notice's bottom margin is DisplayUtils.dp2px of 40 dp on tablets or full
     * folding screens and 56 dp elsewhere, plus that height when a bar is present.
     */
    private fun setNoticeViewPadding() {
        val isImmersivePad = NavigationBarUtils.getNavigationBarHeight(context)
        val isCutoutHole = NavigationBarUtils.hasNavigationBar(context)
        val layoutParams = when {ScreenTypeUtils.isTabletOrFoldingScreenFull() -> {
                if (isCutoutHole) {
                    DisplayUtils.dp2px(context, 40f) + isImmersivePad
                } else {
                    DisplayUtils.dp2px(context, 40f)
                }
            }
            else -> {
                if (isCutoutHole) {
                    DisplayUtils.dp2px(context, 56f) + isImmersivePad
                } else {
                    DisplayUtils.dp2px(context, 56f)
                }
            }
        }
        // Does nothing until the notice view has been inflated.
        networkNoticeView?.let { noticeView ->
            (noticeView.layoutParams as RelativeLayout.LayoutParams).bottomMargin = layoutParams
        }
    }

    /**
     * Only the padding is recomputed here; column count and layout changes come from the screen
     * direction observer.
     */
    override fun refreshScreen() {
        resetPadding()
    }

    /**
     * Records the first visible position and scrolls only when it is not already 0; the flag lets
     * the idle listener finish the scroll if it stops early.
     */
    override fun scrollToTop() {
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager?.let { layoutManager ->
                lastPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (lastPosition != 0) {
                    isClickStatusBar = true
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Runs on every idle scroll state. When a flagged scroll settled away from position 0, one
     * more smooth scroll is issued, and the flag is then cleared, so the follow-up happens at most
     * once per request.
     */
    private fun continueScrollToTop() {
        recyclerView?.let { recyclerView ->
            lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (isClickStatusBar) {
                if (lastPosition != 0) {
                    recyclerView.smoothScrollToPosition(0)
                }
                isClickStatusBar = false
            }
        }
    }

    /**
     * 卡片曝光上报
     */
    private fun setRecycleExposure() {
        // Each call builds a new helper on the current RecyclerView and replaces the previous
        // reference.
        recyclerView?.let { recyclerView ->
            recyclerViewExposureHelper =
                RecyclerViewExposureHelper(recyclerView, object : ExposureStateChangeListener<Any> {
                    override fun onExposureStateChange(etmi: Any, exposureType: Int, isOnDes: Boolean) {
                        // Events are tracked only for ExposureToMapInterface items with isOnDes
                        // false and a nonzero exposureType. A null or blank eventId falls back to
                        // the fixed id, and every event gets the same map built with 0, S00 and
                        // main_page.
                        if (etmi is ExposureToMapInterface && !isOnDes) {
                            if (exposureType != 0) {
                                val cardId = etmi.eventId
                                if (cardId == null)  {
                                    trackerManager.trackEvent(0, "880601102",
                                        etmi.convert2EMap(0, "S00", "main_page")
                                    )
                                } else if (cardId.isBlank()) {
                                    trackerManager.trackEvent(0, "880601102",
                                        etmi.convert2EMap(0, "S00", "main_page")
                                    )
                                } else {
                                    trackerManager.trackEvent(0, cardId,
                                        etmi.convert2EMap(0, "S00", "main_page")
                                    )
                                }
                            }
                        } else {
                            // This branch covers items that are not ExposureToMapInterface or
                            // calls with isOnDes true; it only logs start when isOnDes is true and
                            // end otherwise.
                            if (isOnDes) {
                                LogUtils.debug("Exposure_tg main_pager_view recycleview exposure start->%s", etmi.toString())
                            } else {
                                LogUtils.debug("Exposure_tg main_pager_view recycleview exposure end->%s", etmi.toString())
                            }
                        }
                    }
                })
        }
    }
}
