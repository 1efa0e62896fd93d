/*
 * Shows the fast apps of one category in a grid-backed RecyclerView and keeps the list refreshed
 * while the fragment is visible. On the first lazy load it binds the views, builds the layout
 * manager and the concat adapter that wraps the category adapter, sets up exposure tracking and
 * the notice view, and registers observers. Every lazy load then scrolls to the top and asks the
 * view model to refresh. The view model's liveData states go to UiStateHandler. Visibility changes
 * start or end exposure recording and can trigger a refresh. The category is parsed once from the
 * argument JSON and cached.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastCategoryServiceBinding
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import org.kodein.di.instance
import retrofit2.HttpException
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BindingConfig
import unnamed.BottomViewHeightProvider
import unnamed.CallbackHolder
import unnamed.ConfigValues
import unnamed.DiyAddChecker
import unnamed.DiyEditHost
import unnamed.ExposureReporter
import unnamed.FastAppCategoryServiceAdapter
import unnamed.FastAppCategoryServiceViewModel
import unnamed.HiboardUtils
import unnamed.BlurFragmentHost
import unnamed.LoadMoreAdapter2
import unnamed.NetworkMonitor
import unnamed.UiStateHandler
import unnamed.NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.PageInfo
import unnamed.RecommendSwitchManager
import unnamed.RecyclerViewExposureHelper3
import unnamed.SpaceItemDecoration

/**
 * 分类快应用列表fragment
 */
class FastAppCategoryServiceFragment() : BaseDataBindingLazyLoadFragment() {

    /**
     * KEY_CATEGORY is the argument key read by getCategory, and GRID_LAYOUT_MANGER_SIZE is the
     * span count used only on a tablet in landscape.
     */
    companion object {
        private const val TAG = "FastAppCategoryServiceFragment"
        private const val KEY_CATEGORY = "category_json"
        private const val GRID_LAYOUT_MANGER_SIZE = 2

    }

    /**
     * Null before binding or when the binding has another type, so every getBinding() caller
     * quietly does nothing in that case.
     */
    private val viewBinding: FragmentFastCategoryServiceBinding?
        get() = binding as? FragmentFastCategoryServiceBinding

    /**
     * Keeps the activity-scoped network observer from being registered more than once per fragment
     * instance, even when initObserver runs again for a new view.
     */
    private var networkObserverRegistered = false

    /**
     * Resolved from Kodein and shared with the adapter; onShowingChanged calls its onDestroyBlur
     * when the fragment is hidden.
     */
    private val fastAppManager: BlurFragmentHost by instance()
    // JVM names differ from the getX() functions below, whose names Java callers use.
    @get:JvmName("viewModelProperty")
    private val viewModel by viewModels<FastAppCategoryServiceViewModel>()
    /**
     * Cache for getCategory; it stays null while parsing fails, so each later call tries the parse
     * again.
     */
    private var category: Category? = null
    /**
     * When set, isShownToUser also requires this parent to be added and not hidden.
     */
    var parentLazyFragment: BaseDataBindingLazyLoadFragment? = null
    var recyclerView: HwRecyclerView? = null

    /**
     * Replaced by a new instance on every updateGridLayout call.
     */
    private var layoutManager: GridLayoutManager? = null
    var blurPattern: HnBlurBasePattern? = null
    var diyData: PageInfo? = null

    /**
     * Like diyData and isEditMode, this is read only once, when diyAdapter is first built, so it
     * must be set before then; later changes never reach the adapter.
     */
    var extraConfig: DiyAddChecker? = null

    /**
     * 是否是编辑模式
     */
    var isEditMode = false

