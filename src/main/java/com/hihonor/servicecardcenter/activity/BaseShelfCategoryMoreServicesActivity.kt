/*
 * An abstract activity that shows one category's services in a paged grid, drawn first from
 * default data in the launch intent and then refreshed and extended through a
 * CategoryMoreServicesViewModel. The intent's JSON extra becomes jumpParams, and its fields are
 * copied into the request parameters of both loadData (refresh) and loadMore (next page).
 * Subclasses supply the item proxy and override small hooks (span count, page size, stickiness,
 * counts), which the lazy members and refreshLayout read. onCreate must run first because it sets
 * the binding. While the default data loads, isFirstPage is false and loadData parks its work in
 * pendingLoadAction; onDefaultDataLoaded then runs it.
 */
package com.hihonor.servicecardcenter.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.R.color
import com.hihonor.servicecardcenter.uniteshelf.databinding.ActivityBaseShelfCategoryMoreServiceBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.HiboardUtils as AppInstallChecker
import unnamed.DisplayUtils
import unnamed.dpToPx
import unnamed.BaseItemProxy
import unnamed.CategoryMoreHost
import unnamed.CategoryMoreServicesPagingConfig
import unnamed.CategoryMoreServicesViewModel
import unnamed.DarkModeChecker
import unnamed.DefaultItemCallback
import unnamed.MoreServicesStateHandler
import unnamed.ExposureBinder
import unnamed.RecyclerViewExposureHelper3
import unnamed.ExposureItem
import unnamed.FeatureSwitches
import unnamed.handleLoadMoreCoroutine
import unnamed.LoadMoreChildAdapter
import unnamed.LoadState
import unnamed.MainMenuManager
import unnamed.MemberPairListener
import unnamed.NetworkMonitor
import unnamed.NetworkStateObserver
import unnamed.ConfigValues
import unnamed.ProxyListAdapter
import unnamed.BaseUiState
import unnamed.CategoryMoreRefreshCoroutine
import unnamed.ServiceFilterConfig as ServiceFilter
import unnamed.SpanSizeProvider
import unnamed.StatusBarUtils as StatusBarHeight
import unnamed.LoadDefaultDataCoroutine
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import kotlinx.coroutines.Job
import unnamed.ViewPositionClickListener

/**
 * Passes itself to the exposure helper as both the exposure callback and its reportListener, and
 * to MoreServicesStateHandler as the host of the state it renders.
 */
abstract class BaseShelfCategoryMoreServicesActivity<T : Any> : BaseDialogActivity(), ExposureBinder<Any>, CategoryMoreHost<T>, MemberPairListener {
    /**
     * Set in onCreate by DataBindingUtil; every member that touches views, including
     * noticeViewStateListener and onRestoreInstanceState, needs onCreate to have run, and
     * isBindingReady checks this.
     */
    lateinit var binding: ActivityBaseShelfCategoryMoreServiceBinding
    /**
     * Created in onCreate, then scheduled in onResume and told it is invisible in onPause; the
     * null-safe calls let these run even if it was never created.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only when the blur feature is supported; refreshLayout uses it to choose the blur
     * scroll listener when the page is not sticky, so it must be set before refreshLayout first
     * runs.
     */
    @JvmField var blurSwitch: HnBlurSwitch? = null
    /**
     * Holds the runtime subclass name, so logs from different pages can be told apart.
     */
    var tag: String = "BaseShelfCategoryMoreServicesActivity->${this::class.java.simpleName}:"
    /**
     * Starts from DisplayUtils and is replaced by onApplyWindowInsets; it is the bottom padding of
     * the list and notice view and the bottom blur view's minimum height.
     */
    private var navigationBarHeight = DisplayUtils.navigationBarHeight

