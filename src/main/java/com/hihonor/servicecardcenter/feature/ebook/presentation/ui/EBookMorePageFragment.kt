/*
 * Shows one e-book category's books in a lazily loaded grid. The first onLazyLoad call binds the
 * layout and wires the RecyclerView to a grid layout manager, the adapter, a scroll listener and
 * an exposure helper. It then observes the view model's book list and view state and asks the view
 * model to load. noticeViewState is a LiveData bound into the layout that selects the notice
 * shown; updateNoticeState, refreshWhenNetworkRestored and the notice click listener read or set
 * it. Showing and hiding toggle exposure recording and card visibility under a key built from the
 * subcategory code, and onDestroyView releases that key.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.databinding.FragmentEbookMorePageBinding
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager as CustomGridLayoutManager
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AccessibilityHelper
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.ConfigValues
import unnamed.EBookListCallback
import unnamed.EBookMoreExposureCallback
import unnamed.EBookMoreFlagSetter
import unnamed.EBookMoreListViewModel
import unnamed.EBookScrollListener
import unnamed.EBookStateCallback
import unnamed.EbookMorePageAdapter
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.ObserverCallback
import unnamed.RecyclerInvalidateAction
import unnamed.RecyclerViewExposureHelper3
import unnamed.ViewHolderState

class EBookMorePageFragment : BaseDataBindingLazyLoadFragment() {

    var categoryCode: String? = null
    var uniformModels: MutableList<UniformModel>? = null
    var extraUniformModels: List<UniformModel>? = null
    /**
     * Passed unchanged to every refreshBookList call in this class.
     */
    var needRefresh = true
    /**
     * Set true after the delayed redraw runs once. Nothing here resets it, so the handler redraws
     * at most once per fragment instance.
     */
    var hasExposureLoaded = false
    var activityCallback: EBookMorePageActivity.UniformModelsListener? = null
    private var loadMoreHelper: RecyclerViewExposureHelper3<Any>? = null
    var blurPattern: HnBlurBasePattern? = null
    var networkConnected = false
    /**
     * Stays true until the first onShowingChanged(true). That first showing skips the network
     * retry and the delayed redraw.
     */
    var firstLoad = true
    /**
     * Message 0 is queued 300 ms after the page is shown again with a non-empty list. When it
     * arrives, it redraws every item only if the page is still visible and has not redrawn before.
     */
    val refreshHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("NotifyDataSetChanged")
        override fun handleMessage(msg: Message) {
            if (visibleToUser && !hasExposureLoaded) {
                adapter?.notifyDataSetChanged()
                hasExposureLoaded = true
            }
        }
    }

    private var mBinding: FragmentEbookMorePageBinding? = null
    var recyclerView: HwRecyclerView? = null

    /**
     * Read in onConfigurationChanged: scrollY is passed as the position and scrollX as the offset
     * to restore.
     */
    var scrollX = 0
    var scrollY = 0
    var category: Category? = null

    var subCategory: SubCategory? = null
    lateinit var spId: String
    lateinit var spName: String

    private val viewModel by viewModels<EBookMoreListViewModel>()
    private val noticeViewState = MutableLiveData(0)
    /**
     * Replaced in onLazyLoad and onConfigurationChanged. The adapter holds its own reference, so
     * both must be reassigned together.
     */
    private var gridLayoutManager = CustomGridLayoutManager(context, calculateSpanCount())

    /**
     * Built on first access from the context attached at that moment. If no context is attached,
     * the result is null, and lazy caches that null for the fragment's lifetime.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        context?.let {
            EbookMorePageAdapter(it)
        }
    }

    var cardMode = HiboardUtils.cardMode

    override fun getBindingConfig(): ViewHolderState = ViewHolderState(
        com.hihonor.servicecenter.feature_ebook.R.layout.fragment_ebook_more_page, 0, null
    )

    /**
     * Refreshes networkConnected on every call. All view wiring and the first data request happen
     * only when firstLoad is true.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        LogUtils.d("EBOOK_MORE_PAGE:  lazyLoad categoryCode: $categoryCode, firstLoad: $firstLoad")
        networkConnected = NetworkMonitor.isNetworkAvailable2()
        context?.screenDirection()
        if (firstLoad) {
            mBinding = binding as FragmentEbookMorePageBinding
            recyclerView = mBinding!!.ebookListRecycler
            mBinding!!.noticeViewState = noticeViewState

            updateListPadding()

            recyclerView?.let {
                if (DeviceUtils.isPad()) {
                    it.setScrollTopPageCount(1)
                }
                // Rebuilt here with the RecyclerView's context so the span count reflects the
                // attached view.
                gridLayoutManager = CustomGridLayoutManager(it.context, calculateSpanCount())
                it.layoutManager = gridLayoutManager
                it.adapter = adapter
                adapter?.layoutManager = gridLayoutManager
                adapter?.category = category
                adapter?.subCategory = subCategory
                // spId and spName are lateinit, so they must be assigned before the first lazy
                // load; otherwise reading them throws.
                adapter?.spId = spId
                adapter?.spName = spName

                recyclerView?.addOnScrollListener(EBookScrollListener(this))

                // Exposure helper driven from onShowingChanged: scheduleExposureRecord runs on
                // show and onInvisible runs on hide.
                loadMoreHelper = RecyclerViewExposureHelper3<Any>(
                    recyclerView = it,
                    exposureCallback = EBookMoreExposureCallback()
                )
                AccessibilityHelper.setAccessibilityAction(it.context, RecyclerInvalidateAction(it))
            }

            handleBottomMargin()
            val options = ConfigValues().apply {
                limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                count = com.hihonor.servicecenter.feature_ebook.R.string.ebook_check_network_service_data_empty_tips
            }
            mBinding?.noticeView?.putOption(5, options)
            //设置点击监听
            recyclerView?.itemAnimator = null
            mBinding?.noticeView?.clickListener = noticeClickListener
            // Blur binding only happens when this page and any parent fragment are visible;
            // setMenuVisibility repeats the same step later.
            if (needBlur()) {
                recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 1)
                HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
            }
            // The value is 1 only when the adapter exists and its items are null or empty. With a
            // null adapter the comparison is false, giving 0.
            noticeViewState.value =
                if (adapter?.items?.isNullOrEmpty() == true) 1 else 0
            NetworkMonitor.observeAvailability(EBookMoreFlagSetter(this), viewLifecycleOwner)

            viewModel.bookListLiveData.observe(
                viewLifecycleOwner,
                ObserverCallback(
                    EBookListCallback(this)
                )
            )

            viewModel.viewState.observe(
                viewLifecycleOwner,
                ObserverCallback(
                    EBookStateCallback(this)
                )
            )
            // Requested after both observers are registered, so the first results reach the list
            // and state callbacks.
            viewModel.refreshBookList(
                categoryCode, uniformModels, extraUniformModels, needRefresh
            )
        }
    }

    /**
     * Reloads only while visible, only when state 2 is showing and only if the network is
     * available now. updateNoticeState sets state 2 for an empty list with no network.
     */
    fun refreshWhenNetworkRestored() {
        if (!visibleToUser) return
        if (NetworkMonitor.isNetworkAvailable2() && noticeViewState.value == 2) {
            LogUtils.e("EBOOK_MORE_PAGE:  refreshAsNetworkConnect refreshBookList")
            viewModel.refreshBookList(
                categoryCode, uniformModels, extraUniformModels, needRefresh
            )
        }
    }

    var navigationBarHeight = 0
    fun applyNavigationBarMargin() = handleBottomMargin()

    /**
     * Sets the notice view's bottom margin to the current navigation bar height.
     * applyNavigationBarMargin reuses it so callers outside the class can reapply it.
     */
    private fun handleBottomMargin() {
        (mBinding?.noticeView?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            BarUtils.getNavigationBarHeight(
                AppContext.appContext
            )
    }

    /**
     * For type 2 with a non-negative icon index, opens mobile data settings. Type 5 repeats the
     * same load request as onLazyLoad.
     */
    private val noticeClickListener = object : NoticeEvent {
        override fun onClick(view: View, iconIndex: Int, type: Int) {
            if (type == 2) {
                if (iconIndex >= 0) { // 没网络时，点击设置网络
                    HiboardUtils.openMobileDataSettings(context)
                }
            }
            if (type == 5) {
                viewModel.refreshBookList(
                    categoryCode, uniformModels, extraUniformModels, needRefresh
                )
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun needBlur(): Boolean {
        return if (parentFragment != null) {
            !requireParentFragment().isHidden && requireParentFragment().isMenuVisible && !isHidden && isMenuVisible
        } else {
            !isHidden && isMenuVisible
        }
    }

    /**
     * Examples: empty list offline gives 2, empty list online gives 5, and any items give 0. A
     * null adapter or null items count as empty because `!= false` is true for null.
     */
    fun updateNoticeState() {
        val isEmpty = adapter?.items?.isEmpty() != false
        val isNetwork = NetworkMonitor.isNetworkAvailable2()
        val state = if (isEmpty && !isNetwork) {
            2
        } else if (isEmpty && isNetwork) {
            5
        } else {
            0
        }
        noticeViewState.value = state
    }

    /**
     * Recomputes padding and span count, then swaps the layout manager in both the RecyclerView
     * and the adapter before restoring position.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateListPadding()
        gridLayoutManager = CustomGridLayoutManager(context, calculateSpanCount())
        recyclerView?.layoutManager = gridLayoutManager
        adapter?.layoutManager = gridLayoutManager
        gridLayoutManager.scrollToPositionWithOffset(scrollY, scrollX)
    }

    /**
     * Showing records exposure and marks the card visible. Hiding stops exposure recording and
     * marks the card invisible under the same key.
     */
    override fun onShowingChanged(showing: Boolean, replaceModel: Boolean) {
        super.onShowingChanged(showing, replaceModel)
        if (showing) {
            if (!firstLoad) {
                refreshWhenNetworkRestored()
                adapter?.items?.takeIf { it.isNotEmpty() }?.let {
                    refreshHandler.removeMessages(0)
                    refreshHandler.sendEmptyMessageDelayed(0, 300)
                }
            }
            firstLoad = false
            // 轻微滚动一次以触发列表刷新
            recyclerView?.smoothScrollBy(1, 0)
            recyclerView?.smoothScrollBy(-1, 0)
            loadMoreHelper?.scheduleExposureRecord()
            // For a code "A1" the key is "eBookShelMoreListPageA1". A null subCategory appends the
            // text "null".
            val cardKey = EBOOK_SHELF_MORE_PAGE_CARD_KEY + subCategory?.category2Code
            PermanentFactory.setCardVisibleByPage(true, cardKey)

        } else {
            loadMoreHelper?.onInvisible()
            val cardKey = EBOOK_SHELF_MORE_PAGE_CARD_KEY + subCategory?.category2Code
            PermanentFactory.setCardVisibleByPage(false, cardKey)
        }
    }

    /**
     * Ignored when DoubleClickUtils reports a double click. On a pad it jumps straight to the top;
     * otherwise it smooth-scrolls to position 0.
     */
    override fun onFirstResume() {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        if (DeviceUtils.isPad()) {
            recyclerView?.let {
                if (recyclerView is HwRecyclerView) {
                    (recyclerView as HwRecyclerView).scrollToTop()
                    return
                }
            }

        }
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val cardKey = EBOOK_SHELF_MORE_PAGE_CARD_KEY + subCategory?.category2Code
        PermanentFactory.destroyView(cardKey)
    }

    /**
     * Side padding is 18 dp on Tahiti or pad devices, 20 dp in card mode three and 12 dp
     * otherwise. It is 0 when no context is attached.
     */
    private fun updateListPadding() {
        val rvPaddingLeft: Int = when {
            DeviceUtils.isOpenTahitiOrPad() -> {
                context?.dp2px(18f) ?: 0
            }

            HiboardUtils.isCardModeThree() -> {
                context?.dp2px(20f) ?: 0
            }

            else -> {
                context?.dp2px(12f) ?: 0
            }
        }
        recyclerView?.setPadding(rvPaddingLeft, 0, rvPaddingLeft, 0)
    }

    /**
     * Landscape means screenDirection returns 1; a null context counts as portrait. Landscape
     * gives 4 columns on Tahiti or pad and 2 elsewhere. Portrait gives 6 on tablets, 4 on fully
     * unfolded folding screens and 2 otherwise.
     */
    private fun calculateSpanCount(): Int {
        val isLandscape = context?.screenDirection() == 1
        return when {
            isLandscape && DeviceUtils.isOpenTahitiOrPad() -> {
                4
            }

            isLandscape -> {
                2
            }

            DeviceUtils.isTablet() -> {
                6
            }

            DeviceUtils.isFoldingScreenFull() -> {
                4
            }

            else -> {
                2
            }
        }
    }

    /**
     * Rebinds blur on every menu visibility change while needBlur holds, so a page that becomes
     * current gets the blur header.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (needBlur()) {
            recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 1)
            HnPatternHelper.bindRecyclerView(recyclerView, blurPattern)
        }
    }

    override fun onBeforeBinding() {
        LogUtils.d("initViewModel")
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * Prefix combined with the subcategory code to form the card key passed to
         * PermanentFactory.
         */
        private const val EBOOK_SHELF_MORE_PAGE_CARD_KEY = "eBookShelMoreListPage"
    }
}