    @get:JvmName("diyAdapterProperty")
    private val diyAdapter by lazy {
        // Built on first access, which is through concatAdapter in the first onLazyLoad. addedApps
        // is cleared and then filled with a copy of the host's currentDiyApps, but only when the
        // activity is a DiyEditHost and that list is not null or empty.
        FastAppCategoryServiceAdapter(fastAppManager, getCategory(), diyData).also { diyAdapter ->
            diyAdapter.addedApps.clear()
            if (activity is DiyEditHost) {
                val fastAppEditActivity = activity as DiyEditHost
                val currentDiyData = fastAppEditActivity.currentDiyApps
                Logger.i("FastAppEditActivity", "getCurrentDiyData size is ${currentDiyData?.size}")
                if (currentDiyData.isNullOrEmpty()) {
                    // Adding an empty list leaves addedApps empty.
                    diyAdapter.addedApps.addAll(mutableListOf())
                } else {
                    diyAdapter.addedApps.addAll(currentDiyData.toMutableList())
                }
            } else {
                diyAdapter.addedApps.addAll(mutableListOf())
            }

            diyAdapter.addMode = isEditMode
            // The checker is attached only in add mode; otherwise diyChecker keeps whatever value
            // the adapter starts with.
            if (diyAdapter.addMode) diyAdapter.diyChecker = extraConfig
        }
    }

    /**
     * Built lazily; when it is in edit mode, the load-more progress receives the navigation bar
     * height.
     */
    @get:JvmName("headerAdapterProperty")
    val headerAdapter by lazy {
        // A tap on the failed footer loads the next page again.
        LoadMoreAdapter2 { viewModel.loadMoreFastAppList(getCategory(), isRecommendEnabled()) }.apply {
            if (isEditMode) {
                setLoadMoreProgress(
                    HiboardUtils.navigationBarHeight
                )
            }
        }
    }

