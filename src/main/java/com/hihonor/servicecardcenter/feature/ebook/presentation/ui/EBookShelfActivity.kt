/*
 * Shows an e-book shelf screen: a RecyclerView backed by a ConcatAdapter of two category adapters,
 * fed by EBookShelfViewModel, whose UI state goes to ShelfStateHandler. onCreate wires the layout,
 * exposure tracking, a notice view for network and empty states, and observers for package
 * added/removed events and external refresh requests. String extras from the launching intent are
 * read lazily with an empty-string fallback and feed the click callbacks and the exposure report.
 * onResume and onPause toggle card visibility, exposure scheduling and scroll-to-top, while
 * onDestroy clears the shared CardSubPageRegistry caches that initLayout2 fills with pre-inflated
 * item views.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.ebook.databinding.ActivityEbookShelfBinding
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.feature_ebook.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import org.kodein.di.instance
import unnamed.AppInstallCallback
import unnamed.EBookShelfBackClickListener
import unnamed.EBookShelfCategoryAdapter
import unnamed.CategoryCallbacks
import unnamed.UrlConnectionHelper
import unnamed.ConfigValues
import unnamed.ColumnSystemManager
import unnamed.GuestModeUtils
import unnamed.HiboardUtils
import unnamed.EBookShelfNetworkObserver
import unnamed.EBookShelfViewModel
import unnamed.EBookTrackUtils
import unnamed.EBookMoreExposureCallback
import unnamed.ExternalRefreshBus
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import unnamed.LoadMoreAdapter3
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.AppRemovedListener
import unnamed.RecommendSwitchManager
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.ShelfCardExposureReporter
import unnamed.ShelfCategoryAdapter
import unnamed.ShelfStateHandler
import unnamed.CardSubPageRegistry
import unnamed.ShelfVisibilityObserver
import unnamed.PageLoadMonitor
import unnamed.RecyclerViewExposureHelper3
import unnamed.dpToPx

class EBookShelfActivity : BaseDialogActivity() {

    /**
     * Resolved through Kodein; asked to refresh e-book records once in onCreate and again on every
     * later resume.
     */
    private val recentServiceManager: IRecentServiceManager by instance()

    /**
     * Evaluated once per activity: it is false only when the switch map holds exactly "off" for
     * RECOMMEND_PARAMS, and a null map or missing key gives true. Later switch changes do not
     * reach an existing instance.
     */
    val isRecommendEnabled: Boolean by lazy {
        RecommendSwitchManager.instance.switchState.value?.get(RECOMMEND_PARAMS) != "off"
    }

    /**
     * Scoped to this activity's ViewModelStore with the default factory; the ViewModel is created
     * the first time viewModel is read and survives configuration recreation.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = EBookShelfViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * The same instance is registered on ExternalRefreshBus in onCreate and removed in onDestroy,
     * so it must stay one object for removeObserver to match.
     */
    private val observer = ShelfVisibilityObserver(this)
    val guestModeUtils = GuestModeUtils()
    /**
     * Lets onResume skip the record refresh on the first resume, since onCreate already calls
     * refreshEBookRecord(true).
     */
    private var isFirstVisible: Boolean = true
    /**
     * Passed to refreshEBookRecord on the next non-first resume and then reset to false, so each
     * request applies to one resume only.
     */
    @JvmField var needRefreshExternal: Boolean = false
    val spId: String by lazy {
        // The cast throws when the extra is absent (null to non-null String) or has another type;
        // the catch turns both into an empty string plus a debug log.
        try {
            intent.extras?.get("spId_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spId_extra msg = %s", e.message)
            ""
        }
    }
    val spName: String by lazy {
        try {
            intent.extras?.get("spName_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spName_extra msg = %s", e.message)
            ""
        }
    }
    val kingKongId: String by lazy {
        try {
            intent.extras?.get("kingKongId_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = kingKongId_extra msg = %s", e.message)
            ""
        }
    }
    /**
     * Decides back navigation in onBackPressed and is added to the exposure report only when
     * non-empty.
     */
    private val channel: String by lazy {
        try {
            intent.extras?.get("channel_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = channel_extra msg = %s", e.message)
            ""
        }
    }

    lateinit var mBinding: ActivityEbookShelfBinding
    /**
     * Kept as a field so onConfigurationChanged can save and restore its scroll state around the
     * adapter reset.
     */
    private val layoutManager = object : WrapContentLinearLayoutManager(this) {
        override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
            // Lays out 300dp beyond each edge of the viewport so items just off screen are bound
            // before they scroll in.
            extraLayoutSpace[0] = 300.dpToPx()
            extraLayoutSpace[1] = 300.dpToPx()
        }
    }

    private val noticeClickListener = object : NoticeEvent {
        override fun onClick(view: View, eventId: Int, viewState: Int) {
            // State 2 with a non-negative eventId opens mobile data settings; states 4 and 5 (5 is
            // the empty-data option set in onCreate) refetch; any other combination does nothing.
            when {
                viewState == 2 && eventId >= 0 -> {
                    HiboardUtils.openMobileDataSettings(this@EBookShelfActivity)
                }

                viewState == 4 || viewState == 5 -> {
                    viewModel.fetchEBookShelfData(isRecommendEnabled)
                }
            }
        }
    }

    /**
     * Only the first argument is used; it must not run before onCreate assigns mBinding.
     */
    @JvmField val noticeStateListener: (Int, Int) -> Unit = { state, _ ->
        LogUtils.d("EBookShelfActivityLog noticeViewState = $state")
        mBinding.ebookShelfNoticeView.state = state
    }

    val viewModel: EBookShelfViewModel get() = viewModelLazy.value

    /**
     * Created on the first access by either category adapter, capturing spId and spName at that
     * moment; NONE mode adds no locking, so first access must stay on one thread.
     */
    private val presenter2: Lazy<CategoryCallbacks> = lazy(LazyThreadSafetyMode.NONE) {
        CategoryCallbacks(
            this@EBookShelfActivity,
            spId,
            spName,
            CategoryClickHandler(this@EBookShelfActivity),
            RecentServiceClickReporter(this@EBookShelfActivity),
            ShelfCardClickReporter(this@EBookShelfActivity),
            ShelfMediaPlayReporter(this@EBookShelfActivity),
            SubCategorySelectedHandler(this@EBookShelfActivity),
            ShelfCardExposureReporter(this@EBookShelfActivity),
            ShelfMediaPlayReporter(this@EBookShelfActivity)
        )
    }
    val secondAdapter: ShelfCategoryAdapter
        by lazy(LazyThreadSafetyMode.NONE) { ShelfCategoryAdapter(presenter2.value) }
    val firstAdapter: EBookShelfCategoryAdapter
        by lazy(LazyThreadSafetyMode.NONE) { EBookShelfCategoryAdapter(presenter2.value) }
    val cardAdapter: LoadMoreAdapter3
        by lazy(LazyThreadSafetyMode.NONE) { LoadMoreAdapter3(LoadMoreHandler(this)) }
    /**
     * With isolated view types off, child adapters' view-type ids are used as-is, so firstAdapter
     * and secondAdapter must not reuse an id for different layouts; firstAdapter's items come
     * first.
     */
    val concatAdapter: ConcatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ConcatAdapter(config, firstAdapter, secondAdapter)
    }
    /**
     * Null until onCreate builds it, which is why onPause and onResume use safe calls.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    private fun initLayout2() {
        // Called from onCreate and onConfigurationChanged; the registry is reset before the
        // preload calls below.
        CardSubPageRegistry.reset()
        val layoutParams = mBinding.ebookShelfNoticeView.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = BarUtils.getNavigationBarHeight(this)
        // Large screens get 8dp of horizontal toolbar padding, others 0; the existing bottom
        // padding is kept.
        val horizontalPadding = if (ColumnSystemManager.isLargeScreen()) {
            8f.dpToPx()
        } else {
            0
        }
        val toolbarContainer = mBinding.ebookShelfToolbarContainer
        toolbarContainer.setPadding(horizontalPadding, 0, horizontalPadding, toolbarContainer.paddingBottom)
        // 预先创建各类条目的视图
        val preInflateHelper = CardSubPageRegistry.getInflater()
        // Counts per layout: 1 recent category, 5 normal and 5 parent-child categories, 12 normal
        // cards, 5 sub-category pagers and 12 sub-categories.
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_recent_category, 1)
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_normal_category, 5)
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_parent_child_category, 5)
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_normal_category_card, 12)
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_sub_category_card_vp, 5)
        preInflateHelper.preload(mBinding.rvEbookShelfMore, R.layout.item_ebook_shelf_sub_category, 12)
    }

    /**
     * Lets the base class fill the map first, then adds page fields; wi, cid and kingKongName
     * extras are read on each call, each falling back to an empty string.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["wi"] = try {
            intent.extras?.get("wi_extra") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = wi_extra msg = ${e.message}")
            ""
        }
        eventMap["cid"] = try {
            intent.extras?.get("cid_extra") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = cid_extra msg = ${e.message}")
            ""
        }
        eventMap["tp_id"] = "SC1"
        eventMap["tp_name"] = "ebook_shelf_page"
        eventMap["kingkong_id"] = kingKongId
        eventMap["kingkong_name"] = try {
            intent.extras?.get("kingKongName_extra") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = kingKongName_extra msg = ${e.message}")
            ""
        }
        eventMap["exposure_duration"] = exposureDuration.toString()
        if (channel.isNotEmpty()) {
            eventMap["dp_channel"] = channel
        }
        EBookTrackUtils.INSTANCE.trackReport("880601101", eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super so onCreateTime covers the whole method, stored as elapsed
        // milliseconds in text.
        val currentTimeMillis = System.currentTimeMillis()
        // Window features must be requested before content is set, hence before super and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ebook_shelf)

        window.setBackgroundDrawable(null)
        // 初始化布局
        this.initLayout2()

        val rv = mBinding.rvEbookShelfMore
        rv.setScrollTopPageCount(1)
        rv.layoutManager = layoutManager
        rv.adapter = concatAdapter
        // Removing the animator stops change animations when items are rebound.
        rv.itemAnimator = null
        val helper = RecyclerViewExposureHelper3<Any>(
            rv,
            exposureCallback = EBookMoreExposureCallback()
        )
        helper.timestamp = 300L
        this.exposureHelper = helper
        // One helper serves as firstAdapter's event flow and secondAdapter's click listener.
        firstAdapter.eventFlow = exposureHelper
        secondAdapter.itemClickListener = exposureHelper
        mBinding.ebookShelfNoticeView.clickListener = noticeClickListener
        mBinding.ebookShelfBack.setOnClickListener(EBookShelfBackClickListener(this))
        // 配置空数据状态的图标与提示
        mBinding.ebookShelfNoticeView.putOption(
            5,
            ConfigValues().apply {
                // Option 5 shows the empty-data drawable with a network/empty hint string.
                limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                count = R.string.ebook_check_network_service_data_empty_tips
            })
        mBinding.ebookShelfNoticeView.clickListener = noticeClickListener

        this.bindRecyclerBlur(
            mBinding.ebookShelfToolbarContainer,
            mBinding.rvEbookShelfMore,
            mBinding.ebookHnBaseBlur
        )

        val stateHandler = ShelfStateHandler(this)
        // States reach the handler only while this activity is at least started.
        viewModel.uiStateLive.observe(this, Observer { stateHandler(it) })
        NetworkMonitor.observeNetworkState(this, false, EBookShelfNetworkObserver(this))

        // 监听应用卸载事件，协程作用域结束时移除监听
        val removedScope: CoroutineScope = lifecycleScope
        // Only logs; lifecycleScope is used so the forwarder below is removed when its job
        // completes on destroy.
        if (removedScope is GlobalScope) {
            LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
        }
        val removedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_REMOVED")
        val removedData = MutableLiveData<Any>()
        val removedForwarder = Observer<Any> { removedData.value = it }
        // The bus is observed forever and forwarded into a local LiveData, so the handler itself
        // runs only while the activity is active and the forwarder is dropped on scope completion.
        removedObservable.observeForever(removedForwarder)
        removedScope.coroutineContext.job.invokeOnCompletion { removedObservable.removeObserver(removedForwarder) }
        val removedHandler = AppRemovedListener(this)
        removedData.observe(this, Observer { removedHandler(it) })

        // 监听应用安装事件，协程作用域结束时移除监听
        val addedScope: CoroutineScope = lifecycleScope
        if (addedScope is GlobalScope) {
            LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
        }
        val addedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_ADDED")
        val addedData = MutableLiveData<Any>()
        val addedForwarder = Observer<Any> { addedData.value = it }
        // Same forwarding pattern as the removal events, routed to AppInstallCallback.
        addedObservable.observeForever(addedForwarder)
        addedScope.coroutineContext.job.invokeOnCompletion { addedObservable.removeObserver(addedForwarder) }
        val addedHandler = AppInstallCallback(this)
        addedData.observe(this, Observer { addedHandler(it) })

        // observeForever is not lifecycle-bound, so onDestroy must remove this observer.
        ExternalRefreshBus.refreshLiveData.observeForever(observer)
        // On recreation the retained ViewModel already holds data, so the fetch runs only on a
        // fresh start.
        if (savedInstanceState == null) {
            viewModel.fetchEBookShelfData(isRecommendEnabled)
        }
        recentServiceManager.refreshEBookRecord(true)
        UrlConnectionHelper.loadChannelList()
        PageLoadMonitor.getPageLoadInfo().onCreateTime = (System.currentTimeMillis() - currentTimeMillis).toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the cards registered under "eBookShelfPage" and drops the registry's
        // references to context, parent and cached views.
        PermanentFactory.destroyView("eBookShelfPage", -1)
        ExternalRefreshBus.refreshLiveData.removeObserver(observer)
        CardSubPageRegistry.reset()
        CardSubPageRegistry.cachedContext = null
        CardSubPageRegistry.cachedParent = null
        CardSubPageRegistry.cachedViews.clear()
    }

    override fun onBackPressed() {
        // Runs before super, which finishes the activity.
        UrlConnectionHelper.launchMainIfChannelMatch(this, channel)
        super.onBackPressed()
    }

    /**
     * 配置变化时重新计算布局并重新设置适配器
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplies padding and preloads for the new size; resetting the adapter forces all items
        // to rebind, with the layout state saved and restored so the scroll position is kept.
        super.onConfigurationChanged(newConfig)
        LogUtils.d("onConfigurationChanged")
        this.initLayout2()
        // 保存状态
        val savedState = layoutManager.onSaveInstanceState()
        // 重新设置适配器
        mBinding.rvEbookShelfMore.adapter = concatAdapter
        // 恢复状态
        layoutManager.onRestoreInstanceState(savedState)
    }

    override fun onPause() {
        super.onPause()
        // Hides page cards and pauses exposure tracking until onResume reverses both.
        PermanentFactory.setCardVisibleByPage(false, "eBookShelfPage")
        exposureHelper?.onInvisible()
        mBinding.rvEbookShelfMore.setScrollTopEnable(false)
    }

    override fun onResume() {
        val currentTimeMillis = System.currentTimeMillis()
        super.onResume()
        LogUtils.d(
            "EBookShelfActivityLog onResume needRefreshExternal = $needRefreshExternal,isFirstVisible = $isFirstVisible"
        )
        // 初次进入时不执行
        if (!isFirstVisible) {
            // On later resumes the flag set by other code decides whether the refresh is external.
            recentServiceManager.refreshEBookRecord(needRefreshExternal)
        }
        isFirstVisible = false
        needRefreshExternal = false
        PermanentFactory.setCardVisibleByPage(true, "eBookShelfPage")
        exposureHelper?.scheduleExposureRecord()
        mBinding.rvEbookShelfMore.setScrollTopEnable(true)
        // Same timing scheme as onCreate, measured around super.onResume and the resume steps.
        PageLoadMonitor.getPageLoadInfo().onResumeTime = (System.currentTimeMillis() - currentTimeMillis).toString()
    }

    /**
     * 获取到WindowInsets事件
     */
    override fun onApplyWindowInsets(v: Int, windowInsets: WindowInsets) {
        // Insets go to the blur view, which derives its padding from them.
        mBinding.ebookHnBaseBlur.computeAroundPadding(windowInsets)
    }

    companion object {

        /**
         * recommend 参数是否显示判断
         */
        private const val RECOMMEND_PARAMS = "service_center_recommend"
    }
}
