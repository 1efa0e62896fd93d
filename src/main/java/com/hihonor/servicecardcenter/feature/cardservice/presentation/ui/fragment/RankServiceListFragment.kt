/*
 * Shows a grid of ranked service cards inside a lazily loaded fragment and drives refreshes
 * through RankServiceListViewModel, whose uiState is handed to RankStateObserver. onLazyLoad binds
 * the views, sets the column count, wires network, bottom-padding, package and recommend-switch
 * observers, then asks for data. The rank and its position are read from arguments on demand and
 * cached, and resourceType (1, 2 or 3) selects the page ids used in every intent and tracking map.
 * startServiceCard, buildRankTrackMap and buildChannelId together build the launch intent for
 * ServiceCardActivity and the click events for one item, while reportLazyLoadEvent sends the page
 * exposure event.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.databinding.FragmentRankServiceListBinding
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.AppInstallStateHandler
import unnamed.RankListPackageRemovedHandler
import unnamed.BindingConfig
import unnamed.BottomViewHeightProvider
import unnamed.HiboardUtils
import unnamed.ConfigValues
import unnamed.RecyclerViewExposureHelper3 as ExposureHelper
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeViewClickListener
import unnamed.RankExposureListener
import unnamed.RankRefreshTask
import unnamed.RankServiceAdapter
import unnamed.RankServiceListViewModel
import unnamed.RankServicesUiState
import unnamed.RankStateObserver
import unnamed.RecommendSwitchManager
import unnamed.TrackManagerImpl

class RankServiceListFragment : BaseDataBindingLazyLoadFragment() {

    companion object {

        const val TAG = "RankServiceListFragment"

        /**
         * Launches ServiceCardActivity for one list item and records two click events. The
         * fragment is passed only to read its resourceType, rank info, kingkong values and track
         * helpers. resourceType 1 gives from_id SA6 and floor 17, 2 gives SBA and floor 20, and 3
         * gives SD8 and floor 20 plus sub-category and kingkong extras. Any other value logs an
         * error and adds none of these extras.
         */
        @JvmStatic
        fun startServiceCard(
            context: RankServiceListFragment,
            bean: RankServiceModel,
            mediaTag: String,
        ) {
            val intent = Intent()
            when (context.resourceType){
                1 -> {
                    intent.putExtra("from_id", "SA6")
                    intent.putExtra("from_tag", "card_rank_page")
                    intent.putExtra("floor", "17")
                    intent.putExtra("card_detail_jump_source", "RankServiceListFragment")
                }
                2 -> {
                    intent.putExtra("from_id", "SBA")
                    intent.putExtra("from_tag", "rank_sub_page")
                    intent.putExtra("floor", "20")
                    intent.putExtra("card_detail_jump_source", "RankingListActivity")
                }
                3 -> {
                    intent.putExtra("from_id", "SD8")
                    intent.putExtra("from_tag", "card_rank")
                    intent.putExtra("floor", "20")
                    intent.putExtra("card_detail_jump_source", "RankingListActivity")
                    intent.putExtra("kingkong_id",context.kingkongId)
                    intent.putExtra("kingkong_name",context.kingkongName)
                    // source_type starts empty and is replaced by "1" below only for an
                    // OperationResourceGroup item; other item kinds keep the empty value.
                    intent.putExtra("source_type", "")
                    intent.putExtra("sub_category_name", context.getRankInfo()?.rankName)
                    intent.putExtra("sub_category_id", context.getRankInfo()?.rankId)
                    when(bean){
                        is RankServiceModel.RealRankService->{
                            intent.putExtra("algo_id", bean.rankService.algoID.orEmpty())
                            intent.putExtra("algo_trace_id", bean.rankService.algoTraceID.orEmpty())
                            intent.putExtra("algo_group_id","")
                        }
                        is RankServiceModel.OperationResourceGroup->{
                            intent.putExtra("source_type","1")
                        }
                        else->{}
                    }
                }
                else -> {
                    Logger.e(TAG, "Unknown resource:${context.resourceType}")
                }
            }
            // rank_id and rank_name are added for every resourceType, including unknown ones; when
            // the rankInfo argument is missing or fails to parse, these extras hold null.
            intent.putExtra("rank_id", context.getRankInfo()?.rankId)
            intent.putExtra("rank_name", context.getRankInfo()?.rankName)
            // A RealRankService supplies its ids from rankService and an OperationResourceGroup
            // from its cardInfo. When cardInfo is null, the service_id list holds a single null
            // entry. Other item kinds add neither extra.
            if (bean is RankServiceModel.RealRankService) {
                intent.putStringArrayListExtra(
                    "service_id",
                    arrayListOf(bean.rankService.serviceId)
                )
                intent.putExtra("card_id", bean.rankService.card?.cardId)
            } else if (bean is RankServiceModel.OperationResourceGroup) {
                val cardInfo = bean.operationResource.cardInfo
                intent.putStringArrayListExtra("service_id", arrayListOf(cardInfo?.serviceId))
                intent.putExtra("card_id", cardInfo?.cardId)
                intent.putExtra("operation_resource", bean.operationResource)
            }
            // Only operation resources report a HosUtils click. mediaTag "0", "1" and "2" pass
            // through as numbers, "3" and "4" both map to 0, and anything else maps to -1, so
            // mediaTag "4" reports 0.
            if (bean is RankServiceModel.OperationResourceGroup) {
                HosUtils.reportClickEvent(
                    bean.operationResource,
                    when (mediaTag) {
                        "0" -> 0
                        "1" -> 1
                        "2" -> 2
                        "3", "4" -> 0
                        else -> -1
                    }
                )
            }
            // The first event reuses buildRankTrackMap with eventType 1, so it carries the rank
            // fields, the page fields for resourceType, media_tag and the item fields.
            val reportMapOne = context.buildRankTrackMap(
                eventType = 1,
                bean = bean,
                mediaTag = mediaTag
            )
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601102",
                reportMapOne
            )

            // The second event builds a smaller map by hand: event_type, tp_id, floor and card
            // fields, with no rank or service name fields, plus channel_id for operation
            // resources.
            val reportMapSec: LinkedHashMap<String, String> = linkedMapOf(
                "event_type" to "1",
            )
            when (context.resourceType) {
                1 -> {
                    reportMapSec["tp_id"] = "SA6"
                    reportMapSec["floor"] = "17"
                }
                2 -> {
                    reportMapSec["tp_id"] = "SBA"
                    reportMapSec["floor"] = "20"
                }
                3 -> {
                    reportMapSec["tp_id"] = "SD8"
                    reportMapSec["floor"] = "20"
                }
                else -> Logger.e(TAG, "Unknown resource page,type:${context.resourceType}")
            }
            if (bean is RankServiceModel.RealRankService) {
                reportMapSec["card_id"] = bean.rankService.card?.cardId.orEmpty()
                reportMapSec["card_name"] = bean.rankService.card?.cardName.orEmpty()
                reportMapSec["card_type"] = bean.rankService.card?.type.orEmpty()
                reportMapSec["card_size"] = bean.rankService.card?.size.orEmpty()
                reportMapSec["service_id"] = bean.rankService.serviceId.orEmpty()
                // An empty or missing recallType is reported as "0"; otherwise its own value is
                // used.
                reportMapSec["app_scan_install"] = if (bean.rankService.recallType.isNullOrEmpty()) "0" else bean.rankService.recallType
                reportMapSec["algo_trace_id"] = bean.rankService.algoTraceID.orEmpty()
                reportMapSec["algo_id"] = bean.rankService.algoID.orEmpty()
            } else if (bean is RankServiceModel.OperationResourceGroup) {
                val cardInfo = bean.operationResource.cardInfo
                reportMapSec["card_id"] = cardInfo?.cardId.orEmpty()
                reportMapSec["card_name"] = cardInfo?.cardName.orEmpty()
                reportMapSec["card_type"] = cardInfo?.cardType.toString()
                reportMapSec["card_size"] = cardInfo?.cardSize.orEmpty()
                reportMapSec["service_id"] = cardInfo?.serviceId.orEmpty()
                // channel_id depends on the item's index in adapter.items at click time and on
                // rank_position; see buildChannelId.
                reportMapSec["channel_id"] = context.buildChannelId(bean)
            }
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601150",
                reportMapSec,
            )
            // The explicit component names the target by package and class, so no intent filter is
            // needed to resolve it.
            intent.component = ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.getAppContext().startActivity(intent)
        }
    }

    /**
     * The list view; it stays null until onLazyLoad runs with useful true.
     */
    var recyclerView: HwRecyclerView? = null
    /**
     * Blur pattern bound to the list when the fragment is visible in its parent tab. This class
     * only reads it; onBindPattern binds the pattern passed to it instead.
     */
    var blurPatternHolder: HnBlurBasePattern? = null
    private var nestScrollParent: CustomerNestScrollParent? = null
    val viewModel by viewModels<RankServiceListViewModel>()
    private var layoutManager: GridLayoutManager? = null
    /**
     * Read only by resolveContentHeaderId for resourceType 3. updateGridSpan changes the layout
     * manager's span count, not this field.
     */
    var gridSpanCount:Int = 1
    /**
     * Outer tab fragment; when set, isVisibleInParentTab also requires it to be added and not
     * hidden.
     */
    var parentTab: BaseDataBindingLazyLoadFragment? = null
    private var isDestroyed = false

    /**
     * Page kind that selects the ids in every intent and tracking map: 1, 2 or 3. Any other value,
     * including the default 0, logs an error and leaves those fields out. isNotMainResource and
     * resolveContentHeaderId also read it.
     */
    var resourceType: Int = 0
    /**
     * Read from arguments once, on first access. Missing arguments give null, and an exception
     * gives an empty string.
     */
    private val kingkongId: String? by lazy {
        return@lazy try {
            arguments?.getString("kingkong_id", "")
        } catch (e: Exception) {
            ""
        }
    }
    private val kingkongName: String? by lazy {
        return@lazy try {
            arguments?.getString("kingkong_name", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Created on first access with three callbacks, each built with this fragment. NONE skips
     * locking, so the first access must happen on a single thread.
     */
    val adapter: RankServiceAdapter by lazy(LazyThreadSafetyMode.NONE){
        RankServiceAdapter(
            Rank3ClickAction(this) as (RankServiceModel) -> Unit,
            Rank1ClickAction(this) as (RankServiceModel) -> Unit,
            RankItemDefaultAction(this) as (RankServiceModel) -> LinkedHashMap<String, String>
        )
    }
    /**
     * Parsed rank filled by getRankInfo. Null means it is not yet parsed or parsing failed, so the
     * next call tries again.
     */
    private var rankCache: Rank? = null
    /**
     * Empty means not loaded. When the argument is absent, getRankPosition reads the arguments
     * again on every call.
     */
    private var rankPositionCache:String = ""
    /**
     * Log prefix; getRankInfo rewrites it with the current rank id each time it runs.
     */
    private var logPrefix = "$TAG,rankId ="
    /**
     * Page that led here, reported as jump_source. It is taken from arguments, replaced by
     * onNewIntent, and reset to "0" after each lazy-load report.
     */
    private var jumpSource: String? = null
    private var viewBinding: FragmentRankServiceListBinding? = null
    @JvmField var exposureHelper: ExposureHelper<Any>? = null

    /**
     * Handles taps on the notice view. State 2 with a non-negative index opens the mobile data
     * settings and stops; states 4 and 5 request the rank list again with the last flag false.
     * Other states do nothing. State 5 is the state given the empty-data options in onLazyLoad.
     */
    private val noticeViewClickListener = object : NoticeViewClickListener {
        override fun onClick(view: View, index: Int, state: Int) {
            if (state == 2 && index >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
                return
            }
            if (state == 4 || state == 5) {
                viewModel.refreshRankServices(
                    getRankInfo(),
                    isNotMainResource(resourceType),
                    isRecommendSwitchOn(),
                    false
                )
            }
        }
    }

    /**
     * Only the first value is applied to the notice view; the network tip state is just logged.
     * Calling it before onLazyLoad binds the views changes nothing, because viewBinding is still
     * null.
     */
    val noticeStateCallback: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        Logger.d("$logPrefix noticeViewState = $noticeViewState  netWorkNoticeTipViewState = $netWorkNoticeTipViewState")
        viewBinding?.noticeView?.state = noticeViewState
    }

    /**
     * Refreshes the list when the network reports true; false and null are ignored. Because it is
     * lazy, the same observer instance is used whenever it is read.
     */
    private val networkObserver: Observer<Boolean?> by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Boolean?> { if (it == true) viewModel.refreshRankServices(getRankInfo(), isNotMainResource(resourceType), isRecommendSwitchOn(), false) }
    }


    override fun getBindingConfig(): BindingConfig = BindingConfig(com.hihonor.servicecenter.feature_card_service.R.layout.fragment_rank_service_list, 0, null)
    override fun onBeforeBinding() {}
    /**
     * Runs when the base class lazily loads the page. With useful true, it binds views and sets up
     * the grid, observers and event bridges, then refreshes. With useful false, it only refreshes.
     * In both cases useful is passed on as the last argument.
     */
    override fun onLazyLoad(useful: Boolean) {
        Logger.d("$logPrefix lazyLoad $useful")
        if (useful){
            // viewBinding must be set first: updateGridSpan, noticeStateCallback and the view
            // setup below all read it and do nothing while it is null.
            viewBinding = binding as? FragmentRankServiceListBinding
            jumpSource = arguments?.getString("argJumpSource")
            recyclerView = viewBinding?.rvService
            nestScrollParent = viewBinding?.nestScrollParent
            viewBinding?.apply {
                recyclerView?.let {
                    it.setScrollTopPageCount(1)
                    // Starts with one column; updateGridSpan below sets the real count once
                    // viewBinding and this manager exist.
                    layoutManager = object : GridLayoutManager(activity, 1) {}
                    it.layoutManager = layoutManager
                    it.adapter = adapter
                    // A null item animator disables item animations when rows change.
                    // onConfigurationChanged clears it again before a full rebind.
                    it.itemAnimator = null
                    recyclerView?.let { rv ->
                        exposureHelper = ExposureHelper<Any>(rv, exposureCallback = RankExposureListener(this@RankServiceListFragment))
                    }
                }
                // Notice view option for state 5: the empty-data drawable with the empty-data tips
                // text.
                val emptyOptions = ConfigValues().apply {
                    defaultValue = com.hihonor.servicecenter.R.drawable.ic_empty_data
                    label = getString(com.hihonor.servicecenter.feature_card_service.R.string.check_network_service_data_empty_tips)
                }
                noticeView?.putOption(5, emptyOptions)
                viewBinding?.noticeView?.clickListener = noticeViewClickListener
                // The header tag and blur binding are applied only when the fragment is visible in
                // its parent tab; setMenuVisibility applies them again when visibility changes
                // later.
                if (isVisibleInParentTab()) {
                    recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, resolveContentHeaderId(resourceType))
                    HnPatternHelper.bindRecyclerView(recyclerView, blurPatternHolder)
                }
                setupNestScrollAnimation(nestScrollParent, recyclerView)
                //根据屏幕适配处理span数量和padding
            }
            // Runs after the layout manager is created so the span count can be applied; before
            // that, layoutManager is null and the count would be lost.
            updateGridSpan()
            // Network state changes reach networkObserver only while correctedLifecycleOwner is
            // active.
            NetworkMonitor.observeNetworkState(
                correctedLifecycleOwner,
                false,
                networkObserver
            )
            // The list's bottom padding tracks the bottom view height, and the other three
            // paddings keep their current values.
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(correctedLifecycleOwner, Observer<Int> { recyclerView?.apply { setPadding(paddingLeft, paddingTop, paddingRight, it) } })
            // UI state updates go to RankStateObserver, which is built with this fragment.
            viewModel.uiState.observe(correctedLifecycleOwner, Observer(RankStateObserver(this@RankServiceListFragment) as (RankServicesUiState) -> Unit))

            // The view lifecycle scope's job completes when the view is destroyed. The completion
            // handler below then removes the forever observer from the bus, so it does not outlive
            // the view.
            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // observeForever is bridged into a local LiveData so that PackageRemovedHandler only
            // runs while correctedLifecycleOwner is active. Each event is posted to the main thread
            // on its own, so several removals before the main thread runs all reach the handler.
            val removedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED)
            val removedData = MutableLiveData<Any>()
            val removedObserver = Observer<Any> { value -> Handler(Looper.getMainLooper()).post { removedData.value = value } }
            removedObservable.observeForever(removedObserver)
            removedScope.coroutineContext.job.invokeOnCompletion { removedObservable.removeObserver(removedObserver) }
            removedData.observe(correctedLifecycleOwner, Observer { RankListPackageRemovedHandler(this@RankServiceListFragment).invoke(it) })

            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // Package additions use the same bridge as removals, but hand values over with
            // postValue, which delivers them on the main thread.
            val addedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED)
            val addedData = MutableLiveData<Any>()
            val addedObserver = Observer<Any> { addedData.postValue(it) }
            addedObservable.observeForever(addedObserver)
            addedScope.coroutineContext.job.invokeOnCompletion { addedObservable.removeObserver(addedObserver) }
            addedData.observe(correctedLifecycleOwner, Observer { AppInstallStateHandler(this@RankServiceListFragment).invoke(it) })

            val switchScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (switchScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // Any recommend switch event refreshes the list. The event value itself is ignored,
            // and isRecommendSwitchOn reads the current switch state instead.
            val switchObservable: Observable<Any> = LiveEventBus.get("RECOMMEND_SWITCH_CHANGE")
            val switchData = MutableLiveData<Any>()
            val switchObserver = Observer<Any> { switchData.postValue(it) }
            switchObservable.observeForever(switchObserver)
            switchScope.coroutineContext.job.invokeOnCompletion { switchObservable.removeObserver(switchObserver) }
            switchData.observe(correctedLifecycleOwner, Observer { viewModel.refreshRankServices(getRankInfo(), isNotMainResource(resourceType), isRecommendSwitchOn(), false) })
        }
        // Runs for both values of useful. When useful is false, all view setup above has been
        // skipped and only the view model is asked to refresh.
        viewModel.refreshRankServices(
            getRankInfo(),
            isNotMainResource(resourceType),
            isRecommendSwitchOn(),
            useful
        )
    }

    /**
     * Stores the new from_tag as jumpSource, writes it into arguments for later reads, then
     * scrolls the list to the first row. An exception is logged, and the steps after the failing
     * one are skipped.
     */
    override fun onNewIntent(intent: Intent?, source: String?) {
        super.onNewIntent(intent, source)
        try {
            val fromTag = intent?.getStringExtra("from_tag")
            jumpSource = fromTag
            arguments?.putString("argJumpSource", fromTag)
            layoutManager?.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            Logger.e(TAG, "intent get data error")
        }
    }

    /**
     * Builds the tracking map for one list item. Keys keep insertion order: rank fields, event
     * type, page fields for resourceType, media_tag only for eventType 1, then item fields.
     * Example: resourceType 3 with a RealRankService adds tp_id SD8, floor 20 and the sub-category
     * and kingkong fields. It then adds the card, service, app and algorithm fields, with
     * algo_group_id left empty.
     */
    fun buildRankTrackMap(
        eventType: Int,
        bean: RankServiceModel,
        mediaTag: String? = null,
    ): LinkedHashMap<String, String> {
        val reportMap: LinkedHashMap<String, String> = linkedMapOf(
            "rank_id" to (getRankInfo()?.rankId ?: ""),
            "rank_name" to (getRankInfo()?.rankName ?: ""),
            "event_type" to eventType.toString()
        )

        when (resourceType) {
            1 -> {
                reportMap["tp_id"] = "SA6"
                reportMap["tp_name"] = "card_rank_page"
                reportMap["floor"] = "17"
            }
            2 -> {
                reportMap["tp_id"] = "SBA"
                reportMap["tp_name"] = "rank_sub_page"
                reportMap["floor"] = "20"
            }
            3 -> {
                reportMap["tp_id"] = "SD8"
                reportMap["tp_name"] = "card_rank"
                reportMap["floor"] = "20"
                reportMap["sub_category_id"] = getRankInfo()?.rankId ?: ""
                reportMap["sub_category_name"] = getRankInfo()?.rankName ?: ""
                reportMap["kingkong_id"] = kingkongId.toString()
                reportMap["kingkong_name"] = kingkongName.toString()
            }
            else -> {
                Logger.e(TAG, "Unknown resource page, type:$resourceType")
            }
        }

        // media_tag is added only when eventType is 1, and a null mediaTag becomes empty. Other
        // event types leave the key out.
        if (eventType == 1) {
            reportMap["media_tag"] = mediaTag.orEmpty()
        }

        when (bean) {
            is RankServiceModel.RealRankService -> {
                reportMap["card_id"] = bean.rankService.card?.cardId.orEmpty()
                reportMap["card_name"] = bean.rankService.card?.cardName.orEmpty()
                reportMap["card_type"] = bean.rankService.card?.type.orEmpty()
                reportMap["card_size"] = bean.rankService.card?.size.orEmpty()
                reportMap["service_id"] =
                    bean.rankService.serviceId.orEmpty()
                reportMap["service_name"] =
                    bean.rankService.serviceName.orEmpty()
                reportMap["app_name"] = bean.rankService.card?.appName.orEmpty()
                reportMap["package_name"] =
                    bean.rankService.card?.showPackageName.orEmpty()
                reportMap["app_scan_install"] = if (bean.rankService.recallType.isNullOrEmpty()) "0" else bean.rankService.recallType
                reportMap["algo_trace_id"] = bean.rankService.algoTraceID.orEmpty()
                reportMap["algo_id"] = bean.rankService.algoID.orEmpty()
                reportMap["algo_group_id"] = ""
            }
            is RankServiceModel.OperationResourceGroup -> {
                reportMap["card_id"] = bean.operationResource.cardInfo?.cardId.orEmpty()
                reportMap["card_name"] = bean.operationResource.cardInfo?.cardName.orEmpty()
                reportMap["card_type"] =
                    bean.operationResource.cardInfo?.cardType.toString()
                reportMap["card_size"] = bean.operationResource.cardInfo?.cardSize.orEmpty()
                reportMap["service_id"] =
                    bean.operationResource.cardInfo?.serviceId.orEmpty()
                reportMap["service_name"] =
                    bean.operationResource.cardInfo?.serviceName.orEmpty()
                reportMap["package_name"] =
                    bean.operationResource.cardInfo?.widgetInfo?.packageName.orEmpty()

                // Depends on the item's current index in adapter.items and on rank_position, so
                // the same item can get a different id after the list changes.
                val tempChannelId = buildChannelId(bean)
                Logger.d("$logPrefix createRankItemTrackEvent channelId = $tempChannelId eventType = $eventType")
                reportMap["channel_id"] = tempChannelId
                reportMap["source_type"] = "1"
                reportMap["sdk_source_type"] = bean.operationResource.baseInfo.resourceSource
            }
            else -> {}
        }
        return reportMap
    }

    //构建channel_id
    fun buildChannelId(bean: RankServiceModel): String{
        // Joins four blocks: the fixed column and rank values, then a cell block from
        // rank_position and a box block from the item's position. When both numbers have one to
        // three digits, each block has four characters and the result has 16.
        val column = "0002"
        val rank = "0002"
        // cell is rank_position plus one; a missing or non-numeric position gives -1 + 1 = 0.
        val cell = (getRankPosition().toIntOrNull() ?: -1) + 1
        val cellStr = when(HiboardUtils.countDigits(cell)) {
            3 -> "1"
            2 -> "01"
            1 -> "001"
            else -> ""
        }
        // boxPos is the item's one-based index; an item not found in adapter.items gives -1 + 1 =
        // 0. When countDigits returns anything other than 1 to 3, the pad is empty and the block
        // has no fixed width.
        val boxPos = adapter.items.indexOf(bean).plus(1)
        val boxPosStr = when(HiboardUtils.countDigits(boxPos)) {
            3 -> "0"
            2 -> "00"
            1 -> "000"
            else -> ""
        }
        // Example: rank_position "0" gives cell 1. If digitCount returns 1, this appends "001" then
        // "1". For the 5th item, boxPos 5 appends "000" then "5". The result is "0002" + "0002"
        // + "0011" + "0005" = "0002000200110005".
        val channelIdSB = StringBuilder().append(column).append(rank)
            .append(cellStr).append(cell.toString())
            .append(boxPosStr).append(boxPos.toString())
        return channelIdSB.toString()
    }

    /**
     * Fills and sends the lazy-load exposure event. The passed map is cleared first, so any
     * entries the caller put in are discarded.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        when (resourceType) {
            1 -> {
                eventMap["tp_id"] = "SA6"
                eventMap["tp_name"] = "card_rank_page"
            }
            2 -> {
                eventMap["tp_id"] = "SBA"
                eventMap["tp_name"] = "rank_sub_page"
            }
            3 -> {
                eventMap["tp_id"] = "SD8"
                eventMap["tp_name"] =
                    "card_rank"
            }
            else -> {
                Logger.e(TAG, "Unknown resource page, type:$resourceType")
            }
        }
        eventMap["rank_id"] = getRankInfo()?.rankId ?: ""
        eventMap["rank_name"] = getRankInfo()?.rankName ?: ""
        eventMap["rank_position"] = getRankPosition()
        eventMap["rank_order_id"] = getRankInfo()?.orderId ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        eventMap["event_type"] = "0"

        eventMap["jump_source"] = this.jumpSource ?: ""
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601128",
            eventMap
        )
        // After each report jumpSource becomes "0", so later reports send "0" until onNewIntent
        // sets a new source.
        this.jumpSource = "0"
    }


    /**
     * Reads rank_position from arguments and caches it. A missing value becomes an empty string,
     * so the arguments are read again on the next call.
     */
    fun getRankPosition():String {
        if (rankPositionCache.isEmpty()) {
            try {
                rankPositionCache = arguments?.getString("rank_position").orEmpty()
            } catch (e: Exception) {
                Logger.e(TAG, "arguments get data error")
            }
        }
        return rankPositionCache
    }

    /**
     * Returns the cached rank, or parses the rankInfo JSON argument with Moshi on first use. A
     * null result or a parse exception leaves the cache null, so the next call retries. logPrefix
     * is refreshed on every call.
     */
    fun getRankInfo(): Rank? {
        var rankSelect = rankCache
        if (rankSelect == null) {
            try {
                val rankString = arguments?.getString("rankInfo")
                if (rankString != null) {
                    rankSelect = MoshiUtils.moshiBuild.adapter<Rank>(object : TypeToken<Rank>() {}.type).fromJson(rankString)
                }
                Logger.d(TAG, "getRankInfo by arguments %s", rankSelect?.toString())
                rankCache = rankSelect
            } catch (e: Exception) {
                Logger.e(TAG, "arguments get data error")
            }
        }
        logPrefix = "$TAG,rankId = ${rankCache?.rankId}"
        return rankCache
    }

    /**
     * Recomputes the columns and padding for the new configuration, then rebinds every row so
     * items are laid out for the new span count.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateGridSpan()
        recyclerView?.itemAnimator = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Scroll-to-top is enabled only while the fragment is shown. When shown, RankRefreshTask runs
     * 250 ms later through the list; when hidden, the exposure helper is told the rows are
     * invisible. Nothing is posted while recyclerView is null.
     */
    override fun onShowingChanged(isFragmentShowing: Boolean, isPageResumed: Boolean) {
        super.onShowingChanged(isFragmentShowing, isPageResumed)
        Logger.d(TAG, "$logPrefix isFragmentShowing $isFragmentShowing")
        recyclerView?.setScrollTopEnable(isFragmentShowing)
        if (isFragmentShowing){
            recyclerView?.postDelayed(RankRefreshTask(this), 250)
        }else {
            exposureHelper?.onInvisible()
        }
    }

    /**
     * Scrolls to the top unless DoubleClickUtils reports a double click.
     */
    override fun onFirstResume() {
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
        } else {
            recyclerView?.scrollToTop()
            Logger.d(TAG, "onStatusBarClickListener")
        }
    }

    /**
     * Same as onFirstResume, but also does nothing while this fragment is hidden.
     */
    override fun onLazyInitFinished() {
        if (isHidden) {
            Logger.d(TAG, "isHidden return!")
        } else if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick return!")
        } else {
            recyclerView?.scrollToTop()
            Logger.d(TAG, "onTabMoreClickScrollToTop")
        }
    }

    /**
     * Binds the passed pattern rather than blurPatternHolder; nothing happens before the list
     * exists.
     */
    override fun onBindPattern(pattern: HnBlurBasePattern) {
        recyclerView?.let {
            HnPatternHelper.bindRecyclerView(it, pattern)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyed = true
    }

    /**
     * handleHeaderTouch decides touch interception for this list.
     */
    override fun onTouchIntercept(event: MotionEvent): Boolean {
        return handleHeaderTouch(event, recyclerView)
    }

    /**
     * When menu visibility changes and the fragment is visible in its parent tab, the header tag
     * and blur binding are applied again, as in onLazyLoad.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (isVisibleInParentTab()) {
            recyclerView?.let {
                it.setTag(com.hihonor.servicecenter.R.id.content_header_id, resolveContentHeaderId(resourceType))
                HnPatternHelper.bindRecyclerView(recyclerView, blurPatternHolder)
            }
        }
    }

    /**
     * 更新列数
     */
    private fun updateGridSpan() {
        // Returns early before the views are bound. A pad in landscape gets 3 columns; otherwise
        // it gets 2 when isOpenTahitiOrPad returns true, else 1. Multi-column layouts get side
        // padding equal to the large_2 dimension minus 6 dp, and a single column gets none.
        val binding = viewBinding ?: return
        val context = binding.root.context
        var padding = 0
        val pad = DeviceUtils.isPad()
        val spanCount = if (pad && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            padding = context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_large_2) - context.dp2px(6f)
            3
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            padding = context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_large_2) - context.dp2px(6f)
            2
        } else 1

        // The root's bottom padding is always reset to 0; start and end use the value chosen
        // above.
        binding.flRoot.updatePaddingRelative(start = padding, end = padding, bottom = 0)
        layoutManager?.spanCount = spanCount
    }

    /**
     * Header id is 1 for resourceType 1 and gridSpanCount for 3. Anything else, including 2, gets
     * 1 with an error log.
     */
    fun resolveContentHeaderId(type: Int): Int {
        return when (type) {
            1 -> 1
            3 -> gridSpanCount
            else -> 1.also { Logger.e(TAG, "Unknown page resource, Type :$type") }
        }
    }

    /**
     * Only resourceType 1 counts as the main resource. Types 2 and 3 return true, and unknown
     * values also return true after logging.
     */
    private fun isNotMainResource(type: Int): Boolean {
        return when (type) {
            1 -> false
            2, 3 -> true
            else -> true.also { Logger.e(TAG, "Unknown page resource, Type :$type") }
        }
    }

    /**
     * With a parent tab, both that tab and this fragment must be added and not hidden; without
     * one, only this fragment is checked.
     */
    @SuppressLint("RestrictedApi")
    fun isVisibleInParentTab():Boolean{
        val tab = parentTab
        if (tab != null) {
            //所处的外层tab不是hidden 且已经Added
            //内部Fragment(不采用TAB方式)不为hidden 且已经Added
            return !tab.isHidden && tab.isAdded && !isHidden && this.isAdded
        }
        //内部fragment未被隐藏 且已经add到容器里去过
        return !this.isHidden && this.isAdded
    }

    /**
     * The switch counts as on unless the map holds "off" for service_center_recommend, so a null
     * map or a missing key means on.
     */
    private fun isRecommendSwitchOn(): Boolean {
        val value = RecommendSwitchManager.instance.switchState.value
        return value?.get("service_center_recommend") != "off"
    }
}