    @get:JvmName("concatAdapterProperty")
    private val concatAdapter by lazy {
        // With isolateViewTypes false, view types pass through unchanged, so getSpanSize can
        // compare the concat adapter's view type directly with the type that takes the full row.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            getDiyAdapter()
        )
    }

    /**
     * 标识是否切换到前台
     */
    private var isShowing = false
    /**
     * Taken from the binding on first load and passed to setupNestScrollAnimation.
     */
    private var mNestScrollParent: CustomerNestScrollParent? = null

    /**
     * 是否跳过刷新
     */
    private var skipRefresh = true
    /**
     * Created on first load; onShowingChanged schedules recording on show and ends exposure on
     * hide.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    var callbackHolder: CallbackHolder? = null

    override fun onLazyLoad(firstLoad: Boolean) {
        Logger.i(TAG, "lazyLoad ${this},categoryName = ${getCategory()?.categoryName},firstLoad = $firstLoad")
        if (firstLoad) {
            // recyclerView must be assigned before updateGridLayout, because that method attaches
            // the decoration and the layout manager to it.
            mNestScrollParent = getBinding()?.nestScrollParent
            recyclerView = getBinding()?.rvGame
            updateGridLayout()
            recyclerView?.apply {
                layoutManager = this@FastAppCategoryServiceFragment.layoutManager
                adapter = getConcatAdapter()
                // Turns off item animations, so a refresh redraws the rows without change
                // animations.
                itemAnimator = null

                // 初始化曝光监听
                val exposureReporter = ExposureReporter()
                exposureHelper = RecyclerViewExposureHelper3(
                    recyclerView = this,
                    exposureCallback = exposureReporter
                )
            }

            // 设置noticeView模块的数据
            val option = ConfigValues().apply {
                defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
                label = getString(com.hihonor.servicecenter.feature_fastapp.R.string.check_network_service_data_empty_tips)
            }
            // Option 5 is the empty-data configuration, and the click listener treats
            // configValueDex 5 as a retry.
            getBinding()?.noticeView?.putOption(5, option)
            getBinding()?.noticeView?.clickListener = mNoticeViewClickListener
            // The blur is bound here only while the fragment is visible; otherwise
            // onBlurPatternBound or setMenuVisibility binds it later.
            if (isShownToUser()) {
                recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
                HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
            }
            if (mSearchViewAnimation != null) {
                setupNestScrollAnimation(mNestScrollParent, recyclerView)
            }
            initObserver()
        }
        // This runs on every lazy load, not only the first, so each one returns to the top and
        // reloads the category.
        recyclerView?.scrollToPosition(0)
        viewModel.refreshCategoryServices(getCategory(), isRecommendEnabled())
    }



    override fun onBlurPatternBound(blurPattern: HnBlurBasePattern) {
        recyclerView?.let {
            it.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
            HnPatternHelper.bindRecyclerView(it, blurPattern)
        }
    }

    /**
     * Reads the JSON under KEY_CATEGORY, with "{}" used when the key is absent. With null
     * arguments the result is null. A parse exception is logged, and null is returned until a
     * later call succeeds.
     */
    fun getCategory(): Category? {
        if (category == null) {
            try {
                val categoryJson = arguments?.getString(KEY_CATEGORY, "{}")
                category = categoryJson?.let { MoshiUtils.fromJson(it, Category::class.java) }
            } catch (e: Exception) {
                Logger.e(TAG, "analyze category failure,msg = ${e.message}")
            }
        }
        return category
    }

    /**
     * 推荐开关未关闭时返回true
     */
    fun isRecommendEnabled(): Boolean {
        val state = RecommendSwitchManager.instance.switchState.value
        // Only the exact value "off" disables recommendations; a null state map or a missing key
        // counts as enabled.
        return state?.get("service_center_recommend") != "off"
    }
    /**
     * 是否对用户可见
     *
     * @return true 可见 false 不可见
     */
    @SuppressLint("RestrictedApi")
    fun isShownToUser(): Boolean {
        // Without a parent, only this fragment's hidden and added state count; with a parent, both
        // fragments must be added and not hidden.
        return if (parentLazyFragment == null) {
            !isHidden && isAdded
        } else {
            !parentLazyFragment!!.isHidden && parentLazyFragment!!.isAdded && !isHidden && isAdded
        }
    }



    override fun onFirstResume() {
        // A repeated click inside the double-click window is ignored.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
            return
        }
        recyclerView?.scrollToTop()
        Logger.d(TAG, "onStatusBarClickListener")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The adapter is notified first, and then a new layout manager is built for the new
        // orientation.
        getConcatAdapter().notifyDataSetChanged()
        updateGridLayout()
    }

    /**
     * 横竖屏切换，更新gridLayoutManager
     */
    private fun updateGridLayout() {
        val isTablet = DeviceUtils.isPad()
        val isLandscape = if (isTablet && activity != null) {
            val isLand = activity!!.screenDirection() == 2
            isLand
        } else {
            false
        }
        // For example, a tablet whose screenDirection() returns 2 gets 2 spans; a phone, or a
        // tablet with any other value, gets 1.
        val spanCount = if (isTablet && isLandscape) GRID_LAYOUT_MANGER_SIZE else 1
        layoutManager = GridLayoutManager(context, spanCount)
        if (isLandscape) {
            // The decoration is added only while the RecyclerView has none, so repeated landscape
            // changes do not stack spacing.
            if (recyclerView?.itemDecorationCount == 0) {
                recyclerView?.addItemDecoration(SpaceItemDecoration())
            }
            // The lookup is installed only in landscape; in portrait every item keeps the default
            // span size of 1.
            layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // 该类型的项占满整行
                override fun getSpanSize(position: Int): Int {
                    // For example, with 2 spans an item of this view type fills both columns, and
                    // every other item fills one column.
                    return if (getConcatAdapter().getItemViewType(position) == 268436002) {
                        spanCount
                    } else 1
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
    }

    override fun onShowingChanged(isShowing: Boolean, firstLoad: Boolean) {
        super.onShowingChanged(isShowing, firstLoad)
        Logger.d(TAG, "isFragmentShowing isShowing $isShowing firstLoad $firstLoad")
        this.isShowing = isShowing
        if (isShowing) {
            exposureHelper?.scheduleExposureRecord()
            // skipRefresh starts true, so the first show, which comes with the lazy-load refresh,
            // does not refresh twice. Later shows refresh only when the network flag is exactly
            // true.
            if (!skipRefresh && this.isShowing && NetworkStateManager.isNetworkAvailable == true) {
                Logger.d(TAG, "refreshAsNetworkConnect")
                viewModel.refreshCategoryServices(getCategory(), isRecommendEnabled())
            }
            skipRefresh = false
        } else {
            // When hidden, exposure ends and the shared host's blur is destroyed.
            exposureHelper?.endExposure()
            fastAppManager.onDestroyBlur()
        }
        // Scroll-to-top is enabled only while the fragment is showing.
        recyclerView?.apply { setScrollTopEnable(isShowing) }
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() {
        Logger.d(TAG, "initObserver")
        // 网络状态变化观察
        if (!networkObserverRegistered) {
            networkObserverRegistered = true
            // Tied to the activity's lifecycle, this observer refreshes the list when the network
            // becomes available, but only while this fragment is showing.
            NetworkMonitor.observeNetworkState(requireActivity(), false, androidx.lifecycle.Observer<Boolean?> { isAvailable ->
                if (isAvailable == true && isShowing) {
                    viewModel.refreshCategoryServices(getCategory(), isRecommendEnabled())
                }
            })
        }

        // Observed with viewLifecycleOwner, so it is registered again for each new view and stops
        // when that view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) { uiState ->
            UiStateHandler(this).invoke(uiState)
        }
        // 监听底部高度变化
        if (!isEditMode) {
            // Outside edit mode, the notice view's bottom padding follows the observed bottom-view
            // height.
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(viewLifecycleOwner) { bottomHeight ->
                getBinding()?.noticeView?.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomHeight)
                }
            }
        } else { // 编辑模式时，需要设置底部高度的padding
            // In edit mode, the padding is fixed at the navigation bar height instead of being
            // observed.
            getBinding()?.noticeView?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    HiboardUtils.navigationBarHeight
                )
            }
        }
    }

    override fun onTouchIntercept(ev: MotionEvent): Boolean {
        if (mSearchViewAnimation != null) {
            // Touches go to the header handler only when a search-view animation exists; otherwise
            // nothing is intercepted.
            return handleHeaderTouch(ev, recyclerView)
        }
        return false
    }

    fun getDiyAdapter(): FastAppCategoryServiceAdapter {
        return diyAdapter
    }

    fun getConcatAdapter(): ConcatAdapter {
        return concatAdapter
    }

    fun getBinding(): FragmentFastCategoryServiceBinding? {
        return viewBinding
    }

    fun getHeaderAdapter(): LoadMoreAdapter2 {
        return headerAdapter
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(com.hihonor.servicecenter.feature_fastapp.R.layout.fragment_fast_category_service, 0, null)
    }

    override fun onBeforeBinding() {
        Logger.d(TAG, "initViewModel...")
    }

    fun getViewModel(): FastAppCategoryServiceViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sets the base class flag back to true after the view is gone, so the setup in onLazyLoad
        // can bind to a new view.
        firstLazyLoad = true
    }

    override fun onLazyInitFinished() {
        // Hidden fragments and double clicks skip the scroll.
        if (isHidden || DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isHidden or isDoubleClick, return!")
            return
        }
        recyclerView?.scrollToTop()
        Logger.d(TAG, "onTabMoreClickScrollToTop")
    }

    /**
     * 更新 noticeView 的状态
     */
    val noticeStateListener: (Int, Int) -> Unit = { state, _ ->
        getBinding()?.noticeView?.state = state
    }

    /**
     * 加载异常状态转换
     * @return 相应的异常状态码
     */
    val errorMapper: (Throwable) -> Int? = {
        when (it) {
            is HttpException -> 4
            else -> null // 其他结果，不处理
        }
    }

    private val mNoticeViewClickListener = object : NoticeEvent {
        override fun onClick(view: View, errorCode: Int, configValueDex: Int) {
            // Index 2 with a non-negative error code opens mobile data settings, and index 5
            // retries the refresh; every other combination is ignored.
            if (configValueDex == 2 && errorCode >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
                return
            }
            if (configValueDex == 5) {
                Logger.d(TAG, "mNoticeViewClickListener click")
                viewModel.refreshCategoryServices(getCategory(), isRecommendEnabled())
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // A menu visibility change can make the fragment visible, so the header tag and blur
        // binding are applied again here.
        if (isShownToUser()) {
            recyclerView?.apply {
                setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
                HnPatternHelper.bindRecyclerView(this, blurPattern)
            }
        }
    }
}
