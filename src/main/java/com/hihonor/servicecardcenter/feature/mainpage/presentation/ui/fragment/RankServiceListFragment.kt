/*
 * Shows one service ranking as a list. lazyLoad wires the binding, layout manager, adapter,
 * exposure tracking, notice views and observers, then asks RankServiceListViewModel to load the
 * rank. The results reach the view through handler classes that receive this fragment. The rank
 * comes from a JSON "rankInfo" argument, parsed with Moshi and cached, and from a "rank_position"
 * argument; both feed the tracking maps and the channel id. Every adapter click ends in
 * openServiceCard, which reports tracking events and launches ServiceCardActivity. Span count and
 * padding follow device type and orientation, and are recomputed on configuration changes.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.Rank
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.BaseFragment
import unnamed.DataBindingConfig
import unnamed.EmptyConfig
import unnamed.ExposureHelper
import unnamed.FragmentRankServiceListBinding
import unnamed.FragmentTaskRunnable
import unnamed.GlobalStateHandler
import unnamed.GlobalStateNotifier
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.NetworkStateManager
import unnamed.NetworkStateObserver
import unnamed.ViewPositionClickListener as OnNoticeClickListener
import unnamed.PackageAddedHandler
import unnamed.PackageRemovedHandler
import unnamed.RankExposureListener
import unnamed.RankServiceListAdapter
import unnamed.RankServiceListHandler
import unnamed.RankServiceListViewModel
import unnamed.RecommendSwitchHandler
import unnamed.RegionConfig

class RankServiceListFragment : BaseFragment() {

    companion object {
        /**
         * A private extension in the companion, so it can read the fragment's trackerManager, rank
         * info and adapter. The order is: build the intent, report the operation click (operation
         * resources only), track event 880601102 with event type 1, report 880601150, then start
         * the activity.
         */
        private fun RankServiceListFragment.openServiceCard(
            data: RankServiceModel,
            mediaTag: String
        ) {
            // These extras are common to every item; rank_id is null when the rankInfo argument is
            // missing or fails to parse. Only the two known model subtypes add service_id and
            // card_id; any other subtype opens the activity without them.
            val intent = Intent().apply {
                putExtra("from_id", "SA6")
                putExtra("from_tag", "card_rank_page")
                putExtra("card_detail_jump_source", "RankServiceListFragment")
                putExtra("floor", "17")
                putExtra("rank_id", getRankInfo()?.rankId)
                if (data is RankServiceModel.RealRankService) {
                    putStringArrayListExtra(
                        "service_id",
                        arrayListOf(data.rankService.serviceId)
                    )
                    // card is nullable, so card_id is put as a null extra when the service has no
                    // card.
                    val resultCardId = data.rankService.card?.cardId
                    putExtra("card_id", resultCardId)
                } else if (data is RankServiceModel.OperationResourceGroup) {
                    val realCard = data.operationResource.cardInfo
                    putStringArrayListExtra("service_id", arrayListOf(realCard.serviceId))
                    putExtra("card_id", realCard.cardId)
                    // The whole operation resource travels as one extra, so its type must be one
                    // that an Intent.putExtra overload accepts.
                    putExtra("operation_resource", data.operationResource)
                }
            }
            // Tags "3" and "4" report the same code as "0", and any unmatched tag reports -1. For
            // example, tag "2" reports 2, and a null tag turned into "" by the click callbacks
            // reports -1.
            if (data is RankServiceModel.OperationResourceGroup) {
                // media tag -> media type code reported to HOS
                HosUtils.reportOperationClick(
                    data.operationResource,
                    when (mediaTag) {
                        "0" -> {
                            0
                        }

                        "1" -> {
                            1
                        }

                        "2" -> {
                            2
                        }

                        "3" -> {
                            0
                        }

                        "4" -> {
                            0
                        }

                        else -> {
                            -1
                        }
                    }
                )
            }
            // This is the map createRankItemTrackParams builds with eventType 1, so it includes
            // media_tag. For operation resources the channel id is computed here and again for
            // cardParams below.
            trackerManager.trackEvent(
                0,
                "880601102",
                createRankItemTrackParams(
                    1,
                    data,
                    mediaTag
                )
            )
            // These are the base keys for the second report; linkedMapOf keeps insertion order, so
            // they come first in cardParams.
            val params = linkedMapOf(
                "tp_id" to "SA6",
                "floor" to "17",
                "event_type" to 1.toString()
            )
            val cardParams = when (data) {
                is RankServiceModel.RealRankService -> {
                    linkedMapOf<String, String>().apply {
                        val realRankService = data.rankService
                        putAll(params)
                        put("card_id", realRankService.card?.cardId.orEmpty())
                        put("card_name", realRankService.card?.cardName.orEmpty())
                        put("card_type", realRankService.card?.type.orEmpty())
                        put("card_size", realRankService.card?.size.orEmpty())
                        put("service_id", realRankService.serviceId.orEmpty())
                        // A null or empty recallType is reported as "0".
                        put(
                            "app_scan_install",
                            realRankService.recallType.orEmpty().takeIf {
                                it.isNotEmpty()
                            } ?: "0"
                        )
                        put("algo_trace_id", realRankService.algoTraceID.orEmpty())
                        put("algo_id", realRankService.algoID.orEmpty())
                    }
                }

                is RankServiceModel.OperationResourceGroup -> {
                    linkedMapOf<String, String>().apply {
                        val realCard = data.operationResource.cardInfo
                        putAll(params)
                        put("card_id", realCard.cardId)
                        put("card_name", realCard.cardName)
                        put("card_type", realCard.cardType.toString())
                        put("card_size", realCard.cardSize)
                        put("service_id", realCard.serviceId)
                        // Operation resources also carry the position-based channel id from
                        // createChannelId.
                        put("channel_id", createChannelId(data))
                    }
                }

                else -> params
            }
            trackerManager.reportEvent("880601150", cardParams)
            // The component is explicit, so the launch goes to the named ServiceCardActivity class
            // in the fixed package given here, without intent resolution.
            intent.component = ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
            // Android rejects startActivity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set, and this start goes through AppContext rather than
            // the fragment's activity. Assigning flags replaces any flags set earlier.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.getContext().startActivity(intent)
        }
    }

    /**
     * Resolved through the Kodein delegate when first read.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes along with
     * rankServiceData.
     */
    private val viewModel by viewModels<RankServiceListViewModel>()

    private val switchesManager: ISwitchesManager by instance()

    /**
     * 适配器
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access. Because it reads viewLifecycleOwner, that first access must
        // happen while the fragment's view exists, or the platform throws IllegalStateException.
        // The three callbacks all end in openServiceCard.
        RankServiceListAdapter(
            viewLifecycleOwner,
            ::onItemClick,
            ::onTopOpenClick,
            ::onBottomClick
        )
    }

    /**
     * updateLayoutPadding sets its span count to 3, 2 or 1.
     */
    private val serviceListLayoutManager = ServiceListLayoutManager(activity)

    /**
     * Null until lazyLoad(true) casts viewDataBinding; every view access uses safe calls or
     * returns early while it is null.
     */
    private var binding: FragmentRankServiceListBinding? = null

    /**
     * Cache for the "rank_position" argument; it stays empty until a non-empty argument has been
     * read.
     */
    private var rankPosition: String = ""

    /**
     * Debug log prefix; getRankInfo rewrites it with the current rank id on every call.
     */
    private var logTag = "RankServiceListFragment,rankId ="

    /**
     * Created in lazyLoad once the list exists; onFragmentShowChanged calls its onHide when the
     * fragment is hidden.
     */
    private var exposureHelper: ExposureHelper<Any>? = null

    /**
     * Cached by getRankInfo; it stays null while the argument is missing or cannot be parsed.
     */
    private var rankInfo: Rank? = null

    /**
     * Only a non-empty value is cached, so a missing argument is looked up again on every call.
     * Until then the empty field is returned, which createChannelId turns into rank number 0.
     */
    private fun getRankPosition(): String {
        if (rankPosition.isEmpty()) {
            try {
                val data = arguments
                data?.getString("rank_position")?.let { tmp ->
                    rankPosition = tmp
                }
            } catch (e: Exception) {
                LogUtils.e("arguments get data error")
            }
        }
        return rankPosition
    }

    /**
     * True unless the switch reads exactly "off", so missing switch data, a missing key or any
     * other value all count as on.
     */
    fun isServiceCenterRecommendOn(): Boolean {
        return switchesManager.getSwitchesData().value?.getSwitch("service_center_recommend") != "off"
    }

    /**
     * Parses the "rankInfo" JSON argument with Moshi only while the cache is null. A parse error
     * is caught and logged, and the next call tries again. logTag is refreshed on every call, even
     * when the rank comes from the cache.
     */
    fun getRankInfo(): Rank? {
        rankInfo ?: apply {
            try {
                rankInfo = arguments?.let { data ->
                    data.getString("rankInfo")?.let { s ->
                        MoshiUtils.moshiBuild.adapter<Rank>(Rank::class.java)
                            .fromJson(s)
                    }
                }
                LogUtils.d("getRankInfo by arguments %s", rankInfo?.toString())
            } catch (e: Exception) {
                LogUtils.e("arguments get data error")
            }
        }
        logTag = "RankServiceListFragment,rankId = ${rankInfo?.rankId}"
        return rankInfo
    }

    /**
     * A pad in landscape (orientation 2 is Configuration.ORIENTATION_LANDSCAPE) gets 3 columns,
     * and an isOpenTahitiOrPad device otherwise gets 2. Both use the large horizontal dimension
     * for the notice bar, and that value minus 6dp for the list. Anything else gets 1 column with
     * zero list padding. The method returns early before lazyLoad sets binding, leaving the span
     * count unchanged.
     */
    private fun updateLayoutPadding() {
        val viewBinding = binding ?: return
        val context = viewBinding.root.context
        val utils = DeviceUtils
        val spanCount: Int
        val paddingHorizontal: Int
        val noticePadding: Int
        if (utils.isPad() && resources.configuration.orientation == 2) {
            spanCount = 3
            noticePadding = context.resources.getDimensionPixelSize(R.dimen.magic_dimens_element_horizontal_large_2)
            paddingHorizontal = noticePadding - context.dp2px(6f)
        } else if (utils.isOpenTahitiOrPad()) {
            spanCount = 2
            noticePadding = context.resources.getDimensionPixelSize(R.dimen.magic_dimens_element_horizontal_large_2)
            paddingHorizontal = noticePadding - context.dp2px(6f)
        } else {
            spanCount = 1
            // In the single-column case the notice padding is 28dp when RegionConfig.regionType is
            // 3, and 20dp otherwise.
            noticePadding = context.dp2px(if (RegionConfig.regionType == 3) 28f else 20f)
            paddingHorizontal = 0
        }
        // Only start and end padding change; top and bottom keep their current values. Relative
        // padding follows layout direction.
        viewBinding.contentLayout.setPaddingRelative(
            paddingHorizontal,
            viewBinding.contentLayout.paddingTop,
            paddingHorizontal,
            viewBinding.contentLayout.paddingBottom
        )
        viewBinding.netWorkNoticeTipView.setPaddingRelative(
            noticePadding,
            viewBinding.netWorkNoticeTipView.paddingTop,
            noticePadding,
            viewBinding.netWorkNoticeTipView.paddingBottom
        )
        serviceListLayoutManager.setSpanCount(spanCount)
    }

    /**
     * The span count may have changed, so every item is rebound after the padding update. The item
     * animator is cleared first, so the full refresh runs without item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutPadding()
        binding?.serviceList?.itemAnimator = null
        adapter.notifyDataSetChanged()
    }

    /**
     * The layout comes from the feature module's R class, not from the app R imported above.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(com.hihonor.servicecenter.feature_mainpage.R.layout.fragment_rank_service_list, 0, null)

    override fun initData() {
    }

    /**
     * Whatever the map held is cleared. It is refilled with page and rank fields and tracked as
     * event 880601128. Missing rank data becomes empty strings, and exposure_duration is the base
     * class's tabStayDuration.
     */
    override fun reportExposure(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap.put("tp_id", "SA6")
        eventMap.put("tp_name", "card_rank_page")
        eventMap.put("rank_id", getRankInfo()?.rankId ?: "")
        eventMap.put("rank_name", getRankInfo()?.rankName ?: "")
        eventMap.put("rank_position", getRankPosition())
        eventMap.put("rank_order_id", getRankInfo()?.orderId ?: "")
        eventMap.put("exposure_duration", tabStayDuration.toString())
        eventMap.put("event_type", "0")
        trackerManager.trackEvent(0, "880601128", eventMap)
    }

    /**
     * With isLazyLoad true, this does the one-time wiring of views and observers. With either
     * value it ends by requesting the rank load, passing the flag on to the view model.
     */
    override fun lazyLoad(isLazyLoad: Boolean) {
        LogUtils.d("$logTag lazyLoad $isLazyLoad")
        if (isLazyLoad) {
            // Must be set before updateLayoutPadding, which returns early while binding is null.
            binding = viewDataBinding as? FragmentRankServiceListBinding
            arguments?.getString("argJumpSource")
            updateLayoutPadding()
            binding?.let {
                it.serviceList.setScrollTopPageCount(1)
                it.serviceList.layoutManager = serviceListLayoutManager
                it.serviceList.adapter = adapter
                it.serviceList.itemAnimator = null

                // Exposure tracking attaches to the list after the adapter is set;
                // RankExposureListener receives this fragment.
                binding?.serviceList?.let { list ->
                    exposureHelper =
                        ExposureHelper(list, listener = RankExposureListener(this))
                }

                // Notice state 5 is configured with the empty-data icon and the no-content text.
                val serverErrorItem = EmptyConfig()
                serverErrorItem.iconResId = R.drawable.ic_empty_data
                serverErrorItem.textResId = com.hihonor.servicecenter.feature_mainpage.R.string.no_content_yet_tips
                binding?.noticeView?.setStateConfig(
                    5,
                    serverErrorItem
                )
                binding?.noticeView?.setClickListener(noticeViewClickListener)
                // 无网络 顶部提示栏点击事件
                binding?.netWorkNoticeTipView?.setClickListener(topNoticeViewClickListener)
            }
            // These three observers are bound to getPageLifecycleOwner, and each handler receives
            // this fragment so it can update the page when data arrives.
            NetworkStateManager.observeNetwork(getPageLifecycleOwner(), false, networkStateObserver)
            GlobalStateNotifier.getStateData().observe(getPageLifecycleOwner(), Observer(GlobalStateHandler(this)))
            viewModel.rankServiceData.observe(getPageLifecycleOwner(), Observer(RankServiceListHandler(this)))

            // Bus events are observed forever and the observer is removed when the view scope completes
            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                throw IllegalArgumentException("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val removedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_REMOVED")
            // The bus observer is forever and only copies each event into this local LiveData. The
            // local LiveData is observed lifecycle-aware, and the view lifecycle scope completes
            // when the view is destroyed. distinctUntilChanged drops an event equal to the one
            // before it, so a repeated identical event is handled once.
            val removedLiveData = MutableLiveData<Any>()
            val removedObserver = Observer<Any> { removedLiveData.value = it }
            removedObservable.observeForever(removedObserver)
            removedScope.coroutineContext.job.invokeOnCompletion {
                removedObservable.removeObserver(removedObserver)
            }
            removedLiveData.distinctUntilChanged()
                .observe(getPageLifecycleOwner(), Observer(PackageRemovedHandler(this)))

            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                throw IllegalArgumentException("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // The same bridging as for package removal, here for package additions.
            val addedObservable: Observable<Any> = LiveEventBus.get("android.intent.action.PACKAGE_ADDED")
            val addedLiveData = MutableLiveData<Any>()
            val addedObserver = Observer<Any> { addedLiveData.value = it }
            addedObservable.observeForever(addedObserver)
            addedScope.coroutineContext.job.invokeOnCompletion {
                addedObservable.removeObserver(addedObserver)
            }
            addedLiveData.distinctUntilChanged()
                .observe(getPageLifecycleOwner(), Observer(PackageAddedHandler(this)))

            val switchScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (switchScope is GlobalScope) {
                throw IllegalArgumentException("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // The same bridging again, for the recommend-switch event handled by
            // RecommendSwitchHandler.
            val switchObservable: Observable<Any> = LiveEventBus.get("RECOMMEND_SWITCH_CHANGE")
            val switchLiveData = MutableLiveData<Any>()
            val switchObserver = Observer<Any> { switchLiveData.value = it }
            switchObservable.observeForever(switchObserver)
            switchScope.coroutineContext.job.invokeOnCompletion {
                switchObservable.removeObserver(switchObserver)
            }
            switchLiveData.distinctUntilChanged()
                .observe(getPageLifecycleOwner(), Observer(RecommendSwitchHandler(this)))
        }
        viewModel.loadRankServices(getRankInfo(), isServiceCenterRecommendOn(), isLazyLoad)
    }

    /**
     * Stores the incoming from_tag as the argJumpSource argument (skipped when there are no
     * arguments) and scrolls the list back to the first item. Any exception is caught and logged.
     */
    override fun onNewIntent(intent: Intent?, argJumpSource: String?) {
        super.onNewIntent(intent, argJumpSource)
        try {
            val from = intent?.getStringExtra("from_tag")
            arguments?.putString("argJumpSource", from)
            serviceListLayoutManager.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
    }

    override fun scrollToTop() {
        if (z) {
            return
        }
        // A tap that DoubleClickUtils reports as a double click is ignored; otherwise the list
        // scrolls to the top if the view exists.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        binding?.serviceList?.scrollToTop()
    }

    override fun F() {
        super.F()
        isExit = true
    }

    /**
     * Scroll-to-top is enabled only while the fragment is showing. On show, a FragmentTaskRunnable
     * is posted on the list to run 250 ms later; on hide, only the exposure helper's onHide is
     * called.
     */
    override fun onFragmentShowChanged(isFragmentShowing: Boolean, isShowTopPop: Boolean) {
        super.onFragmentShowChanged(isFragmentShowing, isShowTopPop)
        LogUtils.d("$logTag isFragmentShowing $isFragmentShowing")
        binding?.serviceList?.setScrollTopEnable(isFragmentShowing)
        if (isFragmentShowing) {
            binding?.serviceList?.postDelayed(FragmentTaskRunnable(this, 1), 250)
        } else {
            exposureHelper?.onHide()
        }
    }

    // "0002" "0002" + (rank position + 1) + rank padding + padded item position
    private fun createChannelId(
        data: RankServiceModel
    ): String {
        val traceIdStringBuilder = StringBuilder()
        traceIdStringBuilder.append("0002")
        traceIdStringBuilder.append("0002")
        // A rank_position that is absent or not a number gives -1 + 1 = 0. Zero has no digits, so
        // "0" is appended with no padding.
        val rankPosition = (getRankPosition().toIntOrNull() ?: (-1)) + 1
        var rankRest = rankPosition
        var rankDigits = 0
        while (rankRest >= 1) {
            rankRest /= 10
            rankDigits++
        }
        // Rank padding is appended after the rank number, not before. Example: rank_position "2"
        // gives 3, which has one digit, so "3001" is added.
        val rankPadding = when (rankDigits) {
            1 -> "001"
            2 -> "01"
            3 -> "1"
            else -> ""
        }
        traceIdStringBuilder.append(rankPosition.toString())
        traceIdStringBuilder.append(rankPadding)

        // indexOf compares with equals against the adapter's current list. An item that is not
        // found gives -1 + 1 = 0, appended as "0"; positions of four or more digits get no
        // padding.
        val itemPosition = (adapter.dataList.indexOf(data) + 1)
        var itemRest = itemPosition
        var itemDigits = 0
        while (itemRest >= 1) {
            itemRest /= 10
            itemDigits++
        }
        val itemPadding = when (itemDigits) {
            1 -> "000"
            2 -> "00"
            3 -> "0"
            else -> ""
        }
        // Item padding goes before the number. Example: rank_position "2" with list index 4 gives
        // "0002000230010005".
        traceIdStringBuilder.append(itemPadding)
        traceIdStringBuilder.append(itemPosition.toString())

        return traceIdStringBuilder.toString()
    }

    /**
     * media_tag is added only for event type 1. Real rank services add card, service, app and
     * algorithm fields, with empty strings for nulls and "0" for a null or empty recallType.
     * Operation resources add card fields, the channel id, source_type "1" and the resource
     * source. Any other model keeps only the base keys.
     */
    @Suppress("LongParameterList")
    fun createRankItemTrackParams(
        eventType: Int,
        data: RankServiceModel,
        mediaTag: String?
    ): LinkedHashMap<String, String> {
        val params: LinkedHashMap<String, String> = linkedMapOf(
            "tp_id" to "SA6",
            "tp_name" to "card_rank_page",
            "rank_id" to getRankInfo()?.rankId.orEmpty(),
            "rank_name" to getRankInfo()?.rankName.orEmpty(),
            "floor" to "17",
            "event_type" to eventType.toString(),
        )
        if (eventType == 1) {
            params["media_tag"] = mediaTag.orEmpty()
        }
        if (data is RankServiceModel.RealRankService) {
            val realRankService = data.rankService
            params["card_id"] = realRankService.card?.cardId.orEmpty()
            params["card_name"] = realRankService.card?.cardName.orEmpty()
            params["card_type"] = realRankService.card?.type.orEmpty()
            params["card_size"] = realRankService.card?.size.orEmpty()
            params["service_id"] = realRankService.serviceId.orEmpty()
            params["service_name"] = realRankService.serviceName.orEmpty()
            params["app_name"] = realRankService.card?.appName.orEmpty()
            params["package_name"] = realRankService.card?.showPackageName.orEmpty()
            params["app_scan_install"] = realRankService.recallType.takeIf {
                !it.isNullOrEmpty()
            } ?: "0"
            params["algo_trace_id"] = realRankService.algoTraceID.orEmpty()
            params["algo_id"] = realRankService.algoID.orEmpty()
        } else if (data is RankServiceModel.OperationResourceGroup) {
            val realCard = data.operationResource.cardInfo
            params["card_id"] = realCard.cardId
            params["card_name"] = realCard.cardName
            params["card_type"] = realCard.cardType.toString()
            params["card_size"] = realCard.cardSize
            params["service_id"] = realCard.serviceId
            params["service_name"] = realCard.serviceName
            params["package_name"] = realCard.widgetInfo.packageName
            // Derived from the item's current index in the adapter, so the same item can get a
            // different id after the list changes.
            val channelId = createChannelId(data)
            LogUtils.d("$logTag createRankItemTrackEvent channelId = $channelId eventType = $eventType")
            params["channel_id"] = channelId
            params["source_type"] = "1"
            params["sdk_source_type"] = data.operationResource.baseInfo.resourceSource
        }
        return params
    }

    private val noticeViewClickListener =
        object : OnNoticeClickListener {
            override fun onClick(view: View, eventMode: Int, mViewUeid: Int) {
                // Only mViewUeid 2 with a non-negative eventMode opens the wireless settings,
                // after writing the sensitive-info log. mViewUeid 4 or 5 reloads the rank with
                // isLazyLoad false, and any other value does nothing.
                if (mViewUeid == 2 && eventMode >= 0) {
                    val context = activity
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "快服务",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "networkSettingDialog",
                        "开启移动数据和WLAN开关"
                    )
                    // A missing settings activity is caught and logged; when the fragment has no
                    // activity, the launch is skipped.
                    try {
                        val intent = Intent()
                        intent.action = "android.settings.WIRELESS_SETTINGS"
                        intent.putExtra("use_magic_ui", true)
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.e(e.message)
                    }
                    return
                }
                if (mViewUeid == 4 || mViewUeid == 5) {
                    viewModel.loadRankServices(
                        getRankInfo(),
                        isServiceCenterRecommendOn(),
                        false
                    )
                }
            }
        }

    private val topNoticeViewClickListener =
        object : OnNoticeClickListener {
            // Unlike noticeViewClickListener, this ignores its arguments and always writes the log
            // and opens the wireless settings.
            override fun onClick(view: View, eventMode: Int, mViewUeid: Int) {
                val context = activity
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "快服务",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "networkSettingDialog",
                    "开启移动数据和WLAN开关"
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
        }

    private fun onItemClick(
        data: RankServiceModel,
        eventType: Int,
        mediaTag: String?
    ) {
        // A null mediaTag becomes "", which openServiceCard reports as media code -1.
        openServiceCard(data, mediaTag.orEmpty())
    }

    private fun onTopOpenClick(
        data: RankServiceModel,
        mediaTag: String?,
        topOpenList: MutableList<RankServiceModel.RealRankService>
    ) {
        openServiceCard(data, mediaTag.orEmpty())
    }

    private fun onBottomClick(
        data: RankServiceModel,
        eventType: Int,
        mediaTag: String?,
        bottomList: MutableList<RankServiceModel.RealRankService>
    ) {
        openServiceCard(data, mediaTag.orEmpty())
    }

    /**
     * Both views take their new states in one call; while binding is null, only the log line runs.
     */
    val stateChangeCallback: (Int, Int) -> Unit = { noticeViewState, netWorkNoticeTipViewState ->
        LogUtils.d(
            logTag +
                    " noticeViewState = $noticeViewState  " +
                    "netWorkNoticeTipViewState = $netWorkNoticeTipViewState"
        )
        binding?.noticeView?.setState(noticeViewState)
        binding?.netWorkNoticeTipView?.setState(
            netWorkNoticeTipViewState
        )
    }

    /**
     * Created on first use in lazyLoad, which is on the main thread; it receives this fragment.
     */
    private val networkStateObserver by lazy(LazyThreadSafetyMode.NONE) {
        NetworkStateObserver(this)
    }
}