    /**
     * The span count is read once at creation; refreshLayout writes spanCount() again later, so a
     * changed count after a configuration change takes effect.
     */
    private val gridLayoutManager: WrapContentGridLayoutManager by lazy {
        WrapContentGridLayoutManager(this, spanCount()).apply {
            this.spanSizeLookup = ConcatSpanSizeLookup(
                this@BaseShelfCategoryMoreServicesActivity,
                this
            )
        }
    }
    /**
     * viewModels() ties the instance to the activity's ViewModelStore, so it survives recreation;
     * the first read in each activity instance puts this instance's mapping, filter (headerModel)
     * and paging config onto it again.
     */
    val viewModel: CategoryMoreServicesViewModel<T> by lazy {
        val model: CategoryMoreServicesViewModel<T> by viewModels()
        model.also {
            @Suppress("UNCHECKED_CAST")
            it.serviceMapping = UniformModelMappingReference(this) as (List<UniformModel>) -> List<T>
            it.serviceFilter = headerModel()
            it.pagingConfig = createPagingConfig()
        }
    }
    /**
     * refreshLayout sets viewTypeOverride again, so a defaultViewType() that depends on the
     * configuration is picked up after a change.
     */
    val itemProxy: BaseItemProxy<T, *> by lazy {
        createItemProxy().also {
            it.viewTypeOverride = defaultViewType()
        }
    }
    /**
     * maxCount() is applied once, when the adapter is created.
     */
    val proxyAdapter: ProxyListAdapter<T, out RecyclerView.ViewHolder> by lazy {
        ProxyListAdapter(itemProxy, diffCallback()).also { it.maxCount = maxCount() }
    }

