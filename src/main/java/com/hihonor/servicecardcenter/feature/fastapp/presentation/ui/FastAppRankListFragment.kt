package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastappRankListBinding
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BindingConfig
import unnamed.ConfigValues
import unnamed.FastAppRankListUiState
import unnamed.FastAppRankListViewModel
import unnamed.FastServiceRankItemProxy
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.PageInfo
import unnamed.PageInfo2
import unnamed.ProxyListAdapter
import unnamed.RankListStateHandler
import unnamed.RankUniformDiffCallback
import unnamed.RecommendSwitchManager
import unnamed.ServiceException2
import unnamed.TrackManagerImpl
import unnamed.ViewPositionClickListener

/**
 * One rank list page of the fast-service rank tab: the category comes from the "category"
 * argument (JSON), the list from FastAppRankListViewModel. FastAppRankFragment binds its blur
 * pattern to [recyclerView] under [contentHeaderId].
 */
class FastAppRankListFragment : BaseDataBindingLazyLoadFragment() {
    @JvmField var listType: Int = 0
    @JvmField var pageInfo: PageInfo? = null
    @JvmField var rankFragment: FastAppRankFragment? = null
    @JvmField var blurBasePattern: HnBlurBasePattern? = null
    @JvmField var searchViewAutoHideAnimation: HnSearchViewAutoHideAnimation? = null
    @JvmField var recyclerView: HwRecyclerView? = null

    private val rankViewModel: FastAppRankListViewModel by viewModels()
    private var rankBinding: FragmentFastappRankListBinding? = null
    private var category: Category? = null

    /** The header slot of the parent tab's blur pattern (the rank tab's position). */
    val contentHeaderId: Int
        get() = rankFragment?.initialPosition ?: 0

    /** Only a ServiceException2 with code "1000998" maps to notice state 4; others give null. */
    @JvmField val errorStateMapper: (Throwable) -> Int? = { err ->
        if (err is ServiceException2 && err.code == "1000998") 4 else null
    }

    /** The first argument drives the notice view; the second is only logged. */
    @JvmField val stateCallback: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d(TAG, "noticeViewState = $noticeViewState  netWorkNoticeTipViewState = $netWorkNoticeTipViewState")
        rankBinding?.noticeView?.state = noticeViewState
    }

    /** State 2 with a non-negative code opens mobile data settings; 4 and 5 reload the list. */
    private val noticeClickListener = object : ViewPositionClickListener {
        override fun onClick(view: View, code: Int, tipViewState: Int) {
            if (tipViewState == 2 && code >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
            } else if (tipViewState == 4 || tipViewState == 5) {
                getCategory()?.let { getViewModel().fetchRankList(isRecommendEnabled(), it, false) }
            }
        }
    }

    /** A network that comes back reloads the list, if the page has a category. */
    private val networkObserver = Observer<Boolean?> { isAvailable ->
        Logger.d(TAG, "networkChanged  isAvailable = $isAvailable")
        if (isAvailable == true) {
            getCategory()?.let { getViewModel().fetchRankList(isRecommendEnabled(), it, false) }
        }
    }

    /** Maps each UI state to the notice view and hands its list to the rank rows (RankListStateHandler). */
    private val stateObserver = Observer<FastAppRankListUiState> { state ->
        RankListStateHandler(this).invoke(state)
    }

    /** The rank rows, one FastServiceRankViewHolder per service (the rows of the rank "more" page). */
    private var rankAdapter: ProxyListAdapter<RankUniformModel, *>? = null

    fun getRankAdapter(): ProxyListAdapter<RankUniformModel, *>? = rankAdapter

    fun getViewModel(): FastAppRankListViewModel = rankViewModel

    /** "1" when opened from the merged rank page, otherwise "0". */
    fun getRequestSource(): String = if (rankFragment?.isSpecialRankLayout() == true) "1" else "0"

    /**
     * The parsed category is cached; a missing or unreadable argument gives null and is read
     * again on the next call.
     */
    fun getCategory(): Category? {
        if (category != null) {
            return category
        }
        try {
            category = arguments?.getString("category")?.let { MoshiUtils.fromJson<Category>(it) }
        } catch (e: Exception) {
            Logger.e(TAG, "arguments get data error")
        }
        return category
    }

    fun isRecommendEnabled(): Boolean =
        RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"

    /** The pattern may be bound only while this page and its parent tab are shown. */
    @SuppressLint("RestrictedApi")
    fun isPatternBindable(): Boolean {
        val visible = !isHidden && isVisible
        return recyclerView != null && (parentFragment?.let { !it.isHidden && it.isVisible && visible } ?: visible)
    }

    override fun onLazyLoad(isFirstLazyLoad: Boolean) {
        Logger.d(TAG, "lazyLoad $isFirstLazyLoad")
        if (isFirstLazyLoad) {
            rankBinding = binding as? FragmentFastappRankListBinding
            recyclerView = rankBinding?.rvService
            val info = pageInfo ?: PageInfo()
            rankAdapter = ProxyListAdapter(
                FastServiceRankItemProxy(
                    PageInfo2(info.tpId, info.tpName, info.bizDomain, info.kingKongId, info.kingKongName, info.spId, info.spName, info.activity, 0),
                    getCategory()
                ),
                RankUniformDiffCallback()
            )
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = rankAdapter
            val option = ConfigValues()
            option.defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
            option.label = AppContext.getContext().getString(R.string.check_network_service_data_empty_tips)
            rankBinding?.noticeView?.putOption(5, option)
            rankBinding?.noticeView?.clickListener = noticeClickListener
            if (isPatternBindable()) {
                recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, contentHeaderId)
                HnPatternHelper.bindRecyclerView(recyclerView, blurBasePattern)
            }
            NetworkMonitor.observeNetworkState(correctedLifecycleOwner, false, networkObserver)
            getViewModel().rankStateLiveData.observe(correctedLifecycleOwner, stateObserver)
        }
        getCategory()?.let { getViewModel().fetchRankList(isRecommendEnabled(), it, isFirstLazyLoad) }
    }

    override fun onBlurPatternBound(pattern: HnBlurBasePattern) {
        recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, contentHeaderId)
        HnPatternHelper.bindRecyclerView(recyclerView, blurBasePattern ?: pattern)
    }

    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = pageInfo?.tpId ?: ""
        eventMap["tp_name"] = pageInfo?.tpName ?: ""
        eventMap["rank_id"] = getCategory()?.categoryCode ?: ""
        eventMap["rank_name"] = getCategory()?.categoryName ?: ""
        eventMap["rank_position"] = arguments?.getString("rank_position") ?: ""
        eventMap["event_type"] = "0"
        eventMap["exposure_duration"] = visibleDuration.toString()
        TrackManagerImpl.getInstance().trackEvent(0, "880601128", eventMap)
    }

    override fun onTouchIntercept(event: MotionEvent): Boolean = handleHeaderTouch(event, recyclerView)

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkMonitor.removeAvailabilityObserver(networkObserver)
    }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_fastapp_rank_list, -1, null)

    override fun onBeforeBinding() {
    }

    companion object {
        private const val TAG = "FastAppRankListFragment"
    }
}
