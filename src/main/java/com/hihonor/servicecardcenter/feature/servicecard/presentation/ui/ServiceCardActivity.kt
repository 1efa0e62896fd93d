/*
 * Hosts the service card detail page: onCreate reads the launch intent into fields and the view
 * model, wires observers and views, then requests service details through ServiceInfoManager.
 * Deeplinked entries (isFromCp) use one shared IO job calling fetchDetailForDeeplink, and others
 * call getData. The anonymous RemoteDataCallback either flattens the reply into ServiceCardData
 * for bindCardList and the view model's showCardList, or sets an off-shelf or error state and
 * reports a failure code. Parsing order matters because later steps read fields set by earlier
 * ones. Tracking, button layout and margins read the same fields, and onDestroy unwinds view model
 * state, observers and the coroutine scope.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.databinding.ActivityServiceCardBinding
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.uikit.hnsnackbar.widget.HnSnackBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ServiceCardBackClickListener
import unnamed.ButtonFlagAction
import unnamed.ButtonFlagObserver
import unnamed.CardDetailTracker
import unnamed.CardEventAction
import unnamed.CardEventObserver
import unnamed.CardState
import unnamed.ClickFilter
import unnamed.NetworkAvailableAction
import unnamed.NetworkMonitor
import unnamed.RemoteDataCallback
import unnamed.ScanCheckListener
import unnamed.ScreenDirectionAction
import unnamed.ScreenDirectionObserver
import unnamed.ServiceCardCheckListener
import unnamed.ServiceCardData
import unnamed.ServiceDownloadTipsRunnable
import unnamed.ServiceInfoManager
import unnamed.StatusBarUtils
import unnamed.SystemUtils
import unnamed.TextLinkSpan
import unnamed.TrackEventData
import unnamed.TrackManagerImpl
import unnamed.ViewExtension
import unnamed.mapToServiceCardData

/**
 * Intent-derived state lives in plain fields. Each keeps its default when its extra is missing or
 * when parsing throws partway, because onCreate catches the exception and carries on.
 */
class ServiceCardActivity : MvvmBaseActivity<ActivityServiceCardBinding, ServiceCardViewModel>() {
    // The base keeps both private; these read them through its public accessors.
    val binding: ActivityServiceCardBinding get() = dataBinding
    private val viewModel: ServiceCardViewModel get() = getViewModel()
    
    var isFromHos = false
    var reportInfo: String? = null
    var extraString: String? = null
    /**
     * Filled by parseNotificationIntent from the wi extra, and empty when that extra is absent.
     */
    var notificationWi = ""
    /**
     * Falls back to notificationWi when the cid extra is missing, so a push carrying only wi sends
     * the same value for both.
     */
    var notificationCid = ""
    /**
     * True when either notification id is non-empty. It adds wi and cid to exposure, drops the CP
     * card fields from it, and stops backToLauncher from opening the launcher.
     */
    var isFromNotification = false
    var snackBar: HnSnackBar? = null
    /**
     * Updated from onApplyWindowInsets. refreshButtonMargins treats values of 2 or less as no bar
     * and uses 24dp instead.
     */
    var navigationBarHeight: Int = SystemUtils.navigationBarHeight
    var materialId: String? = null
    var traceId: String? = null
    var useStaticPic: String? = null
    var reportType: String? = null
    var param: String? = null
    var serviceIds: ArrayList<String>? = null
    /**
     * cardId and cpCardId both come from the card_id extra. cardId picks the card in filterCard
     * and in non-CP display, cpCardId goes to the deeplink fetch and CP exposure, and both go into
     * the notification info.
     */
    var cardId: String? = null
    var cpCardId: String? = null
    var rankId: String? = null
    var rankName = ""

    var pageTrackInfo = CardDetailTracker()
    var fromTag = ""
    var fromId = ""
    var floor = ""

    //从卡片跳转相关
    var cpId = ""
    /**
     * Chooses the deeplink request path, the CP branch of exposure, the single-card version check
     * in bindCardList and the launcher redirect in backToLauncher.
     */
    var isFromCp = false
    var deeplink = ""
    /**
     * Passed into fetchDetailForDeeplink, then read for hasCardData, cardData and code when
     * notifying results, picking the card to show and building exposure.
     */
    var deeplinkResult = CardState()
    /**
     * Set only through setJumpSource; a numeric string from the intent is kept as is.
     */
    var jumpSourceId = ""
    var jumpType: String? = null

    //服务id、服务key集合
    var serviceKeys: ArrayList<String>? = null
    /**
     * Null until onCreate sets both to 1. If parsing throws before that, they reach
     * GetDetailRequestBean as null.
     */
    var pageNumber: Int? = null
    var pageSize: Int? = null
    /**
     * True only when the jump source is allServiceActivity. In that case related services are not
     * expanded, and each returned entry shows only its own cards.
     */
    var isAllServiceActivity = false
    /**
     * A non-null resource has four effects: a non-numeric CP jump source becomes bannerFloor, the
     * CP card fields are removed from exposure, the launcher redirect is skipped, and every failed
     * load sends a HosUtils failure report.
     */
    var operationResource: OperationResource? = null
    /**
     * Runs the success callback on the main thread. Cancelling it in onDestroy drops success work
     * still pending for a destroyed page.
     */
    private val uiScope = MainScope()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 此处必须在super.onCreate之前执行
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 开启沉浸式
        immersiveEnabled = true
        super.onCreate(savedInstanceState)

