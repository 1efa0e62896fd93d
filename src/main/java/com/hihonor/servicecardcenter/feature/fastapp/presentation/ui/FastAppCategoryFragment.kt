/*
 * Shows fast-app categories as a list beside a pager with one service page per category, and keeps
 * the two in step: tapping a category turns the pager, and swiping the pager highlights the
 * category and scrolls the list to it. On the first lazy load it wires the views, binds the notice
 * view to a state derived from the view model's category state, and then requests the category
 * list. Each list that arrives rebuilds the pager's pages. The serviceFragments list is the shared
 * state: the pager adapter fills it, and the back-press, padding, add-app and menu-visibility
 * handlers walk it. A tab whose page info tp id is "SA4" runs its pages in edit mode, takes its
 * bottom padding from the navigation bar height and reports no exposure event.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.toJson
import android.os.Bundle
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastAppCategoryBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwviewpager.widget.HwFragmentStatePagerAdapter
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BottomViewHeightProvider
import unnamed.CategoryAdapter
import unnamed.CategoryClickListener
import unnamed.DiyAddChecker
import unnamed.ConfigValues
import unnamed.FastAppCategoryViewModel
import unnamed.FastAppItemDecoration
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.PageInfo
import unnamed.RecommendSwitchManager
import unnamed.TabResetListener
import unnamed.TrackManagerImpl
import unnamed.ViewHolderState
import unnamed.dpToPx

class FastAppCategoryFragment : BaseDataBindingLazyLoadFragment {
    /**
     * Key under which the sub-tab header is registered with the blur pattern on first load; stays
     * 2 unless the four-argument constructor sets it.
     */
    private var tabIndex: Int = 2
    private var animation: HnSearchViewAutoHideAnimation? = null
    private val TAG: String = "FastAppCategoryFragment"
    private var fastAppBinding: FragmentFastAppCategoryBinding? = null
    private var pageInfo: PageInfo? = null
    private var viewPager: HwViewPager? = null
    private var recyclerView: HwRecyclerView? = null
    private var noticeView: NoticeView? = null
    private var contentContainer: HnBlurHeaderFrameLayout? = null
    /**
     * Index of the category on screen, kept in step by the category click, the page change
     * listener and onNewIntent; back presses go to the page at this index.
     */
    private var selectedPosition: Int = 0
    /**
     * Set by the four-argument constructor and reset to empty when a new intent moves the pager
     * back to its first page.
     */
    var categoryTabId: String = ""

    /** The edit page's add check, handed to every category page it creates (edit mode only uses it). */
    var addDiyListener: DiyAddChecker? = null

    /**
     * Null until onBlurPatternBound runs; each page takes whatever value is held here at the
     * moment the page is created.
     */
    private var blurBasePattern: com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern? = null
    private val viewModel: FastAppCategoryViewModel by viewModels()
    /**
     * Bound to the layout on first load. It starts at 0, which shows the list, follows the view
     * model's category state through toNoticeState, and goes back to 0 when the network observer
     * resets the tab.
     */
    private val noticeViewState: MutableLiveData<Int> = MutableLiveData(0)
    private val itemDecoration by lazy { FastAppItemDecoration() }
    /**
     * Lazy because requireContext needs the fragment to be attached; the first load is the first
     * code that touches it.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter(requireContext(), FastAppCategoryDiffCallback())
    }
    @JvmField
    val serviceFragments: ArrayList<FastAppCategoryServiceFragment> = arrayListOf()
    /**
     * True only when the constructor's page info has tp id "SA4"; a fragment built with the
     * no-argument constructor keeps false.
     */
    private var isSpecialTab = false

    /**
     * Called when the network observer sees any value other than true, including null, and puts
     * the notice view back to state 0.
     */
    private val tabResetListener = object : TabResetListener {
        override fun onReset() {
            noticeViewState.value = 0
        }
    }

    /**
     * Type 2 opens the mobile data settings unless the position is negative. Types 4 and 5 request
     * the list again using the current recommend switch. Any other type is ignored.
     */
    private val noticeClickListener = object : NoticeEvent {
        override fun onClick(view: View, position: Int, type: Int) {
            when (type) {
                OPERATE_TYPE_NETWORK_MOBILE_OPEN -> {
                    if (position < 0) {
                        return
                    }
                    HiboardUtils.openMobileDataSettings(activity)
                }

                OPERATE_TYPE_SET_FAIL, OPERATE_TYPE_SET_DATA -> {
                    viewModel.refreshCategoryList(isRecommendEnabled())
                }
            }
        }
    }

    /**
     * Null-safe on both the map and the key: a missing map or a missing "service_center_recommend"
     * entry gives null, and null != "off" counts as enabled.
     */
    fun isRecommendEnabled(): Boolean =
        RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"

    /**
     * Leaves the defaults in place: tab index 2, no page info, not the special tab.
     */
    constructor()

    /**
     * Sets the fields the first load depends on; isSpecialTab is decided here once, from the tp id
     * alone.
     */
    constructor(categoryTabId: String, pageInfo: PageInfo, index: Int, animation: HnSearchViewAutoHideAnimation?) : this() {
        this.categoryTabId = categoryTabId
        this.tabIndex = index
        this.animation = animation
        this.pageInfo = pageInfo
        isSpecialTab = (pageInfo.tpId == "SA4")
    }

    override fun onBeforeBinding() {
        Logger.d(TAG, "initViewModel")
    }

    override fun getBindingConfig(): ViewHolderState =
        ViewHolderState(com.hihonor.servicecenter.feature_fastapp.R.layout.fragment_fast_app_category, 0, null)

    /**
     * All setup happens only on the first inflate, and later calls do nothing. Within it, the
     * observers are registered before the closing refresh call, so the first list delivered is
     * seen.
     */
    override fun onLazyLoad(isFirstInflate: Boolean) {
        if (isFirstInflate) {
            fastAppBinding = binding as? FragmentFastAppCategoryBinding
            Logger.i(TAG, "initView")
            // Must come after fastAppBinding is assigned, because updateColumnLayout returns early
            // when it cannot reach flRoot's layout params.
            updateColumnLayout()
            fastAppBinding?.noticeViewState = noticeViewState
            recyclerView = (binding?.root as? View)?.findViewById(R.id.rv_fast_app_category)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = categoryAdapter
            recyclerView?.addItemDecoration(itemDecoration)
            // Applies any selection already held before the list arrives.
            categoryAdapter.setSelectedPosition(selectedPosition)
            // Taps on a position that has no page yet are ignored. viewPager is read only when a
            // tap happens, so assigning it a few lines below is enough. Turning the pager without
            // animation then fires onPageSelected, which updates the highlight.
            categoryAdapter.categoryClickListener = CategoryClickListener({ _: Category, position: Int ->
                    if (serviceFragments.size <= position) {
                        return@CategoryClickListener
                    }
                    selectedPosition = position
                    viewPager?.setCurrentItem(position, false)
            }, categoryAdapter)
            viewPager = ((binding?.root) as? View)?.findViewById(R.id.vp_fast_app_category)
            noticeView = ((binding?.root) as? View)?.findViewById(R.id.notice_view_all)
            contentContainer = ((binding?.root) as? View)?.findViewById(R.id.content_container)
            viewPager?.setDynamicSpringAnimaitionEnabled(false)
            // One config object is registered for both states 5 and 4, so empty data and server
            // error show the same drawable and the same tip text.
            val view = ConfigValues().apply {
                defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
                label = AppContext.getContext().getString(com.hihonor.servicecenter.feature_fastapp.R.string.check_network_service_data_empty_tips)
            }
            noticeView?.putOption(5, view)
            noticeView?.putOption(4, view)
            noticeView?.clickListener = noticeClickListener
            contentContainer?.setBlurBasePattern(blurBasePattern)
            contentContainer?.setNonScrollViewPadding(recyclerView)
            // Uses tabIndex as the key and the current blurBasePattern, which may still be null at
            // this point.
            blurBasePattern?.addFragmentContentHeaderInfo(tabIndex, fastAppBinding?.subtabContainerHead)
            // On a first load no pages exist yet, so this call pads only this fragment's own list
            // and notice view.
            if (isSpecialTab) {
                updateBottomPadding(HiboardUtils.navigationBarHeight)
            }
            NetworkMonitor.observeNetworkState(correctedLifecycleOwner, false,
                androidx.lifecycle.Observer<Boolean?> {
                    if (it != true) {
                        tabResetListener.onReset()
                    }
                }
            )
            // postValue queues the change onto the main thread. For example, NoData maps to 5 and
            // the notice view then shows the empty-data option.
            viewModel.categoryStateView.observe(viewLifecycleOwner) { state ->
                Logger.d(TAG, "categoryStateView: $state")
                noticeViewState.postValue(toNoticeState(state))
            }
            // An empty list gives a page count and an offscreen limit of 0. For any other list the
            // limit equals the page count, so the pager keeps every category page alive instead of
            // destroying distant ones.
            viewModel.categoryListLiveData.observe(viewLifecycleOwner) { data ->
                Logger.d(TAG, "categoryListLiveData update $data")
                categoryAdapter.submitList(data)
                // Pages built from an earlier list would show its categories, so each list gets new ones.
                serviceFragments.clear()
                viewPager?.apply {
                    offscreenPageLimit = data.size
                    // A new adapter is built for each list, so getCount and getItem always read
                    // the list that built them.
                    adapter = object : HwFragmentStatePagerAdapter(childFragmentManager) {
                        override fun getCount(): Int = data.size

                        override fun getItem(position: Int): Fragment {
                            // Pages are built once per list and cached by position. A position at
                            // or past the list size creates and appends a new page, and later calls
                            // for that position return the cached one.
                            if (serviceFragments.size <= position) {
                                // Each page reads its own category from the "category_json"
                                // argument; edit mode is on only for the "SA4" page.
                                serviceFragments.add(
                                    FastAppCategoryServiceFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("category_json", data[position].toJson())
                                        }
                                        parentLazyFragment = this@FastAppCategoryFragment
                                        blurPattern = blurBasePattern
                                        diyData = pageInfo ?: PageInfo()
                                        isEditMode = pageInfo?.tpId == "SA4"
                                        extraConfig = addDiyListener
                                    }
                                )
                            }
                            return serviceFragments[position]
                        }
                    }
                    // Positions with no page are ignored. Otherwise the selection is stored, the
                    // list highlight moves, and the category list scrolls so the row is visible.
                    addOnPageChangeListener(object : HwViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            if (serviceFragments.size <= position) {
                                return
                            }
                            selectedPosition = position
                            categoryAdapter.setSelectedPosition(position)
                            recyclerView?.smoothScrollToPosition(position)
                        }
                    })
                }
            }
            // Non-special tabs follow the shared bottom-view height each time it changes. The
            // special tab instead pads its notice view once by the navigation bar height.
            if (!isSpecialTab) {
                BottomViewHeightProvider.bottomViewHeightLiveData.observe(this) {
                    updateBottomPadding(it)
                }
            } else {
                fastAppBinding?.noticeViewAll?.apply {
                    setPadding(
                        paddingLeft, paddingTop, paddingRight,
                        HiboardUtils.navigationBarHeight
                    )
                }
            }
            viewModel.refreshCategoryList(isRecommendEnabled())
        }
    }

    /**
     * An index past the pages, as before any list has loaded, throws. The exception is logged and
     * the method returns false.
     */
    override fun handleBackPressed(): Boolean {
        Logger.d(TAG, "handleBackPressed")
        try {
            return serviceFragments[selectedPosition].handleBackPressed()
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        return false
    }

    /**
     * Without a header, left and right padding are set to 0. With one, the start padding is 24dp,
     * or 32dp in card mode three, placed on the left in LTR and on the right in RTL; for example
     * LTR in card mode three gives left 32dp, right 0. Top and bottom padding are always kept.
     */
    fun onTabSelected(hasHeader: Boolean) {
        if (!hasHeader) {
            fastAppBinding?.flRoot?.setPadding(
                0,
                fastAppBinding?.flRoot?.paddingTop ?: 0,
                0,
                fastAppBinding?.flRoot?.paddingBottom ?: 0
            )
            return
        }
        var startPadding = 24.0f.dpToPx()
        if (HiboardUtils.isCardModeThree()) {
            startPadding += 8.0f.dpToPx()
        }
        val paddingStart = if (isRTL()) 0 else startPadding
        val paddingTop = fastAppBinding?.flRoot?.paddingTop ?: 0
        val paddingEnd = if (isRTL()) startPadding else 0
        val bottom = fastAppBinding?.flRoot?.paddingBottom ?: 0
        fastAppBinding?.flRoot?.setPadding(paddingStart, paddingTop, paddingEnd, bottom)
    }

    /**
     * Only pages that are attached and have finished their first lazy load are touched. Edit-mode
     * pages get the value both as header load-more progress and as notice-view bottom padding. The
     * special tab also pads its own list and notice view; left, top and right padding are kept.
     */
    fun updateBottomPadding(padding: Int) {
        serviceFragments.forEach { fragment ->
            if (fragment.isAdded && !fragment.firstLazyLoad) {
                if (fragment.isEditMode) {
                    fragment.headerAdapter.setLoadMoreProgress(padding)
                }
                if (fragment.isEditMode) {
                    fragment.getBinding()?.noticeView?.apply {
                        setPadding(paddingLeft, paddingTop, paddingRight, padding)
                    }
                }
            }
        }
        if (isSpecialTab) {
            recyclerView?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, padding)
            }
            fastAppBinding?.noticeViewAll?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, padding)
            }
        }
    }

    // Marks the app as added in every attached page and refreshes its row there.
    fun onSearchFastAppAdd(app: FastApp) {
        serviceFragments.forEach { fragment ->
            if (fragment.isAdded) {
                val adapter = fragment.getDiyAdapter()
                // Skips a page that already holds the app's service id, so repeated calls add
                // nothing twice.
                if (adapter.addedApps.any { it.serviceId == app.serviceId }) {
                    return@forEach
                }
                adapter.addedApps.add(app)
                // -1 when this page's list does not contain the app; then only the added set
                // changes and the miss is logged.
                val index = adapter.currentList.indexOfFirst { it.getServiceId() == app.serviceId }
                if (index != -1 && index <= adapter.currentList.size - 1) {
                    Logger.d("FastAppCategoryServiceListAdapter", "onSearchFastAppAdd index $index")
                    adapter.notifyItemChanged(index)
                } else {
                    Logger.i("FastAppCategoryServiceListAdapter", "onSearchFastAppAdd adapter not init")
                }
            }
        }
    }

    /**
     * Replaces each attached page's added set with the given list and redraws every row. Unlike
     * onSearchFastAppAdd, this also drops apps that are no longer in the list.
     */
    fun onFastAppListUpdated(serviceIds: List<FastApp>) {
        serviceFragments.forEach { fragment ->
            if (fragment.isAdded) {
                fragment.getDiyAdapter().addedApps.apply {
                    clear()
                    addAll(serviceIds)
                }
                fragment.getDiyAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Stored for pages created later and forwarded to the current page. This adapter's getItem
     * returns the cached page, or creates and appends one if none exists at that index. Nothing is
     * forwarded before the pager has an adapter.
     */
    override fun onBlurPatternBound(blurBasePattern: com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) {
        this.blurBasePattern = blurBasePattern
        viewPager?.let {
            val currentIndex = it.currentItem
            (viewPager?.adapter as? HwFragmentStatePagerAdapter)?.getItem(currentIndex)?.let { fragment ->
                if (fragment is BaseDataBindingLazyLoadFragment) {
                    fragment.onBlurPatternBound(blurBasePattern)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Acts only while this fragment is attached and not hidden. Each page currently shown to
        // the user gets its list tagged under content_header_id and rebound to the blur pattern.
        if (!isHidden && isAdded) {
            serviceFragments.forEach { fragment ->
                if (fragment.isShownToUser()) {
                    fragment.recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
                    HnPatternHelper.bindRecyclerView(fragment.recyclerView, fragment.blurPattern)
                }
            }
        }
    }

    /**
     * Builds a column system from the current display metrics, gives flRoot the suggested width
     * and centers it. With 4 or 12 columns it adds the header start padding, with 8 it clears
     * horizontal padding, and any other count leaves the padding alone.
     */
    fun updateColumnLayout() {
        val columnSystem = AppContext.getContext().resources.displayMetrics.let {
            HwColumnSystem(AppContext.getContext(), "c4m0g12-c6m24g24-c12m0g24", it.widthPixels, it.heightPixels, it.density)
        }
        val columnCount = columnSystem.totalColumnCount
        // Returns before changing anything when the binding or flRoot is not yet available.
        val lp = (fastAppBinding?.flRoot?.layoutParams ?: return) as FrameLayout.LayoutParams
        lp.width = columnSystem.suggestWidth
        lp.gravity = Gravity.CENTER
        if (columnCount == 4) {
            onTabSelected(true)
        } else if (columnSystem.totalColumnCount == 8) {
            onTabSelected(false)
        } else if (columnSystem.totalColumnCount == 12) {
            onTabSelected(true)
        }
    }

    /**
     * Acts only when the pager is away from the first page: it jumps back without animation and
     * clears the selection state. On page 0 nothing changes.
     */
    override fun onNewIntent(intent: Intent?, extraStr: String?) {
        super.onNewIntent(intent, extraStr)
        if (viewPager?.currentItem != 0) {
            viewPager?.setCurrentItem(0, false)
            categoryTabId = ""
            selectedPosition = 0
            categoryAdapter.setSelectedPosition(0)
        }
    }

    /**
     * On a detected double click it only logs. Otherwise it brings the category list back to the
     * top, jumping on a pad and scrolling smoothly elsewhere, and logs that reason.
     */
    override fun onFirstResume() {
        val reason: String = if (DoubleClickUtils.isDoubleClick()) {
            "isDoubleClick"
        } else {
            if (DeviceUtils.isPad() && recyclerView != null) {
                recyclerView?.scrollToTop()
            } else {
                recyclerView?.smoothScrollToPosition(0)
            }
            "onStatusBarClickListener"
        }
        Logger.d(TAG, reason)
    }

    /**
     * Recomputes width and horizontal padding for the new screen size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "onConfigurationChanged newConfig $newConfig")
        updateColumnLayout()
    }

    /**
     * Discards the incoming params and fills them with this tab's fields and the visible duration
     * before tracking. The special tab sends nothing.
     */
    override fun reportLazyLoadEvent(baseParams: LinkedHashMap<String, String>) {
        if (!isSpecialTab) {
            baseParams.clear()
            baseParams["tp_id"] = pageInfo?.tpId ?: ""
            baseParams["tp_name"] = pageInfo?.tpName ?: ""
            baseParams["bottom_tab_id"] = "1"
            baseParams["bottom_tab_name"] = "fastService"
            baseParams["top_tab_id"] = "3"
            baseParams["top_tab_name"] = "categoricalIconService"
            baseParams["event_type"] = "0"
            baseParams["exposure_duration"] = visibleDuration.toString()
            baseParams["main_page_jump_source"] = "0"
            TrackManagerImpl.getInstance().trackEvent(0, "880601119", baseParams)
        }
    }

    companion object {
        /**
         * Operate types matched by noticeClickListener; 4 and 5 both trigger a list refresh.
         */
        private const val OPERATE_TYPE_NETWORK_MOBILE_OPEN: Int = 2
        private const val OPERATE_TYPE_SET_DATA: Int = 4
        private const val OPERATE_TYPE_SET_FAIL: Int = 5

        // The notice view's state for a category-list state: 0 shows the list, 1 loading (the
        // cache was empty and the remote fetch follows), 5 empty data, 4 server error.
        private fun toNoticeState(state: FastAppCategoryViewModel.CategoryState?): Int = when (state) {
            FastAppCategoryViewModel.CategoryState.Empty -> 1
            FastAppCategoryViewModel.CategoryState.NoData -> 5
            FastAppCategoryViewModel.CategoryState.LoadFailed -> 4
            else -> 0
        }
    }
}