    /**
     * NONE skips lazy synchronization, so it is only read from the main thread; the footer's
     * callback asks for the next page through loadMore.
     */
    val loadMoreAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreChildAdapter {
            loadMore()
        }
    }
    /**
     * Isolated view types keep child adapters' view type ints from clashing; proxyAdapter is its
     * only child here.
     */
    val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),
            *arrayOf(proxyAdapter)
        )
    }

    /**
     * A missing or non-String extra makes the cast throw; that is logged and "{}" is parsed
     * instead.
     */
    val jumpParams: ShelfCategoryMoreServicesJumpParams? by lazy {
        val json = try {
            intent.extras?.get("IShelfCategoryMoreServicesJumpParamsJSONExtra") as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = IShelfCategoryMoreServicesJumpParamsJSONExtra msg = ${e.message}")
            "{}"
        }
        MoshiUtils.fromJson(json, ShelfCategoryMoreServicesJumpParams::class.java)
    }

    /**
     * Sends the same jumpParams fields as loadData, with "" for missing domain and category codes,
     * so refresh and paging ask for the same set.
     */
    fun loadMore() {
        val vm = viewModel
        val enableType = jumpParams?.bizDomain ?: ""
        val isStickEnable = isRecommendEnabled()
        val categoryCode = jumpParams?.categoryCode ?: ""
        val transMap = jumpParams?.transMap
        val reqParams = CategoryMoreServiceReqParams(enableType, isStickEnable, categoryCode, transMap)
        // At most one page request runs at a time; a second call while the job is active is only
        // logged and does nothing.
        if (loadMoreJob?.isActive == true) {
            Logger.e("CategoryMoreServicesViewModel", "loadingMore Executing")
        } else {
            // Runs in viewModelScope, so the request outlives an activity recreation but is
            // cancelled when the view model is cleared.
            loadMoreJob = vm.viewModelScope.launch { handleLoadMoreCoroutine(vm, reqParams) }
        }
    }

    /**
     * The Lazy object is kept so refreshLayout can call isInitialized() and remove this listener
     * without creating it.
     */
    private val alphaScrollListenerLazy = lazy {
        MoreServicesAlphaScrollListener(this)
    }
    val alphaScrollListener: RecyclerView.OnScrollListener by alphaScrollListenerLazy

    private val blurScrollListenerLazy = lazy {
        BlurToolbarScrollListener(this)
    }
    val blurScrollListener: RecyclerView.OnScrollListener by blurScrollListenerLazy

    /**
     * Reads binding, so it may only be invoked after onCreate.
     */
    val noticeViewStateListener: (Int) -> Unit = {
        Logger.d("$tag noticeViewState = $it")
        binding.noticeView.state = it
    }
    /**
     * State 5 is the option onCreate gives the empty-data drawable and tip, and clicking it
     * reloads; state 2 with a valid position opens the mobile data settings instead.
     */
    private val noticeClickListener = object : ViewPositionClickListener {
        override fun onClick(view: View, position: Int, status: Int) {
            if (status == 2 && position >= 0) {
                AppInstallChecker.openMobileDataSettings(this@BaseShelfCategoryMoreServicesActivity)
                return
            }
            if (status == 5) {
                loadData()
            }
        }
    }

    /**
     * A refresh: cancels the running refresh job, sets Loading on the current UI state (keeping
     * its other fields), then fetches with the jumpParams request. It runs at once only if
     * isFirstPage is true. Otherwise only the newest deferred call is kept and later run by
     * onDefaultDataLoaded.
     */
    fun loadData() {
        val loadDataAction = {
            val vm = viewModel
            val enableType = jumpParams?.bizDomain ?: ""
            val isStickEnable = isRecommendEnabled()
            val categoryCode = jumpParams?.categoryCode ?: ""
            val transMap = jumpParams?.transMap
            vm.refreshJob?.cancel()
            val stateLiveData = vm.resultLiveData
            val newState = (stateLiveData.value ?: BaseUiState()).copy(LoadState.Loading)
            val setValueAction = { stateLiveData.value = newState }
            // LiveData.setValue must run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                setValueAction()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { setValueAction() }
            }
            vm.viewModelScope.launch {
                CategoryMoreRefreshCoroutine.FetchServicesCoroutine(vm, CategoryMoreServiceReqParams(enableType, isStickEnable, categoryCode, transMap))()
            }

            Unit
        }

        // Called on every loadData, including deferred ones, so the hook runs before the load
        // actually starts.
        onPrepareData()
        if (viewModel.isFirstPage) {
            loadDataAction()
        } else {
            pendingLoadAction = loadDataAction
        }
    }

    /**
     * Reapplies the configuration-dependent layout: pull-down, item padding, view type, span
     * count, toolbar top padding, scroll listener and the paddings of the list and notice view. It
     * is called from onCreate and onConfigurationChanged.
     */
    fun refreshLayout() {
        binding.rvMoreServices.setPullDownEnabled(isPullDownEnabled())
        // The page's side padding goes onto the list; the returned item gap is kept for its proxy.
        listItemPadding = listPadding()
        itemProxy.viewTypeOverride = defaultViewType()
        // Example: spanCount() going from 1 to 2 after rotation regroups the existing items into
        // two columns.
        gridLayoutManager.spanCount = spanCount()
        binding.gameMoreToolbarContainer.apply {
            setPadding(
                paddingStart,
                StatusBarHeight.getStatusBarHeight(),
                paddingEnd,
                paddingBottom
            )
            // MeasureSpec 0 is UNSPECIFIED, so the toolbar gets a measuredHeight now, before any
            // layout pass; the paddings below read it.
            this.measure(0, 0)
        }

        when {
            // Sticky pages use the alpha listener. It is removed before being added so repeated
            // calls register it once, and the blur listener is removed only if it was ever
            // created.
            isSticky() -> {
                binding.rvMoreServices.removeOnScrollListener(alphaScrollListener)
                binding.rvMoreServices.addOnScrollListener(alphaScrollListener)
                if (blurScrollListenerLazy.isInitialized()) {
                    binding.rvMoreServices.removeOnScrollListener(blurScrollListener)
                }
                // A zero scroll makes the listener apply its look for the current position at
                // once, without waiting for the user to scroll.
                alphaScrollListener.onScrolled(binding.rvMoreServices, 0, 0)
            }
            // Only reached when not sticky and blur is supported; with neither, no scroll listener
            // is changed.
            blurSwitch != null -> {
                binding.rvMoreServices.addOnScrollListener(blurScrollListener)
                if (alphaScrollListenerLazy.isInitialized()) {
                    binding.rvMoreServices.removeOnScrollListener(alphaScrollListener)
                }
                blurScrollListener.onScrolled(binding.rvMoreServices, 0, 0)
            }
        }
        // Sticky lists start at the top; otherwise content starts below the toolbar. Example: a
        // measured toolbar of 180 px gives a top padding of 180.
        val paddingTop = if (isSticky()) 0 else binding.gameMoreToolbarContainer.measuredHeight
        binding.rvMoreServices.setPadding(
            binding.rvMoreServices.paddingStart,
            paddingTop,
            binding.rvMoreServices.paddingEnd,
            navigationBarHeight
        )

        // The notice view is always kept below the toolbar, whether or not the page is sticky.
        binding.noticeView.setPadding(
            binding.noticeView.paddingStart,
            binding.gameMoreToolbarContainer.measuredHeight,
            binding.noticeView.paddingEnd,
            navigationBarHeight
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.i(tag, "onCreate onSavedInstanceState is null ? = ${savedInstanceState == null}")
        // A window feature has to be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_shelf_category_more_service)
        binding.noticeView.state = 0
        // The subcategory name wins; the category name is used only when it is null.
        binding.gameCategoryName.text =
            jumpParams?.subCategory?.category2Name ?: jumpParams?.category?.categoryName
        binding.rvMoreServices.layoutManager = gridLayoutManager
        binding.rvMoreServices.adapter = concatAdapter

        // No item animator, so rebinding items does not animate.
        binding.rvMoreServices.itemAnimator = null
        // The toolbar and bottom blur view are passed as shadedViews, the views drawn over the
        // list.
        exposureHelper = RecyclerViewExposureHelper3<Any>(
            recyclerView = binding.rvMoreServices,
            exposureCallback = this,
            visiblePercentThreshold = 50,
            shadedViews = listOf(
                binding.gameMoreToolbarContainer,
                binding.hnBlurBottom
            )
        ).apply { reportListener = this@BaseShelfCategoryMoreServicesActivity }

        // The drawable id goes into limit and the tip string id into count; the notice view shows
        // them for state 5.
        val noticeModel = ConfigValues().apply {
            limit = R.drawable.ic_empty_data
            count = R.string.check_network_service_data_empty_tips
        }
        binding.noticeView.putOption(5, noticeModel)
        binding.noticeView.clickListener = noticeClickListener
        binding.root.setBackgroundColor(ContextCompat.getColor(this, color.magic_color_bg_cardview))
        binding.gameMoreToolbarContainer.setBackgroundColor(
            ContextCompat.getColor(
                this,
                color.magic_color_bg_cardview
            )
        )

        // In card mode three the toolbar gets 8 dp more start and end padding on top of its own.
        if (AppInstallChecker.isCardModeThree()) {
            binding.gameMoreToolbarContainer.setPaddingRelative(
                binding.gameMoreToolbarContainer.paddingStart + dpToPx(8),
                binding.gameMoreToolbarContainer.paddingTop,
                binding.gameMoreToolbarContainer.paddingEnd + dpToPx(8),
                binding.gameMoreToolbarContainer.paddingBottom
            )
        }
        binding.hnBlurBottom.minimumHeight = navigationBarHeight
        // The toolbar's blur switch is kept in the field, and the bottom one is local. The bottom
        // background is mutated before its alpha is zeroed so drawable state shared with other
        // views is left alone. The dark and light modes pass different values.
        if (FeatureSwitches.INSTANCE.isSupported()) {
            blurSwitch = if (DarkModeChecker.isDarkMode()) HnBlurSwitch(
                this, binding.gameMoreToolbarContainer, 104
            ) else HnBlurSwitch(this, binding.gameMoreToolbarContainer, 100)
            val blurSwitch =
                if (DarkModeChecker.isDarkMode()) HnBlurSwitch(this, binding.hnBlurBottom, 104)
                else HnBlurSwitch(this, binding.hnBlurBottom, 100)
            binding.hnBlurBottom.background.mutate().alpha = 0
            blurSwitch.setViewBlurEnable(true)
        }

        // Setting even a null click listener makes a View clickable, so touches on the toolbar are
        // consumed rather than reaching the list beneath.
        binding.gameMoreToolbarContainer.setOnClickListener(null)
        binding.gameMoreBack.setOnClickListener { finish() }

        // Runs after blurSwitch is set, so refreshLayout can pick the blur listener.
        refreshLayout()
        // GUESS: a network that comes back while the no-network notice (2) shows reloads the page.
        NetworkMonitor.observeNetworkState(this, false, Observer<Boolean?> { if (it == true && binding.noticeView.state == 2) loadData() })

        // One state LiveData carries data, load state and error (handled together by MoreServicesStateHandler).
        viewModel.liveData.observe(this@BaseShelfCategoryMoreServicesActivity, Observer(MoreServicesStateHandler(this)::invoke))
        // Only on a fresh start; after recreation the retained view model keeps its data and
        // isFirstPage as they were.
        if (savedInstanceState == null) {
            onPrepareData()
            val vm = viewModel
            val defaultData = jumpParams?.defaultData ?: emptyList()
            Logger.i("CategoryMoreServicesViewModel", "defaultDataSize = ${defaultData.size}")
            vm.allServices = defaultData
            // Keeps loadData calls deferred until the default data has been shown.
            vm.isFirstPage = false
            @Suppress("UNCHECKED_CAST")
            vm.viewModelScope.launch { LoadDefaultDataCoroutine(vm as CategoryMoreServicesViewModel<Any>).run() }
                .invokeOnCompletion { onDefaultDataLoaded() }
        }
    }

    /**
     * Only called for changes the activity handles itself. After refreshLayout, every bound item
     * is rebound so it takes the new span and padding; an empty adapter is skipped.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(tag, "has onConfigurationChanged")
        refreshLayout()
        if (proxyAdapter.itemCount != 0) {
            proxyAdapter.notifyItemRangeChanged(0, proxyAdapter.itemCount)
        }
    }

    /**
     * Acts only when the bottom inset changes, and keeps the other padding edges as they are.
     */
    final override fun onApplyWindowInsets(windowInsetBottom: Int, mInsets: WindowInsets) {
        if (navigationBarHeight != windowInsetBottom) {
            navigationBarHeight = windowInsetBottom
            binding.hnBlurBottom.minimumHeight = navigationBarHeight
            binding.rvMoreServices.setPadding(
                binding.rvMoreServices.paddingStart,
                binding.rvMoreServices.paddingTop,
                binding.rvMoreServices.paddingEnd,
                navigationBarHeight
            )
            binding.noticeView.setPadding(
                binding.noticeView.paddingStart,
                binding.noticeView.paddingTop,
                binding.noticeView.paddingEnd,
                navigationBarHeight
            )
        }
    }

    open fun defaultViewType() = 0

    /** The page's list item proxy (view creation and binding of one T). */
    abstract fun createItemProxy(): BaseItemProxy<T, *>

    /** Maps the loaded services to the page's items; by default they are the items (T = UniformModel). */
    @Suppress("UNCHECKED_CAST")
    open fun uniformModelMapping(list: List<UniformModel>): List<T> = list as List<T>

    /** Load-more job of this page; a new page is not requested while it runs. */
    private var loadMoreJob: Job? = null

    /** A refresh asked for while the default data loads; run by onDefaultDataLoaded. */
    private var pendingLoadAction: (() -> Unit)? = null

    /**
     * The default data from the jump has been shown: later refreshes run at once, and one
     * deferred while it loaded runs now (GUESS from loadData's isFirstPage check).
     */
    fun onDefaultDataLoaded() {
        viewModel.isFirstPage = true
        // The pending action is cleared before it is invoked, so it runs at most once.
        pendingLoadAction?.also { pendingLoadAction = null }?.invoke()
    }

    /** The list's views exist (onCreate has set the content). */
    fun isBindingReady(): Boolean = this::binding.isInitialized

    /** Footer status after a page: 1 = more to load, 4 = no more (LoadMoreChildAdapter's states). */
    fun getFooterState(list: List<*>?, hasMore: Boolean): Int = if (hasMore) 1 else 4

    /**
     * Example: with the default pageSize() of 25, each page asks for 25 services.
     */
    fun createPagingConfig() = CategoryMoreServicesPagingConfig(pageSize = pageSize())

    /** Services asked for per page. */
    open fun pageSize() = 25

    /** Sets the list's side padding and returns the gap between items in px (0: none). */
    open fun listPadding() = 0

    /** The last listPadding() result (refreshLayout). */
    var listItemPadding = 0
    open fun spanSizeProvider(): SpanSizeProvider? = null

    open fun headerAdapter(): RecyclerView.Adapter<*>? = null

    /**
     * Becomes the view model's serviceFilter when viewModel is first read.
     */
    open fun headerModel(): ServiceFilter? = null
    @Suppress("UNCHECKED_CAST")
    open fun diffCallback(): DiffUtil.ItemCallback<T> = DefaultItemCallback() as DiffUtil.ItemCallback<T>
    /**
     * Default is no limit; it caps proxyAdapter and is the threshold in spanSize.
     */
    open fun maxCount() = Int.MAX_VALUE
    /**
     * Used by isEnough. Example: the default 1 makes an empty or null collection not enough.
     */
    open fun minCount() = 1
    open fun spanCount() = 1

    open fun isSticky() = false
    open fun isPullDownEnabled() = false

    /**
     * Example: with maxCount() of 10 and showRecommend true, a 3-item list gives 1 and a 10-item
     * list gives 4; a null list counts as size 0.
     */
    fun spanSize(list: List<*>?, showRecommend: Boolean): Int {
        val size = list?.size ?: 0
        return if (showRecommend && size < maxCount()) 1 else 4
    }

    open fun onPrepare() {}
    open fun onPrepareData() {}
    fun isEnough(collection: Collection<*>?) = collection != null && collection.size >= minCount()

    /**
     * Mismatch reports from the exposure helper are ignored.
     */
    override fun reportMismatches(exposedItems: List<ExposureItem>, hiddenItems: List<ExposureItem>) {}

    /**
     * While the main menu is open, move events are consumed here and never reach the views; down
     * and up events still pass.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE && MainMenuManager.instance.isMenuOpen()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The layout manager's live state is taken before super restores the view hierarchy, then
        // applied again, so it wins over the restored one.
        val s = binding.rvMoreServices.layoutManager?.onSaveInstanceState()
        super.onRestoreInstanceState(savedInstanceState)
        binding.rvMoreServices.layoutManager?.onRestoreInstanceState(s)
        Logger.d(tag, "onRestoreInstanceState")
    }

    override fun onResume() {
        // Exposure recording is scheduled and scroll-to-top enabled before super.onResume.
        exposureHelper?.scheduleExposureRecord()
        binding.rvMoreServices.setScrollTopEnable(true)
        super.onResume()
    }

    override fun onPause() {
        // Exposure stops when the page leaves the screen, and it is scheduled again in onResume.
        exposureHelper?.onInvisible()
        binding.rvMoreServices.setScrollTopEnable(false)
        super.onPause()
        LogUtils.d("MainMenuManager hideMenu")
        // Clears dismissing; if menuStatus is true, it also sets dismissState to 0 and calls
        // onAnimComplete.
        MainMenuManager.menuLayout?.let {
            it.dismissing = false
            LogUtils.d("hideMenu menuStatus: ${it.menuStatus}, isDismiss: ${it.dismissState}")
            if (it.menuStatus) {
                it.dismissState = 0
                it.onAnimComplete()
            }
        }
    }
}