        BarUtils.updateStatusBar(this, true)
        //解析data
        try {
            // Fields must be parsed first. parseIntentExtras copies param, cpId, deeplink and
            // useStaticPic into the view model, and parseNotificationIntent reads isFromCp,
            // jumpType, serviceIds, serviceKeys and both card ids.
            parseIntentFields()
            parseIntentExtras()
            //服务页面只需展示单页服务id
            pageSize = 1
            pageNumber = 1
            //解析通知启动
            parseNotificationIntent(intent)
        } catch (e: Exception) {
            // An exception here skips the remaining parse steps, but the page still builds. If no
            // ids were read, loadServiceData then finishes the activity.
            Logger.e("intent get data error: $e")
        }
        // Runs after parsing because it copies fromId, fromTag and floor into the view model.
        initViewDataBinding()
        initViewModel()
        initView()
        //获取服务详情并绑定数据
        loadServiceData()
        // Depends on the notificationInfo filled during parsing, and reports nothing unless the
        // page came from a notification.
        reportNotificationTrack()
    }

    override fun getLayoutId(): Int = R.layout.activity_service_card
    override fun getVariableId(): Int? = 7733248
    override fun getViewModelClass(): Class<ServiceCardViewModel> = ServiceCardViewModel::class.java

    private fun initViewDataBinding() {
        binding.serviceCardViewModel = viewModel
        viewModel.fromId = fromId
        viewModel.fromTag = fromTag
        viewModel.floor = floor
    }

    /**
     * The load-state click listener can rerun loadServiceData. Network availability, button flag
     * and card event changes go to action objects that each receive this activity.
     */
    private fun initViewModel() {
        Logger.d("initViewModel runs")
        viewModel.loadState.clickListener.value = ServiceCardClickListener(this)
        NetworkMonitor.observeAvailability(NetworkAvailableAction(this), this)
        viewModel.buttonFlag.observe(this, ButtonFlagObserver(ButtonFlagAction(this)))
        viewModel.cardEvent.observe(this, CardEventObserver(CardEventAction(this)))
    }

    /**
     * Offsets the tool bar by the status bar height so it clears the status bar while the page
     * runs immersive.
     */
    private fun initView() {
        // Seeded first so that ScreenDirectionObserver, added below, starts from the current
        // orientation.
        viewModel.screenDirection.value = screenDirection()
        val serviceToolsBar = binding.serviceToolsBar
        serviceToolsBar.visibility = View.VISIBLE
        val toolsBarParams = serviceToolsBar.layoutParams as RelativeLayout.LayoutParams
        ViewExtension.updateMargins(toolsBarParams, 0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        serviceToolsBar.layoutParams = toolsBarParams
        binding.serviceBack.setOnClickListener(ServiceCardBackClickListener(this))
        viewModel.screenDirection.observe(this, ScreenDirectionObserver(ScreenDirectionAction(this)))
        binding.serviceDownloadAppTips.movementMethod = TextLinkSpan.TextLinkMovementMethod()
        // A highlight colour of 0 is fully transparent, so tapping a link span shows no highlight
        // box.
        binding.serviceDownloadAppTips.highlightColor = 0
        binding.addCardAgreement.movementMethod = TextLinkSpan.TextLinkMovementMethod()
        binding.addCardAgreement.highlightColor = 0
        binding.cardViewpager.setTag(
            com.hihonor.servicecenter.R.id.tag_viewPager_allow_lateral_swipe,
            "true"
        )
    }

    /**
     * 上报页面曝光埋点
     *
     * @param eventMap 上报埋点所需参数
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // Builds the page exposure event from scratch and sends it in one trackWithCallbacks call,
        // together with a second event holding tp_id, duration, jump source and param. It then
        // exposes the currently shown card.
        super.exposure(eventMap)
        // Clearing after the super call discards whatever the base class put in the map, so only
        // the keys set below are sent.
        eventMap.clear()
        eventMap["tp_id"] = pageTrackInfo.tpId
        eventMap["tp_name"] = pageTrackInfo.tpName
        eventMap["exposure_duration"] = exposureDuration.toString()
        Logger.d("jumpSourceId=$jumpSourceId")
        eventMap["card_detail_jump_source"] = pageTrackInfo.toJumpSource(jumpSourceId)
        // For CP entries, the sp and card fields are added only for a plain deeplink, one that
        // comes neither from a notification nor from an operation resource. A notification adds wi
        // and cid instead.
        if (isFromCp) {
            if (!isFromNotification && operationResource == null) {
                eventMap["sp_id"] = cpId
                eventMap["sp_name"] = deeplink
                // The first requested service id, or empty when the list is null or empty.
                val sid = serviceIds?.firstOrNull() ?: ""
                eventMap["cp_service_id"] = sid
                eventMap["cp_card_id"] = cpCardId ?: ""
                eventMap["card_detail_jump_source"] = pageTrackInfo.toJumpSource(jumpSourceId)
                // Card details appear only when the deeplink result carries card data, while
                // result_code is always sent for plain deeplinks.
                if (deeplinkResult.hasCardData()) {
                    eventMap["card_name"] = deeplinkResult.cardData?.name ?: ""
                    eventMap["card_size"] = deeplinkResult.cardData?.size ?: ""
                    eventMap["card_type"] = deeplinkResult.cardData?.cardType ?: ""
                    eventMap["card_id"] = deeplinkResult.cardData?.cardId ?: ""
                }
                eventMap["result_code"] = deeplinkResult.code
            }
            if (isFromNotification) {
                eventMap["wi"] = notificationWi
                eventMap["cid"] = notificationCid
            }
        } else {
            // Non-CP entries report the caller tag and id. They also report the filter type,
            // package and app name that ServiceInfoManager currently holds, each only when it is
            // non-null.
            eventMap["sp_name"] = fromTag
            eventMap["sp_id"] = fromId
            ServiceInfoManager.currentFilterType?.let {
                eventMap["app_scan_install"] = it.toInt().toString()
            }
            ServiceInfoManager.currentPackageName?.let {
                eventMap["package_name"] = it
            }
            ServiceInfoManager.currentAppName?.let {
                eventMap["app_name"] = it
            }
        }
        // eventMap and paramMap are separate maps, so the two events carry different keys built
        // from the same page state.
        val eventData1 = TrackEventData(pageTrackInfo.eventId, eventMap)
        val paramMap = LinkedHashMap<String, String>()
        paramMap["tp_id"] = pageTrackInfo.tpId
        paramMap["exposure_duration"] = exposureDuration.toString()
        paramMap["card_detail_jump_source"] = pageTrackInfo.toJumpSource(jumpSourceId)
        paramMap["param"] = param ?: ""
        val eventData2 = TrackEventData("880603020001", paramMap)
        TrackManagerImpl.instance.trackWithCallbacks(reportType, eventData1, eventData2, null)
        with(viewModel) {
            // The index check keeps an empty or shorter card list from throwing; with no cards,
            // nothing extra is exposed.
            if (cardList.size > currentIndex) {
                exposeCard(cardList[currentIndex])
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pushing the new orientation into screenDirection triggers the ScreenDirectionObserver
        // registered in initView.
        viewModel.screenDirection.value = newConfig.orientation
        // Posted to the root view's queue so the download tips update runs after the current
        // configuration change has been handled.
        binding.root.post(ServiceDownloadTipsRunnable(this))
        Logger.d("screenDirection=:${newConfig.orientation}")
    }

    override fun finish() {
        super.finish()
        Logger.d("finish")
    }

    override fun getContentViewIds(): IntArray {
        return intArrayOf(
            R.id.service_tools_bar,
            R.id.card_name,
            R.id.card_brief,
            R.id.ll_button_parent,
            R.id.connect_net_btn
        )
    }

    /**
     * Does not call super. backToLauncher decides whether to open the launcher and then finishes.
     */
    override fun onBackPressed() {
        backToLauncher()
    }

    override fun onDestroy() {
        // GUESS: the obfuscated Glide call is read as clearing Glide's memory cache.
        com.bumptech.glide.Glide.get(this).clearMemory()
        // Teardown removes the network, orientation and button flag observers, detaches the view
        // model's lifecycle observer and destroys the cached card views. It then resets the pager
        // state and nulls the activity reference before the scope is cancelled.
        NetworkMonitor.removeAvailabilityObservers(this)
        viewModel.screenDirection.removeObservers(this)
        viewModel.buttonFlag.removeObservers(this)
        with(viewModel) {
            // The view model keeps its own activity reference. The observer is removed from that
            // owner's lifecycle before the reference is nulled below.
            activity?.let {
                (it as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver as DefaultLifecycleObserver)
            }
            // Destroys the views PermanentFactory holds under viewKey. cachedViews and currentCard
            // are cleared right after, so no view model field keeps a destroyed view.
            PermanentFactory.destroyView(viewKey, -1)
            currentIndex = 0
            cachedViews.clear()
            currentCard = null
            viewPager?.setOnPageChangeListener(null)
            viewPager = null
            // Package add and remove observers are removed only when the resource reports
            // isDownloadRecommend.
            if (operationResource?.isDownloadRecommend() == true) {
                LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
                    .removeObserver(packageObserver)
                LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
                    .removeObserver(packageObserver)
            }
            activity = null
        }
        // Cancelled before super.onDestroy, so no success callback binds cards after teardown.
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        snackBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Margins are recomputed on every resume from the latest navigationBarHeight.
        refreshButtonMargins()
    }

    override fun onApplyWindowInsets(i: Int, windowInsets: WindowInsets) {
        // Only a changed height triggers a relayout; repeated insets with the same value do
        // nothing.
        if (navigationBarHeight != i) {
            navigationBarHeight = i
            refreshButtonMargins()
        }
    }

    fun addToHiBoard(view: View) {
        // The click reaches the view model only when ClickFilter.filter returns false for this
        // view.
        if (ClickFilter.filter(view).not()) {
            viewModel.addToHiBoard(view)
        }
    }

    fun addToLauncher(view: View) {
        if (ClickFilter.filter(view).not()) {
            viewModel.addToLauncher(view)
        }
    }

    /**
     * 连接数据网络
     */
    fun connectInternet(view: View) {
        if (ClickFilter.filter(view).not()) {
            SystemUtils.openMobileDataSettings(this)
        }
    }

    /**
     * 返回到桌面
     */
    private fun backToLauncher() {
        // Only a plain deeplink entry, not from an operation resource or a notification, opens
        // LauncherActivity before finishing. Every other entry just finishes.
        if (isFromCp && operationResource == null && !isFromNotification) {
            val launcherIntent = Intent(this, LauncherActivity::class.java)
            startActivitySafely(launcherIntent)
        }
        finish()
    }

    //jumpSource赋值
    private fun setJumpSource(str: String) {
        // From a notification the result is fromPush, and a numeric source such as "3" is kept. A
        // non-numeric source becomes fromCp for CP without a resource, bannerFloor for CP with
        // one, and yoYoSetting when jumpType is "0"; otherwise it stays as it is, e.g.
        // allServiceActivity.
        var source = str
        if (isFromNotification) {
            source = "fromPush"
        } else {
            if (source.toIntOrNull() == null) {
                source = when {
                    isFromCp -> if (operationResource == null) "fromCp" else "bannerFloor"
                    jumpType == "0" -> "yoYoSetting"
                    else -> source
                }
            }
        }
        jumpSourceId = source
    }

    /**
     * 解析跳转传递过来的字段
     */
    private fun parseIntentFields() {
        // Missing string extras become empty strings for the non-null fields and stay null for the
        // nullable ones.
        fromTag = intent?.getStringExtra("from_tag") ?: ""
        fromId = intent?.getStringExtra("from_id") ?: ""
        floor = intent?.getStringExtra("floor") ?: ""
        cpId = intent?.getStringExtra("cpId") ?: ""
        isFromCp = intent?.getBooleanExtra("is_from_cp", false) ?: false
        deeplink = intent?.getStringExtra("deeplink") ?: ""
        jumpType = intent?.getStringExtra("jump_type")
        cpCardId = intent?.getStringExtra("card_id")
        cardId = intent?.getStringExtra("card_id")
        rankId = intent?.getStringExtra("rank_id")
        rankName = intent?.getStringExtra("rank_name") ?: ""
        materialId = intent?.getStringExtra("materialId")
        traceId = intent?.getStringExtra("traceId")
        useStaticPic = intent?.getStringExtra("useStaticPic")
        reportType = intent?.getStringExtra("reportType")
        param = intent?.getStringExtra("param")
        Logger.d("jumpType = $jumpType")
        // jumpType null or "0" reads the service ids, the operation resource and the Hos extras.
        // Any other value reads the service keys instead.
        if (jumpType == null || jumpType == "0") {
            serviceIds = intent?.getStringArrayListExtra("service_id")
            intent?.getStringExtra("app_name")
            // Read before setJumpSource runs, because a non-null resource changes a non-numeric CP
            // source to bannerFloor.
            operationResource = intent?.getParcelableExtra<OperationResource>("operation_resource")
            isFromHos = intent?.getBooleanExtra("isFromHos", false) ?: false
            reportInfo = intent?.getStringExtra("reportInfo")
            extraString = intent?.getStringExtra("extraString")
            setJumpSource(intent?.getStringExtra("card_detail_jump_source") ?: "")
            // Computed after setJumpSource so it sees the final source. In the service-key branch
            // below it is always false.
            isAllServiceActivity = jumpSourceId == "allServiceActivity"
            Logger.d("serviceId = $serviceIds")
        } else {
            serviceKeys = intent?.getStringArrayListExtra("service_key")
            isAllServiceActivity = false
            Logger.d("serviceKey = $serviceKeys")
            setJumpSource(intent?.getStringExtra("card_detail_jump_source") ?: "")
        }
    }

    private fun parseNotificationIntent(intent: Intent?) {
        notificationWi = intent?.getStringExtra("wi") ?: ""
        notificationCid = intent?.getStringExtra("cid") ?: notificationWi
        isFromNotification = notificationWi.isNotEmpty() || notificationCid.isNotEmpty()
        val jumpMode: String?
        val fromCp: String?
        val sourceCardId: String?
        if (isFromNotification) {
            // These apply only to notification entries. jumpMode is null for CP, "1" when jumpType
            // is "1", and "0" otherwise; fromCp is "1" or "0"; sourceCardId is the first service
            // key only when jumpType is "1". Outside a notification, all three are null.
            jumpMode = if (isFromCp) {
                null
            } else if (jumpType == "1") {
                "1"
            } else {
                "0"
            }
            fromCp = if (isFromCp) {
                "1"
            } else {
                "0"
            }
            sourceCardId = if (jumpType == "1") {
                serviceKeys?.firstOrNull()
            } else {
                null
            }
        } else {
            jumpMode = null
            fromCp = null
            sourceCardId = null
        }
        val serviceKey = serviceIds?.firstOrNull()
        // Copies everything into the view model's notificationInfo, which reportNotificationTrack
        // later reads. serviceKey comes from the first service id, not from serviceKeys.
        with(viewModel.notificationInfo) {
            this.isFromNotification = this@ServiceCardActivity.isFromNotification
            this.notificationWi = this@ServiceCardActivity.notificationWi
            this.notificationCid = this@ServiceCardActivity.notificationCid
            this.jumpMode = jumpMode
            this.fromCp = fromCp
            this.sourceCardId = sourceCardId
            this.cpCardId = this@ServiceCardActivity.cpCardId
            this.serviceKey = serviceKey
            this.cardId = this@ServiceCardActivity.cardId
        }
        Logger.d("enter from notification: $isFromNotification $notificationWi $notificationCid")
    }

    /**
     * 解析跳转传递过来的extra字段
     */
    private fun parseIntentExtras() {
        // Copies the banner, category and algorithm extras into the view model. Missing ones
        // become empty strings; only channel stays nullable.
        with(viewModel) {
            //点击Banner跳转 数据统计
            bannerId = intent?.getStringExtra("banner_id") ?: ""
            bannerName = intent?.getStringExtra("banner_name") ?: ""
            subjectId = intent?.getStringExtra("subject_id") ?: ""
            kingkongId = intent?.getStringExtra("kingkong_id") ?: ""
            kingkongName = intent?.getStringExtra("kingkong_name") ?: ""
            subjectType = intent?.getStringExtra("subject_type") ?: ""
            cityId = intent?.getStringExtra("city_id") ?: ""
            categoryName = intent?.getStringExtra("categoryName") ?: ""
            channel = intent?.getStringExtra("channel")

            // 一级分类 name-code
            eBookCategoryName = readEBookExtra(intent, "eBookCategoryName")
            eBookCategoryCode = readEBookExtra(intent, "eBookCategoryCode")

            //二级分类 name-code
            eBookSubCategoryName = readEBookExtra(intent, "eBookSubCategoryName")
            eBookSubCategoryCode = readEBookExtra(intent, "eBookSubCategoryCode")

            sourceType = intent?.getStringExtra("source_type") ?: ""
            subCategoryName = intent?.getStringExtra("sub_category_name") ?: ""
            subCategoryId = intent?.getStringExtra("sub_category_id") ?: ""
            algoId = intent?.getStringExtra("algo_id") ?: ""
            algoTraceId = intent?.getStringExtra("algo_trace_id") ?: ""
            algoGroupId = intent?.getStringExtra("algo_group_id") ?: ""
            // 此处提供解析后的通用字段支撑
            this.param = this@ServiceCardActivity.param
            this.cpId = this@ServiceCardActivity.cpId
            this.deeplink = this@ServiceCardActivity.deeplink
            this.useStaticPic = this@ServiceCardActivity.useStaticPic
        }
    }

    /**
     * Reads the raw extra and casts it to String. A missing extra or a value of another type makes
     * the cast throw, which is logged and turned into an empty string, as is a null intent.
     */
    private fun readEBookExtra(intent: Intent?, extraName: String): String {
        if (intent == null) {
            LogUtils.e("parseExtraError intent is Null")
            return ""
        }
        return try {
            intent.extras?.get(extraName) as String
        } catch (t: Exception) {
            val message = "parseExtraError extraName = $extraName msg = ${t.message}"
            LogUtils.e(message)
            ""
        }
    }

    /**
     * Public so that ServiceCardClickListener can retry it. It shows the loading state, finishes
     * when neither ids nor keys are present, and otherwise starts one request whose callback
     * updates the page. CP entries fetch by deeplink, others by getData.
     */
    @SuppressLint("LogDetector")
    fun loadServiceData() {
        Logger.d("initData serviceIds$serviceIds")
        viewModel.dispatch(ServiceCardViewModel.Action.Loading)
        // If both lists are null or empty, e.g. a launch with neither service_id nor service_key,
        // the page closes.
        if (serviceIds.isNullOrEmpty() && serviceKeys.isNullOrEmpty()) {
            Logger.e("the serviceIds and serviceKey is empty!")
            finish()
            return
        }
        val remoteDataCallback = object : RemoteDataCallback {
            // Runs on uiScope. For CP, the result is notified once from deeplinkResult before any
            // filtering, and filterCard callbacks never notify again. For other entries, only the
            // first filterCard callback that runs notifies.
            override fun onSuccess(selectData: List<ServiceInfoData>?) {
                uiScope.launch {
                    var hasNotified = false
                    if (isFromCp && !hasNotified) {
                        viewModel.notifyCardResult(deeplinkResult.hasCardData(), null, deeplinkResult)
                        hasNotified = true
                    }

                    val serviceCardList: MutableList<ServiceCardData> = ArrayList()
                    // 遍历所有数据（如果有多个ServiceInfoData）
                    selectData?.forEachIndexed { serviceIndex, serviceInfo ->
                        if (!serviceInfo!!.relativeServiceList.isNullOrEmpty() && isAllServiceActivity.not()) {
                            // 关联服务只在第一个ServiceInfoData中展开
                            if (serviceIndex == 0) {
                                // With related services and not from the all-services page, the
                                // first entry contributes its own cards followed by each related
                                // service's cards; later entries that also have related services
                                // add none. For example, 2 own cards plus related services of 1
                                // and 3 cards give 6 entries in that order.
                                ServiceInfoManager.filterCard(serviceInfo, cardId, isFromHos) { hasCard, cardData ->
                                    if (!isFromCp && !hasNotified) {
                                        viewModel.notifyCardResult(hasCard, cardData, deeplinkResult)
                                        hasNotified = true
                                    }
                                }
                                // 为第一个ServiceInfoData的每个card映射ServiceCardData
                                serviceInfo.cards?.forEachIndexed { index, _ ->
                                    serviceCardList.add(
                                        serviceInfo.mapToServiceCardData(
                                            index,
                                            serviceInfo.appInfoData,
                                            serviceInfo.privacyPolicyList
                                        )
                                    )
                                }
                                // Related services are mapped with the parent entry's appInfoData
                                // and privacyPolicyList, not their own.
                                serviceInfo.relativeServiceList?.forEach { relativeData ->
                                    ServiceInfoManager.filterCard(relativeData, cardId, isFromHos) { hasCard, cardData ->
                                        if (!isFromCp && !hasNotified) {
                                            viewModel.notifyCardResult(hasCard, cardData, deeplinkResult)
                                            hasNotified = true
                                        }
                                    }
                                    // 为每个关联ServiceInfoData的card映射ServiceCardData
                                    relativeData.cards?.forEachIndexed { index, _ ->
                                        serviceCardList.add(
                                            relativeData.mapToServiceCardData(
                                                index,
                                                serviceInfo.appInfoData, serviceInfo.privacyPolicyList
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // Entries without related services, and every entry on the
                            // all-services page, contribute only their own cards, each mapped with
                            // its card index.
                            ServiceInfoManager.filterCard(serviceInfo, cardId, isFromHos) { hasCard, cardData ->
                                if (!isFromCp && !hasNotified) {
                                    viewModel.notifyCardResult(hasCard, cardData, deeplinkResult)
                                    hasNotified = true
                                }
                            }
                            // 为当前ServiceInfoData的每个card映射ServiceCardData
                            serviceInfo.cards?.forEachIndexed { index,_  ->
                                serviceCardList.add(serviceInfo.mapToServiceCardData(
                                    index,
                                    serviceInfo.appInfoData,
                                    serviceInfo.privacyPolicyList
                                ))

                            }
                        }
                    }
                    // 检查serviceCardList是否为空
                    Logger.d("serviceCardList.size = ${serviceCardList.size}")
                    // When no card survives mapping, the page goes off shelf and buttonFlag
                    // becomes -1. A 420002 load failure is reported only if no result was
                    // notified, and for CP that has already happened.
                    if (serviceCardList.isEmpty()) {
                        Logger.i("serviceCardList is empty")
                        viewModel.dispatch(ServiceCardViewModel.Action.OffShelf)
                        viewModel.buttonFlag.value = -1
                        operationResource?.let {
                            LogUtils.i("hosCardExposureFailed")
                            HosUtils.reportSpecialEvent(
                                it, HosUtils.HosReportBean().apply { code = "1" }, EVENT_NAME, "1"
                            )
                        }
                        if (!hasNotified) {
                            viewModel.reportLoadFailed(null, "420002")
                            hasNotified = true
                        }
                        return@launch
                    }

                    // 将过滤后的数据列表传递给 ViewModel
                    bindCardList(serviceCardList)
                }

            }

            // Failure clears the service name, brief and icon and sets buttonFlag to -1. "service
            // removed" maps to OffShelf and code 420002; any other message maps to ServerError and
            // 420001.
            override fun onFailure(message: String) {
                MainScope().launch {
                    Logger.i("=====getData onError $message")
                    viewModel.serviceName.value = null
                    viewModel.serviceBrief.value = null
                    viewModel.serviceIcon.value = null
                    viewModel.buttonFlag.value = -1
                    viewModel.dispatch(
                        if (message == "service removed") ServiceCardViewModel.Action.OffShelf
                        else ServiceCardViewModel.Action.ServerError
                    )
                    operationResource?.let {
                        LogUtils.i("hosCardExposureFailed")
                        HosUtils.reportSpecialEvent(
                            it, HosUtils.HosReportBean().apply { code = "1" }, EVENT_NAME, "1"
                        )
                    }
                    val errorStr = if (message == "service removed") "420002" else "420001"
                    viewModel.reportLoadFailed(null, errorStr)
                }

            }

            // The service is off shelf: handled as the "service removed" failure.
            override fun onRemoved() {
                onFailure("service removed")
            }

            // A busy request is only logged, and the page keeps its current state.
            override fun onBusy() {
                Logger.d("job is doing")
            }

            //无网络
            fun onNoInternet() {
                // No network shows the Error state and reports 420004. Unlike onFailure, it leaves
                // buttonFlag unchanged.
                MainScope().launch {
                    Logger.i("=====getData onNoInternet")
                    viewModel.serviceName.value = null
                    viewModel.serviceBrief.value = null
                    viewModel.serviceIcon.value = null
                    viewModel.dispatch(ServiceCardViewModel.Action.Error)
                    operationResource?.let {
                        LogUtils.i("hosCardExposureFailed")
                        HosUtils.reportSpecialEvent(
                            it, HosUtils.HosReportBean().apply { code = "1" }, EVENT_NAME, "1"
                        )
                    }
                    viewModel.reportLoadFailed(null, "420004")

                }

            }

            fun onComplete() {

            }

        }

        // CP entries build a deeplink request from serviceIds, cpId, useStaticPic, materialId and
        // traceId.
        if (isFromCp) {
            val deeplinkRequestBean = GetDetailForDeeplinkRequestBean(
                serviceIds,
                cpId,
                useStaticPic,
                materialId,
                traceId
            )
            // 同一时间只允许一个deeplink详情请求
            val job = ServiceInfoManager.detailJob
            // One deeplink detail job runs at a time across pages. While the shared job is active,
            // a new request is dropped and only logged.
            if (job == null || !job.isActive) {
                // The job runs on an IO scope held through ServiceInfoManager rather than this
                // page, so onDestroy does not cancel it. Its callbacks switch to the main thread
                // themselves.
                ServiceInfoManager.detailJob = CoroutineScope(Dispatchers.IO).launch {
                    ServiceInfoManager.fetchDetailForDeeplink(
                        deeplinkRequestBean,
                        remoteDataCallback,
                        deeplinkResult,
                        cpCardId
                    )
                }
            } else {
                Logger.d("job is doing")
            }
        } else {
            // Non-CP entries request by ids or keys, using the page 1 of size 1 set in onCreate.
            ServiceInfoManager.getData(
                GetDetailRequestBean(
                    serviceIds,
                    serviceKeys,
                    pageNumber,
                    pageSize
                ),
                remoteDataCallback,
                false
            )
        }
    }

    private suspend fun bindCardList(
        serviceCardDataList: MutableList<ServiceCardData>
    ) {
        // A CP page with exactly one card whose version does not match goes off shelf and reports
        // code 10000 with the card name. With two or more cards, no version check is made.
        if (isFromCp && serviceCardDataList.size == 1 && serviceCardDataList[0].card?.isVersionMatched == false) {
            viewModel.dispatch(ServiceCardViewModel.Action.OffShelf)
            operationResource?.let {
                LogUtils.i("hosCardExposureFailed")
                HosUtils.reportSpecialEvent(
                    it, HosUtils.HosReportBean().apply { code = "1" }, EVENT_NAME, "1"
                )
            }

            viewModel.reportLoadFailed(serviceCardDataList[0].card?.name, "10000")
            return
        }
        // CP pages show the card chosen by the deeplink result; other pages show the card_id from
        // the intent.
        val deeplinkCardId = if (isFromCp) deeplinkResult.cardData?.cardId else cardId
        //传入list，用于选择展示的卡片
        with(viewModel) {
            this.isFromCp = this@ServiceCardActivity.isFromCp
            this.jumpSourceId = this@ServiceCardActivity.jumpSourceId
            this.rankId = this@ServiceCardActivity.rankId
            this.rankName = this@ServiceCardActivity.rankName
        }
        //通过deeplink拉起的卡片，传入要展示的卡片id
        viewModel.showCardList(
            this@ServiceCardActivity,
            serviceCardDataList,
            deeplinkCardId,
            binding.cardViewpager,
            binding.cardIndicator,
            deeplinkResult.hasCardData(),
            serviceIds,
            operationResource,
            reportInfo,
            extraString
        )

        // Checkbox listeners are attached only after showCardList, and Idle is dispatched last, so
        // the page leaves Loading only once the cards are bound.
        binding.apply {
            serviceScanAppCheckboxHag.setOnCheckedChangeListener(ScanCheckListener(this@ServiceCardActivity))
            serviceDownloadAppCheckbox.setOnCheckedChangeListener(ServiceCardCheckListener(this@ServiceCardActivity))
        }
        viewModel.dispatch(ServiceCardViewModel.Action.Idle)
    }


    /**
     * 当服务页面按钮布局是横向布局时，默认两个按钮随手机屏幕宽度比例平分，中间有一个间距。
     * 当服务页面按钮布局是竖向布局时，按钮宽度占满父布局。
     *
     * @param dataValue 分配给“添加到桌面”和“添加到负一屏”按钮的标识值。
     */
    fun adjustButtonLayout(dataValue: Int) {
        // In a horizontal row, 1, 5, 6 and 10 show only the HiBoard button at full width, and 2,
        // 4, 7, 8 and 9 show only the launcher button. Any other value shows both buttons with
        // equal weight and 6dp on each side of the gap, 12dp between them.
        Logger.d("dataValue = $dataValue")
        if (binding.llButtonParent.orientation == LinearLayout.HORIZONTAL) {
            when (dataValue) {
                1, 5, 6, 10 -> {
                    ViewExtension.show(binding.addToHiboard)
                    ViewExtension.hide(binding.addToLauncher, true)
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
                        .apply {
                            ViewExtension.updateMargins(this, 0, 0, 0, 0)
                        }.apply { binding.addToHiboard.layoutParams = this }
                }
                2, 4, 7, 8, 9 -> {

                    ViewExtension.hide(binding.addToHiboard, true)
                    ViewExtension.show(binding.addToLauncher)
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
                        .apply {
                            ViewExtension.updateMargins(this, 0, 0, 0, 0)
                        }.apply { binding.addToLauncher.layoutParams = this }
                }

                else -> {
                    ViewExtension.show(binding.addToHiboard)
                    ViewExtension.show(binding.addToLauncher)
                    val margin = dp2px(6f)
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                        ViewExtension.updateMargins(this, 0, 0, margin, 0)
                    }.apply { binding.addToHiboard.layoutParams = this }
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                        ViewExtension.updateMargins(this, margin, 0, 0, 0)
                    }.apply { binding.addToLauncher.layoutParams = this }
                }
            }
        } else {
            when (dataValue) {
                1, 5, 6, 10 -> {
                    // The vertical layout reorders the children on each call. Here the launcher
                    // sits above HiBoard, and hide is called with true only for 1 and 10.
                    binding.llButtonParent.removeAllViews()
                    binding.llButtonParent.addView(binding.addToLauncher)
                    binding.llButtonParent.addView(binding.addToHiboard)
                    val gone = dataValue == 1 || dataValue == 10
                    ViewExtension.hide(binding.addToLauncher, gone)
                    ViewExtension.show(binding.addToHiboard)
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f).apply {
                        ViewExtension.updateMargins(this, 0, 0, 0, 0)
                    }.apply { binding.addToHiboard.layoutParams = this }

                }

                2, 4, 7, 8, 9 -> {
                    // HiBoard sits above the launcher, with a 16dp bottom margin on HiBoard. hide
                    // gets true only for 4 and 8, and a visible snackbar is dismissed for every
                    // value except 4.
                    binding.llButtonParent.removeAllViews()
                    binding.llButtonParent.addView(binding.addToHiboard)
                    binding.llButtonParent.addView(binding.addToLauncher)
                    val gone = dataValue == 8 || dataValue == 4
                    ViewExtension.hide(binding.addToHiboard, gone)
                    ViewExtension.show(binding.addToLauncher)
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f).apply {
                        ViewExtension.updateMargins(this, 0, 0, 0, dp2px(16f))
                    }.apply { binding.addToHiboard.layoutParams = this }
                    if (dataValue != 4) {
                        snackBar?.apply {
                            if (isShown) {
                                dismiss()
                            }
                        }
                    }
                }
                else -> {
                    // Any other value shows both buttons, HiBoard above the launcher, separated by
                    // HiBoard's 16dp bottom margin.
                    binding.llButtonParent.removeAllViews()
                    binding.llButtonParent.addView(binding.addToHiboard)
                    binding.llButtonParent.addView(binding.addToLauncher)
                    ViewExtension.show(binding.addToHiboard)
                    ViewExtension.show(binding.addToLauncher)
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f).apply {
                        ViewExtension.updateMargins(this, 0, 0, 0, 0)
                    }.apply { binding.addToLauncher.layoutParams = this }
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f).apply {
                        ViewExtension.updateMargins(this, 0, 0, 0, dp2px(16f))
                    }.apply { binding.addToHiboard.layoutParams = this }
                }
            }
        }
    }

    private fun refreshButtonMargins() {
        // The button row sits above the navigation bar. A height of 2 or less counts as no bar and
        // uses 24dp, e.g. 0 gives 24dp while 126 gives 126. The connect button always adds 24dp to
        // the bar height, and each params object is reassigned so the change is applied.
        Logger.d("refreshView navigationBarHeight2 = $navigationBarHeight")
        binding.llButtonParent.apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                val margin =
                    if (navigationBarHeight > 2) navigationBarHeight else dp2px(24f)
                Logger.d("onResume set marginBottom= $margin")
                bottomMargin = margin
            }.apply {
                layoutParams = this
            }
        }
        binding.connectNetBtn.apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                val margin = navigationBarHeight + dp2px(24f)
                Logger.d("onResume set connectNetMarginBottom= $margin")
                ViewExtension.updateMargins(this, 0, 0, 0, margin)
            }.apply {
                layoutParams = this
            }
        }
    }

    /**
     * 从通知进入时上报埋点
     */
    private fun reportNotificationTrack() {
        // Called only from onCreate and reports only for notification entries, adding code 0 and
        // stage 1 to the view model's notification params.
        if (!viewModel.notificationInfo.isFromNotification) {
            return
        }
        val source = LinkedHashMap<String, String>()
        viewModel.fillNotificationParams(source)
        source["code"] = "0"
        source["stage"] = "1"
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601135",
            source
        )
    }

    companion object {
        /**
         * The event name used by every HosUtils failure report on this page.
         */
        private const val EVENT_NAME = "OPEN_CARD_SELECT_PAGE"

        /** Index of the first card; the page's listeners read it from Java. */
        const val DEFAULT_INDEX = 0
    }
}
