/*
 * Runs a service card detail page. setServiceInfo receives the cards and picks the starting card.
 * It wires the pager, adapter, dots indicator, scroll and Z-effect listeners, and a lifecycle
 * observer, then calls onPageSelected. Each page change then recomputes the add-button state, scan
 * tips and download tips. The launcher and second-screen add actions may first recall
 * (scan-install) an app, then hand off to coroutine tasks. All methods share serviceCards,
 * currentPosition, selectedCardPosition, operationResource and many ObservableBoolean and LiveData
 * flags bound by the layout. setServiceInfo must run first, since most other methods index
 * serviceCards[currentPosition] without a bounds check.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.iconview.view.DownloadIconView
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppPermissionClickAction
import unnamed.BaseEventObserver
import unnamed.BaseViewModel
import unnamed.CardChangeAdapter
import unnamed.CardCreateParams
import unnamed.CardEventSource
import unnamed.CardStateListener
import unnamed.CardStateManager
import unnamed.CardZEffectListener
import unnamed.ClickTextSpan
import unnamed.DeeplinkResult
import unnamed.DownloadSourceClickAction
import unnamed.DownloadStateTask
import unnamed.IMonitorLinkManager
import unnamed.JumpSourceMapper
import unnamed.MetaDataUtils
import unnamed.PackageChangeObserver
import unnamed.PageConfig
import unnamed.PrivacyPageClickAction
import unnamed.ProviderCallHelper
import unnamed.RecallAppHelper
import unnamed.RecallStateTask
import unnamed.ReportManager
import unnamed.ServiceCardBean
import unnamed.TaskReporter
import unnamed.UiAction
import unnamed.UiState
import unnamed.globalContext
import com.hihonor.servicecenter.R as AppR
import com.hihonor.uikit.hwviewpager.widget.HwViewPager as BaseHwViewPager

/**
 * Starts in ViewState() with isLoading true and moves between states through reduce. As a DIAware
 * it resolves monitorManager from the lazily built di container.
 */
class ServiceCardViewModel(
    savedState: SavedStateHandle
) : BaseViewModel(ServiceCardViewModel.ViewState()), DIAware {

    /**
     * Set by setServiceInfo and used for string resources, clickable spans and app recall. While
     * it is null, getRecallTips returns "" and no install tips are built.
     */
    var activity: Activity? = null
    /**
     * When true, setServiceInfo can show the not-found toast, and exposure reports use "fromCp" as
     * the jump source key.
     */
    var isFromCp = false
    var lifecycleObserver: DefaultLifecycleObserver? = null
    /**
     * Index into serviceCards of the page on screen. Most methods read
     * serviceCards[currentPosition] directly, so it must stay below serviceCards.size.
     */
    var currentPosition = 0
    var viewPager: HwViewPager? = null
    var dotsIndicator: HwDotsPageIndicator? = null
    var subjectChannel: String? = null
    var rankId: String? = null
    var rankName: String? = null
    /**
     * Card id the page was opened for. The host add reports only fire while the current card has
     * this id.
     */
    var targetCardId: String? = null
    var jumpParam: String? = null
    var reportExtra: String? = null
    var yoyoCardItemId: String? = null
    /**
     * Written by queryYoYoCardLocation. It is true when the launcher reports the YOYO card as
     * added, here or at another item. checkScanApp and the start-position loop of setServiceInfo
     * read it.
     */
    var isYoyoAdded = false
    /**
     * Time of the last page selection in milliseconds. reportCardExposure skips cards that stayed
     * on screen for under 1000 ms.
     */
    var pageSelectTime = 0L
    var operationResource: OperationResource? = null
    /**
     * Null when there is no operation resource, true when the intercepted recall entry has
     * recallType "0", and false otherwise. updateDownloadTips treats null like true.
     */
    var isRecallOperation: Boolean? = null
    var recallAppName: String? = null
    var repoInfo: String? = null
    var extraInfo: String? = null
    var addClicked = false

    /**
     * Built on first access, so monitorManager below can only be resolved once the initializer has
     * run.
     */
    override val di: DI by lazy(ServiceCardDiInitializer.INSTANCE)

    private val monitorManager: IMonitorLinkManager by instance()

    /**
     * Defaults to "1". Any other stored value turns blur off on each download icon view the
     * provider creates.
     */
    val downloadIconBlur: String? = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("downloadIconViewBlur", "1")

    /**
     * Push-entry parameters. fillPushParams and the push reports read them, and their wi and cid
     * values are copied into reports as they are.
     */
    val addRequest = AddRequest()

    val serviceNameLiveData = MutableLiveData("")
    val cardNameLiveData = MutableLiveData("")
    val cardDescLiveData = MutableLiveData("")
    /**
     * Null hides the add-card statement. Otherwise it holds the statement text with a clickable
     * title.
     */
    val statementLiveData = MutableLiveData<SpannableString?>()
    val iconLiveData = MutableLiveData("")
    val pageWidthLiveData = MutableLiveData<Int>()
    /**
     * Cleared and refilled by setServiceInfo. The add and report methods index it with
     * currentPosition.
     */
    var serviceCards = ArrayList<ServiceCardBean>()
    val eventSource = CardEventSource()
    /**
     * Stays -1 unless the card at the start position has the requested card id. The download icon
     * and download tips only apply at this position.
     */
    var selectedCardPosition = -1
    /**
     * Identity hash of this view model, used as the page key. It names created card views and
     * toggles their visibility on pause and resume.
     */
    val pageTag = hashCode().toString()
    /**
     * Appended to a card id to build the view id passed to PermanentFactory.createView.
     */
    val cardSelectSuffix = "cardSelect"
    val pageConfig = PageConfig()
    var jumpSourceMapper = JumpSourceMapper()
    var bannerId = ""
    var bannerName = ""
    var subjectId = ""
    var kingKongId = ""
    var kingKongName = ""
    var algoId = ""
    var algoTraceId = ""
    var channelId = ""
    var subCategoryName = ""
    var subCategoryId = ""
    var categoryName = ""
    var categoryCode = ""
    var subjectName = ""
    var pageSubCategoryName = ""
    var pageSubCategoryId = ""
    var floor = ""
    var spId = ""
    var spName = ""

    // 4 YOYO, 5 smart home, 6/7/8/9/10 special cards, 0-3 where the card can be added
    val cardComposeTypeLiveData = MutableLiveData<Int>()
    /**
     * Text shown under the card when its app must be recalled before adding. checkScanApp sets it.
     */
    var recallTipsLiveData = MutableLiveData("")
    var installTipsLiveData = MutableLiveData<SpannableString?>(null)
    /**
     * Shows the scan-install switch. checkScanApp turns it on only for recall cards of type "3".
     */
    var scanSwitchVisible = ObservableBoolean(false)
    /**
     * State of the scan-install check box. For type "3" cards an unchecked box means no recall on
     * add, and reportAddResult logs it as cancel_scan_install.
     */
    var isScanInstallChecked = true
    var isDownloadChecked = true
    var sourceSpId = ""
    var sourceSpName = ""
    /**
     * Defaults to "1". A stored "0" stops sendAddCardAnimationEvent from firing.
     */
    var jumpToLauncher: String? = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")

    /**
     * Lazy, so the observer is created when init registers it. onCleared removes the same
     * instance.
     */
    private val baseEventObserver by lazy { BaseEventObserver(this) }

    var hiBoardAdding = ObservableBoolean(false)
    var hiBoardAddDisabled = ObservableBoolean(false)
    var downloadTipsVisible = ObservableBoolean(false)
    var scanTipsVisible = ObservableBoolean(false)
    var launcherAddEnabled = ObservableBoolean(false)
    var assistantReady = ObservableBoolean(false)
    var launcherAdding = ObservableBoolean(false)
    var yoyoCardVisible = ObservableBoolean(false)
    var appSugCardVisible = ObservableBoolean(false)
    var yoyoScanTipsVisible = ObservableBoolean(false)
    var scanAppVisible = ObservableBoolean(false)
    var downloadRecommendVisible = ObservableBoolean(false)
    var indicatorVisible = ObservableBoolean(false)
    var addResultLiveData = MutableLiveData<Boolean>()
    var yoyoAddedElsewhere = ObservableBoolean(false)
    var nineTypeCardVisible = ObservableBoolean(false)
    var cardDetailJumpSource = ""
    /**
     * Card animations that a real page scroll cancels and clears. See the scroll listener in
     * setServiceInfo.
     */
    var animators = ArrayList<Animator>()
    /**
     * The start and end scales are passed together to setZEffectParams for the pager's Z effect.
     */
    val zEffectEndScale = 0.88f
    val zEffectStartScale = 0.75f
    /**
     * Card currently shown. onPageSelected reports exposure for the old value before replacing it.
     */
    val currentCardLiveData = MutableLiveData<ServiceCardBean>()

    init {
        // observeForever has no lifecycle, so the observer stays until onCleared removes it.
        baseEvent.observeForever(baseEventObserver)
    }

    /**
     * Given to CardChangeAdapter. The icon appears only on the selected card, and only while the
     * operation resource is a download recommendation.
     */
    val downloadIconProvider = object : CardChangeAdapter.DownloadIconProvider {
        override fun showDownloadIcon(position: Int): Boolean {
            return operationResource?.isDownloadRecommend == true && selectedCardPosition == position
        }

        override fun getDownloadIconView(): View {
            Logger.i("getDownloadIconView")
            val view = DownloadIconView(globalContext)
            // Only the exact value "1" keeps the default blur.
            if (downloadIconBlur != "1") {
                view.setIsBlur(false)
            }
            view.id = AppR.id.download_icon_view_id
            return view
        }

        // Needs three things: a download recommendation, ability code 200 from the resource, and
        // the page at selectedCardPosition. For example, at position 2 with selectedCardPosition
        // 0, it returns false whatever the code is.
        override fun canDownload(position: Int): Boolean {
            if (operationResource?.isDownloadRecommend == true) {
                if (operationResource?.checkAppDownOrRecallAbility() == 200 && selectedCardPosition == position) {
                    return true
                }
            }
            return false
        }
    }

    var sourcePage = ""
    var sourceLocation = ""
    var sourceModule = ""

    /**
     * Passed to the adapter. State 0 resets scan state for the card on screen, then starts
     * CardStateChangedTask on the main dispatcher.
     */
    val cardStateListener = object : CardStateListener {
        override fun onStateChanged(state: Int) {
            if (state == 0) {
                resetScanState(serviceCards[currentPosition])
                viewModelScope.launch(Dispatchers.Main, block = CardStateChangedTask(this@ServiceCardViewModel, null))
            }
        }
    }

    /**
     * Lazy, so the same instance is registered for package add and remove events in setServiceInfo
     * and removed in onCleared.
     */
    val packageObserver: Observer<String> by lazy { PackageChangeObserver(this) }

    /**
     * Runs when a launcher add finishes for a card. It always clears the adding flag.
     */
    fun onLauncherAddResult(card: ServiceCardBean, added: Boolean) {
        launcherAdding.set(false)
        val cardId = card.cardData?.cardId
        // A failed lookup of the current card is logged, and current becomes null.
        val current = try {
            serviceCards[currentPosition]
        } catch (e: Throwable) {
            Logger.e("get current card error", e)
            null
        }
        // The button is re-enabled or disabled only if the finished card is still on screen. Say
        // card A finishes adding after the user swiped to card B: the ids differ, so B's button is
        // left as it is.
        if (cardId == current?.cardData?.cardId) {
            launcherAddEnabled.set(!added)
        }
    }

    /**
     * Reports the add result for the current card twice: a full event built from card.toMap plus
     * page context, then a promotion event that copies a subset of keys.
     */
    fun reportAddResult(success: Boolean, addType: Int, isDerivedAdd: Boolean) {
        Logger.d("Exposure_tg service_card_view_model addHiBoard/addLauncher click ")
        val card = serviceCards[currentPosition]
        val map = card.toMap(1, "S30", "service_card", sourceLocation, sourcePage, sourceModule)
        if (bannerId.isNotEmpty()) {
            map["banner_id"] = bannerId
        }
        map["add_type"] = addType.toString()
        map["app_name"] = card.appInfo?.appName ?: card.cardData?.appName ?: ""
        if (subjectId.isNotEmpty()) {
            map["subject_id"] = subjectId
        }
        map["kingkong_id"] = kingKongId
        if (categoryName.isNotEmpty()) {
            map["category_name"] = categoryName
            map["category_code"] = categoryCode
        }
        if (subCategoryName.isNotEmpty()) {
            map["sub_category_name"] = subCategoryName
            map["sub_category_id"] = subCategoryId
        }
        map["sub_category_id"] = pageSubCategoryId
        map["sub_category_name"] = pageSubCategoryName
        // cancel_scan_install is written only for a recall card of type "3" with recallFlag false.
        // "0" means the scan-install box was checked, "-1" that it was not.
        if (card.recall == 1 && card.cardData?.cardType == "3" && card.cardData?.recallFlag == false) {
            if (isScanInstallChecked) {
                map["cancel_scan_install"] = "0"
            } else {
                map["cancel_scan_install"] = "-1"
            }
        }
        val resultDesc: String
        if (success) {
            map["result_code"] = "0"
            resultDesc = "success"
        } else {
            map["result_code"] = "-1"
            resultDesc = "fail"
        }
        map["result_desc"] = resultDesc
        map["rank_id"] = rankId ?: ""
        // download_app is added only when the download recommendation is shown and its box is
        // checked.
        if (downloadRecommendVisible.get() && isDownloadChecked) {
            map["download_app"] = "1"
        }
        repoInfo?.let { map["repo_info"] = it }
        val channel = subjectChannel
        if (channel != null && channel.isNotEmpty()) {
            map["subject_channel"] = channel
        }
        extraInfo?.let { map["extra"] = it }
        if (isDerivedAdd) {
            map["add_card_type"] = "1"
        } else {
            map["add_card_type"] = "0"
        }
        // A push entry overrides sp_id, sp_name and floor with fixed values and adds the request's
        // wi and cid.
        if (addRequest.enterFromPush) {
            map["sp_id"] = "SAA"
            map["sp_name"] = "notification bar"
            map["floor"] = "22"
            map["wi"] = addRequest.wi
            map["cid"] = addRequest.cid
        }
        ReportManager.reportEvent(0, "880601107", map)
        val promotionMap = LinkedHashMap<String, String>()
        // Keys absent from map are left out here, while the keys set with a default below are
        // always present, possibly as "".
        map["floor"]?.let { promotionMap["floor"] = it }
        map["card_name"]?.let { promotionMap["card_name"] = it }
        map["category_id"]?.let { promotionMap["category_id"] = it }
        map["kingkong_id"]?.let { promotionMap["kingkong_id"] = it }
        map["subject_id"]?.let { promotionMap["subject_id"] = it }
        map["banner_id"]?.let { promotionMap["banner_id"] = it }
        map["add_card_type"]?.let { promotionMap["add_card_type"] = it }
        promotionMap["sp_name"] = map["sp_name"] ?: ""
        promotionMap["sp_id"] = map["sp_id"] ?: ""
        promotionMap["tp_id"] = map["tp_id"] ?: ""
        promotionMap["service_id"] = map["service_id"] ?: ""
        promotionMap["card_id"] = map["card_id"] ?: ""
        promotionMap["card_type"] = map["card_type"] ?: ""
        promotionMap["card_size"] = map["card_size"] ?: ""
        promotionMap["add_type"] = map["add_type"] ?: ""
        promotionMap["result_code"] = map["result_code"] ?: ""
        // A numeric jump source replaces the sp fields with the source values and adds param. For
        // example, "3" qualifies, while "" and "home" do not.
        if (cardDetailJumpSource.toIntOrNull() != null) {
            promotionMap["sp_id"] = sourceSpId
            promotionMap["sp_name"] = sourceSpName
            promotionMap["param"] = jumpParam ?: ""
            promotionMap["card_detail_jump_source"] = cardDetailJumpSource
        }
        ReportManager.reportRealtimeEvent(0, "880601151", promotionMap)
    }

    fun isWifiOrUnknown(context: Context): Boolean {
        // True for the "WIFI" and "UNKNOWN" network types only. The type is queried once per
        // comparison.
        return NetworkUtils.getNetworkType(context) == "WIFI" || NetworkUtils.getNetworkType(context) == "UNKNOWN"
    }

    /**
     * Opens the url with ACTION_VIEW. Any failure is logged and not thrown.
     */
    fun jumpToH5Page(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Without a new-task flag, starting an activity from a non-activity context fails.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivitySafely(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.e("jumpToH5Page failed! the reason is: $e")
        } catch (e: Throwable) {
            Logger.e("jumpToH5Page failed! the reason is: $e")
        }
    }

    /**
     * Returns true only when the app state query is true and the app is not preinstalled. A
     * preinstalled app always yields false.
     */
    suspend fun checkAppState(packageName: String, isPreinstalled: Boolean): Boolean {
        var result = CardStateManager.queryAppState(packageName)
        if (result && isPreinstalled) {
            Logger.d("Preinstalled app is not installed")
            result = false
        }
        return result
    }

    /**
     * Does anything only for a download recommendation whose ability code is 200. It then decides
     * isRecallOperation and, for a recall, resolves the recall app's label.
     */
    fun refreshRecallInfo() {
        if (operationResource?.isDownloadRecommend == true) {
            if (operationResource?.checkAppDownOrRecallAbility() == 200) {
                Logger.d("refreshRecallInfo start")
                val resource = operationResource
                isRecallOperation = if (resource != null) {
                    // isNeedInterceptClickEvent returns a code and an index. Only code 200 looks
                    // up the recall entry at that index, and getOrNull turns a bad index into null
                    // and so into false.
                    val (code, index) = resource.isNeedInterceptClickEvent()
                    val recallType = if (code == 200) {
                        resource.recallList.recallList.getOrNull(index)?.recallType
                    } else {
                        " "
                    }
                    recallType == "0"
                } else {
                    null
                }
                // recallAppName is written only when this is a recall operation. Any missing step
                // below (package name, archive path, archive info) leaves it null.
                if (isRecallOperation == true) {
                    var appName: String? = null
                    val recallResource = operationResource
                    if (recallResource != null) {
                        val context = globalContext
                        val pkgName = recallResource.recallAppInfo?.appPackName
                        Logger.i("getAppNameByPackage and pkgName is: $pkgName")
                        if (pkgName == null) {
                            Logger.i("pkgName is null!")
                        } else {
                            val recallAppPath = HnFrameworkUtils.getRecallAppPath(context, pkgName)
                            if (recallAppPath != null) {
                                // The label is read from the package archive at the recall path,
                                // not from an installed package.
                                val archiveInfo = context.packageManager.getPackageArchiveInfo(recallAppPath, 0)
                                if (archiveInfo != null) {
                                    appName = context.packageManager?.getApplicationLabel(archiveInfo.applicationInfo)
                                        .toString()
                                } else {
                                    Logger.i("archiveInfo is null!")
                                }
                            } else {
                                Logger.i("app path is null!")
                            }
                        }
                    }
                    recallAppName = appName
                }
                Logger.d("refreshRecallInfo end")
            }
        }
    }

    /**
     * For a recall card it starts RecallStateTask. It then hides the scan area and recomputes scan
     * tips, so the tips see scanAppVisible as false.
     */
    fun resetScanState(card: ServiceCardBean) {
        if (card.recall == 1) {
            viewModelScope.launch(Dispatchers.Main, block = RecallStateTask(this, card, null))
        }
        scanAppVisible.set(false)
        updateScanTips(card.cardData?.cardType)
    }

    /**
     * Works out whether the card's app has to be scanned and installed, and sets the matching tips.
     */
    fun checkScanApp(card: ServiceCardBean): Boolean {
        val cardType = card.cardData?.cardType
        var yoyoState: YOYOState? = null
        val isScanApp: Boolean
        // Card types "2" and "3" need a scan only when recall is 1, with recallFlag false for "2"
        // and true for "3". Type "1" needs one only through the YOYO or app-suggestion checks
        // below, and any other type never does.
        when (cardType) {
            "1" -> {
                var needRecall = false
                val state = YOYOState()
                yoyoState = state
                // isYoyoCard and isAppSugCard also set their visibility flags as a side effect, so
                // calling them changes bound UI state.
                if (isYoyoCard(card)) {
                    state.shellAppExist = HonorCardUtils.isExistOfApp(globalContext, "com.dorbebex.yoyocards")
                    val weatherAppExist =
                        HonorCardUtils.isExistOfApp(globalContext, "com.hihonor.android.totemweather")
                    state.weatherAppExist = weatherAppExist
                    val shellAppExist = state.shellAppExist
                    // With both the shell and weather apps present, no recall is needed.
                    if (!(shellAppExist && weatherAppExist)) {
                        // Shell present but weather missing: recall only if the launcher does not
                        // already hold the YOYO card.
                        if (shellAppExist) {
                            Logger.i("YOYOCardState-> only weather app not exist, launcher has yoyo card: $isYoyoAdded")
                            needRecall = !isYoyoAdded
                        } else if (weatherAppExist) {
                            needRecall = HnFrameworkUtils.isRecallApp(globalContext, "com.dorbebex.yoyocards")
                            Logger.i("YOYOCardState-> only shell app not exist, shell app is recall result:$needRecall")
                            state.shellIsRecallApp = needRecall
                        } else {
                            state.shellIsRecallApp = HnFrameworkUtils.isRecallApp(globalContext, "com.dorbebex.yoyocards")
                            if (state.shellIsRecallApp || !isYoyoAdded) {
                                needRecall = true
                            }
                        }
                    }
                    state.isNeedRecall = needRecall
                } else if (isAppSugCard(card)) {
                    state.shellAppExist = HonorCardUtils.isExistOfApp(globalContext, "com.dorbebex.yoyoappsug")
                    // An app-suggestion card whose shell app is installed needs no recall.
                    // Otherwise the recall-app check decides.
                    if (!state.shellAppExist) {
                        state.isNeedRecall = HnFrameworkUtils.isRecallApp(globalContext, "com.dorbebex.yoyoappsug")
                        state.shellIsRecallApp = state.isNeedRecall
                    } else {
                        state.isNeedRecall = needRecall
                    }
                }
                isScanApp = state.isNeedRecall
            }
            "2" -> isScanApp = card.recall == 1 && card.cardData?.recallFlag == false
            "3" -> isScanApp = card.recall == 1 && card.cardData?.recallFlag == true
            else -> isScanApp = false
        }
        scanAppVisible.set(isScanApp)
        Logger.i("YOYOCardState-> isScanApp:" + scanAppVisible.get() + ", cardType:" + cardType)
        // With a download recommendation, DownloadStateTask takes over the tips. Otherwise the
        // scan tips are recomputed for this card type.
        if (operationResource?.isDownloadRecommend == true) {
            MainScope().launch(block = DownloadStateTask(this, null))
        } else {
            updateScanTips(cardType)
        }
        if (isScanApp) {
            val type = card.cardData?.cardType
            // Default tip built from the app name, or " " when the name is missing. The YOYO and
            // app-suggestion branches below replace it.
            recallTipsLiveData.value = getRecallTips(card.appInfo?.appName ?: " ")
            when (type) {
                "1" -> {
                    if (isYoyoCard(card)) {
                        scanSwitchVisible.set(false)
                        // YOYO tip choice: a recall-app shell with weather missing gives tips1. A
                        // recall-app shell, or weather present, gives no tip. A non-recall shell
                        // with weather missing gives tips2.
                        if (yoyoState != null && yoyoState.shellIsRecallApp && !yoyoState.weatherAppExist) {
                            recallTipsLiveData.value = globalContext.getString(R.string.recall_YOYO_APP_tips1)
                        } else if (yoyoState == null || yoyoState.shellIsRecallApp || yoyoState.weatherAppExist) {
                            recallTipsLiveData.value = ""
                        } else {
                            recallTipsLiveData.value = globalContext.getString(R.string.recall_YOYO_APP_tips2)
                        }
                    } else if (isAppSugCard(card)) {
                        scanSwitchVisible.set(false)
                        recallTipsLiveData.value = ""
                    }
                }
                "2" -> scanSwitchVisible.set(false)
                "3" -> scanSwitchVisible.set(true)
            }
        }
        return isScanApp
    }

    /**
     * Builds the install tips of a download-recommended card, with links to permissions, privacy and source.
     */
    fun refreshDownloadTips() {
        // The download tips only apply when the page on screen is the selected target card, the
        // resource is a download recommendation, and its ability code is 200. In every other case
        // the download area is hidden.
        if (selectedCardPosition == currentPosition) {
            if (operationResource?.isDownloadRecommend == true) {
                if (operationResource?.checkAppDownOrRecallAbility() == 200) {
                    downloadRecommendVisible.set(true)
                    val currentActivity = activity
                    if (currentActivity != null) {
                        var jumpTips = ""
                        // For a non-recall operation the tips list the available links. For a
                        // recall operation the recall tip text is shown instead.
                        if (isRecallOperation != true) {
                            val privacyPageUrl = operationResource?.downloadAppInfo?.privacyPageUrl
                            val sourceUrl = operationResource?.downloadAppInfo?.sourceUrl
                            val jumpTypes = ArrayList<String>()
                            val permissionText = activity?.resources?.getString(R.string.app_permissions)
                            val privacyText = activity?.resources?.getString(R.string.user_privacy)
                            val sourceText = activity?.resources?.getString(R.string.service_card_download_source)
                            // A link is listed only if its target is usable: permission code 200,
                            // or an https url for privacy and source.
                            if (operationResource?.checkAppPermission() == 200) {
                                jumpTypes.add(permissionText ?: "")
                            }
                            if (privacyPageUrl != null && privacyPageUrl.startsWith("https://")) {
                                jumpTypes.add(privacyText ?: "")
                            }
                            if (sourceUrl != null && sourceUrl.startsWith("https://")) {
                                jumpTypes.add(sourceText ?: "")
                            }
                            // The link labels are joined by count. For example, with only privacy
                            // and source, size 2 formats only_two_jump_type with both labels. With
                            // none, jumpTips stays "" and the text without links is used.
                            when (jumpTypes.size) {
                                1 -> jumpTips = jumpTypes[0]
                                2 -> activity?.resources?.getString(
                                    R.string.only_two_jump_type, jumpTypes[0], jumpTypes[1]
                                )?.let { jumpTips = it }
                                3 -> activity?.resources?.getString(
                                    R.string.all_jump_type, jumpTypes[0], jumpTypes[1], jumpTypes[2]
                                )?.let { jumpTips = it }
                            }
                            Logger.d("jumpTips = $jumpTips")
                            val appName = operationResource?.downloadAppInfo?.appName
                            val tips = if (jumpTips.length == 0) {
                                SpannableString(
                                    activity?.resources?.getString(
                                        R.string.service_card_install_tips_without_jump_content, appName
                                    )
                                )
                            } else {
                                SpannableString(
                                    activity?.resources?.getString(R.string.service_card_install_tips, appName, jumpTips)
                                )
                            }
                            val permissionLabel = activity?.resources?.getString(R.string.app_permissions)
                            val privacyLabel = activity?.resources?.getString(R.string.user_privacy)
                            val sourceLabel = activity?.resources?.getString(R.string.service_card_download_source)
                            // Each label gets a clickable span at its first occurrence in the
                            // text. A label that the formatted text does not contain gets no span.
                            if (permissionLabel != null && tips.contains(permissionLabel)) {
                                val action = AppPermissionClickAction(this)
                                tips.setSpan(
                                    ClickTextSpan(currentActivity, action), tips.indexOf(permissionLabel),
                                    tips.indexOf(permissionLabel) + permissionLabel.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            if (privacyLabel != null && tips.contains(privacyLabel)) {
                                val action = PrivacyPageClickAction(privacyPageUrl, this, currentActivity)
                                tips.setSpan(
                                    ClickTextSpan(currentActivity, action), tips.indexOf(privacyLabel),
                                    tips.indexOf(privacyLabel) + privacyLabel.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            if (sourceLabel != null && tips.contains(sourceLabel)) {
                                val action = DownloadSourceClickAction(sourceUrl, this, currentActivity)
                                tips.setSpan(
                                    ClickTextSpan(currentActivity, action), tips.indexOf(sourceLabel),
                                    tips.indexOf(sourceLabel) + sourceLabel.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            installTipsLiveData.value = tips
                        } else {
                            // A recall operation shows the recall tip with the recall app name.
                            // Here jumpTips is still "", so a null name gives the tip with an
                            // empty name.
                            installTipsLiveData.value = SpannableString(getRecallTips(recallAppName ?: jumpTips))
                        }
                    }
                } else {
                    downloadRecommendVisible.set(false)
                }
            } else {
                downloadRecommendVisible.set(false)
            }
        } else {
            downloadRecommendVisible.set(false)
        }
        // Always runs last, so the visibility of the download and scan tips follows the flags set
        // above.
        updateDownloadTips()
    }

    fun sendAddCardAnimationEvent(added: Boolean, value: String?) {
        // The add animation event is sent only when the add succeeded, both host apps declare the
        // animation meta-data flag, and jumpToLauncher is not "0".
        if (MetaDataUtils.isSupported(
                globalContext, "com.hihonor.android.launcher", "support_servicecenter_add_card_animation"
            ) && MetaDataUtils.isSupported(
                globalContext, "com.hihonor.hiboard", "support_servicecenter_add_card_animation"
            ) && added && jumpToLauncher != "0"
        ) {
            CardStateManager.sendEvent("1", "-777", value ?: "", "server_center_add_card_event")
        }
    }

    /**
     * Reports the given char type with the current card's ids and names. Null card fields are left
     * out of the map.
     */
    fun reportCharType(charType: String) {
        val map = LinkedHashMap<String, String>()
        val card = serviceCards[currentPosition]
        map["tp_id"] = "S30"
        card.cardData?.cardId?.let { map["card_id"] = it }
        card.cardData?.cardName?.let { map["card_name"] = it }
        card.serviceId?.let { map["service_id"] = it }
        card.serviceName?.let { map["service_name"] = it }
        map["char_type"] = charType
        ReportManager.reportEvent(0, "880601157", map)
    }

    fun hosCardAddActionReport(buttonType: String) {
        // Reports only when the current card is the requested target card and an operation
        // resource exists.
        if (targetCardId != serviceCards[currentPosition].cardData?.cardId) return
        val resource = operationResource ?: return
        // addType is "1" when the download recommendation is shown and checked. downloadState is
        // set only for a download recommendation, and stays null otherwise.
        val addType = if (downloadRecommendVisible.get() && isDownloadChecked) "1" else "0"
        var downloadState: String? = null
        if (resource.isDownloadRecommend) {
            downloadState = if (isDownloadChecked) "1" else "0"
        }
        LogUtils.i(
            "hosCardAddActionReport and the buttonType is: %s,the addType is: %s,the downloadState is: %s",
            buttonType, addType, downloadState
        )
        val bean = HosUtils.HosReportBean()
        bean.buttonType = buttonType
        bean.addType = addType
        bean.downloadState = downloadState
        HosUtils.reportEvent(resource, bean, "DO_EVENT_ON_ADDED_CARD_BTN")
    }

    fun hosCardAddResult(buttonType: String, addResult: String) {
        // Same target-card and resource guard as hosCardAddActionReport, reporting the host app's
        // add result.
        if (targetCardId != serviceCards[currentPosition].cardData?.cardId) return
        val resource = operationResource ?: return
        LogUtils.i("hosCardAddResult and the buttonType is: %s,the addResult is: %s", buttonType, addResult)
        val bean = HosUtils.HosReportBean()
        bean.buttonType = buttonType
        bean.addResult = addResult
        HosUtils.reportEvent(resource, bean, "ADD_CARD_TO_HOST_APP", addResult)
    }

    /**
     * True for a type "1" card with cpCardBType "6". Also writes the result into
     * appSugCardVisible.
     */
    fun isAppSugCard(card: ServiceCardBean?): Boolean {
        var result = false
        if (card != null) {
            if (card.cardData?.cardType == "1" && card.cpCardBType == "6") {
                result = true
            }
        }
        appSugCardVisible.set(result)
        return result
    }

    /**
     * True for a type "1" card with cpCardBType "10". It writes its result into yoyoCardVisible,
     * the same flag isYoyoCard writes.
     */
    fun isTenTypeCard(card: ServiceCardBean?): Boolean {
        var result = false
        if (card != null) {
            if (card.cardData?.cardType == "1" && card.cpCardBType == "10") {
                result = true
            }
        }
        yoyoCardVisible.set(result)
        return result
    }

    /**
     * True for a type "1" card with cpCardBType "9". Also writes the result into
     * nineTypeCardVisible.
     */
    fun isNineTypeCard(card: ServiceCardBean?): Boolean {
        var result = false
        if (card != null) {
            if (card.cardData?.cardType == "1" && card.cpCardBType == "9") {
                result = true
            }
        }
        nineTypeCardVisible.set(result)
        return result
    }

    /**
     * 添加卡片到hiboard
     */
    fun addToHiBoard(view: View) {
        // The task report and host action report run before any recall, so they are sent even if
        // the recall then fails.
        val serviceCardInfo = serviceCards[currentPosition]
        reportTaskToH5Sdk("hihonor", serviceCardInfo)
        hosCardAddActionReport("0")
        Logger.d("addToHiBoard ", "serviceCardInfo: %s", serviceCardInfo)
        hiBoardAddDisabled.set(true)
        hiBoardAdding.set(true)
        (view as HwButton).setText(R.string.service_card_adding_tips)
        // Type "3" recalls only when the scan-install box is checked and recallFlag is true. Other
        // types recall when recallFlag is false. Both need recall 1.
        val needRecall = if (serviceCardInfo.cardData?.cardType == "3") {
            isScanInstallChecked && serviceCardInfo.recall == 1 && serviceCardInfo.cardData?.recallFlag == true
        } else {
            serviceCardInfo.recall == 1 && serviceCardInfo.cardData?.recallFlag == false
        }
        if (needRecall) {
            // A failed recall restores both buttons, shows a toast, reports the failure and stops,
            // so no add task starts.
            if (!RecallAppHelper.recallApp(serviceCardInfo.cardData?.packageName, activity)) {
                hiBoardAddDisabled.set(false)
                hiBoardAdding.set(false)
                ToastUtils.showMessage(
                    globalContext,
                    globalContext.getString(AppR.string.dialog_recall_app_tip_failure, serviceCardInfo.appInfo?.appName)
                )
                reportScanInstall(false, 0)
                return
            }
            reportScanInstall(true, 0)
        }
        // AddToHiBoardTask does the add on the main dispatcher and receives whether a recall was
        // just made.
        viewModelScope.launch(Dispatchers.Main, block = AddToHiBoardTask(needRecall, serviceCardInfo, this, null))
    }

    /**
     * 添加卡片到launcher（桌面）
     */
    fun addToLauncher(view: View) {
        // Reported before the add, with button type "1" for the launcher.
        hosCardAddActionReport("1")
        val serviceCardInfo = serviceCards[currentPosition]
        // The card type rewrite below is applied to newCardInfo, and the AddToLauncherTask is
        // built from newServiceCardInfo.
        val newCardInfo = serviceCardInfo.cardData?.copy()
        val newServiceCardInfo = serviceCardInfo.copy(cardData = newCardInfo)
        val cpCardBType = serviceCardInfo.cpCardBType
        val recall = serviceCardInfo.recall
        val appInfo = serviceCardInfo.appInfo
        reportTaskToH5Sdk("desktop", newServiceCardInfo)
        launcherAddEnabled.set(false)
        // Same recall rule as addToHiBoard, using the copied card data.
        val needRecall = if (newCardInfo?.cardType == "3") {
            isScanInstallChecked && recall == 1 && newCardInfo?.recallFlag == true
        } else {
            recall == 1 && newCardInfo?.recallFlag == false
        }
        if (needRecall) {
            launcherAdding.set(true)
            if (!RecallAppHelper.recallApp(newCardInfo?.packageName, activity)) {
                launcherAdding.set(false)
                launcherAddEnabled.set(true)
                ToastUtils.showMessage(
                    globalContext,
                    globalContext.resources.getString(AppR.string.dialog_recall_app_tip_failure, appInfo?.appName)
                )
                reportScanInstall(false, 1)
                return
            }
            reportScanInstall(true, 1)
        }

        // The YOYO and app-suggestion shell apps are recalled only while the scan area is shown
        // for that card.
        val isYoYo = cpCardBType == "7" && scanAppVisible.get()
        val isAppSug = cpCardBType == "6" && scanAppVisible.get()

        if (isYoYo) {
            // recallApps reports failures and restores the buttons itself, so failure here just
            // returns.
            if (!recallApps("com.dorbebex.yoyocards", "com.hihonor.android.totemweather")) {
                return
            }
            reportScanInstall(true, 1)
        }

        if (isAppSug) {
            if (!recallApps("com.dorbebex.yoyoappsug")) {
                return
            }
            reportScanInstall(true, 1)
        }
        val isSpecialCard = Ref.BooleanRef()
        // The launcher card type is rewritten: app suggestion becomes "5", YOYO becomes "4", and
        // ten-type becomes "6". YOYO, ten-type and nine-type count as special cards, and nine-type
        // keeps its type.
        if (newCardInfo?.cardType == "1" && cpCardBType == "6") {
            newCardInfo?.cardType = "5"
        } else if (isYoyoCard(newServiceCardInfo)) {
            newCardInfo?.cardType = "4"
            isSpecialCard.element = true
        } else if (!isTenTypeCard(newServiceCardInfo)) {
            if (isNineTypeCard(newServiceCardInfo)) {
                isSpecialCard.element = true
            }
        } else {
            newCardInfo?.cardType = "6"
            isSpecialCard.element = true
        }
        val updateUrl: String?
        val updateParam: String
        // An update url is passed only when isAllowUpdate is "1". The task always gets the
        // matching isAllowUpdate parameter.
        if (newCardInfo?.isAllowUpdate == "1") {
            updateUrl = newCardInfo?.updateUrl
            updateParam = "isAllowUpdate=1"
        } else {
            updateParam = "isAllowUpdate=0"
            updateUrl = null
        }
        viewModelScope.launch(
            Dispatchers.Main,
            block = AddToLauncherTask(
                needRecall, isYoYo, isAppSug, newServiceCardInfo, this, isSpecialCard, view, updateUrl,
                updateParam, null
            )
        )
    }

    /**
     * Each action sets exactly one of the four flags and clears the others. Loading sets
     * isLoading, and the other actions clear it.
     */
    override fun reduce(action: UiAction): UiState {
        // Any action other than a ViewAction fails this cast.
        return when (action as ViewAction) {
            is ViewAction.Loading -> (currentState as ViewState).copy(
                isLoading = true, isError = false, isServerError = false, offShelf = false
            )
            is ViewAction.Normal -> (currentState as ViewState).copy(
                isLoading = false, isError = false, isServerError = false, offShelf = false
            )
            is ViewAction.Error -> (currentState as ViewState).copy(
                isLoading = false, isError = true, isServerError = false, offShelf = false
            )
            is ViewAction.ServerError -> (currentState as ViewState).copy(
                isLoading = false, isError = false, isServerError = true, offShelf = false
            )
            is ViewAction.OffShelf -> (currentState as ViewState).copy(
                isLoading = false, isError = false, isServerError = false, offShelf = true
            )
        }
    }

    /**
     * True for a type "1" card with cpCardBType "7". Also writes the result into yoyoCardVisible.
     */
    fun isYoyoCard(card: ServiceCardBean?): Boolean {
        var result = false
        if (card != null) {
            if (card.cardData?.cardType == "1" && card.cpCardBType == "7") {
                result = true
            }
        }
        yoyoCardVisible.set(result)
        return result
    }

    fun onPageSelected(cards: List<ServiceCardBean>, position: Int) {
        // The outgoing card is reported before being replaced. pageSelectTime is reset only
        // afterwards, so the 1000 ms check measures how long that card was shown.
        currentCardLiveData.value?.let { reportCardExposure(it) }
        currentCardLiveData.value = cards[position]
        pageSelectTime = System.currentTimeMillis()
        Logger.d("=======permanents onPageSelected position:$position")
        currentPosition = position
        // Any in-progress launcher add indicator is cleared when the page changes.
        launcherAdding.set(false)
        updateCardAddState(cards[currentPosition])
        viewModelScope.launch(Dispatchers.Main, block = PageSelectedTask(cards, position, this, null))
    }

    /**
     * Asks the launcher whether the YOYO card is added and where it is.
     */
    fun queryYoYoCardLocation() {
        val extra = Bundle()
        // The provider call asks for the YOYO card style, type 4. The class loader is set so the
        // parcelable ServiceCardInfo can be unparceled.
        extra.putInt("caller", 2)
        extra.classLoader = ServiceCardInfo::class.java.classLoader
        extra.putParcelable("servicecardinfo", ServiceCardInfo(cardInfo = CardInfo(cardType = 4)))
        val result = ProviderCallHelper.call(
            globalContext, "content://com.hihonor.android.launcher.settings/cardstyle/", "isYoyoAdded", "", extra
        )
        // An item id means the card sits at a known item. Without one, a result of true means it
        // is added, and anything else means it is not.
        var value = result?.getString("card_item_id")
        if (value != null) {
            Logger.i("queryYoYoCardLocation $value")
        } else if (result?.getBoolean("result") == true) {
            value = "ADD_SUCCESS"
        } else {
            value = "ADD_FAILED"
        }
        // Added: the launcher button is disabled. At a known item: the button stays enabled,
        // yoyoAddedElsewhere is set and the id is kept. Both cases set isYoyoAdded true.
        if (value == "ADD_SUCCESS") {
            launcherAddEnabled.set(false)
            yoyoAddedElsewhere.set(false)
            yoyoCardItemId = null
        } else {
            // Not added: the button is enabled, the item id is cleared, and the method returns
            // with isYoyoAdded false.
            if (value == "ADD_FAILED") {
                launcherAddEnabled.set(true)
                yoyoAddedElsewhere.set(false)
                yoyoCardItemId = null
                isYoyoAdded = false
                return
            }
            launcherAddEnabled.set(true)
            yoyoAddedElsewhere.set(true)
            yoyoCardItemId = value
        }
        isYoyoAdded = true
    }

    /**
     * Sends an add task report tagged with where the card is being added.
     */
    fun reportTaskToH5Sdk(addLocation: String, serviceCardInfo: ServiceCardBean) {
        val map = LinkedHashMap<String, String>()
        map["belongingMedia"] = "com.hihonor.servicecenter"
        map["mediaLocation"] = ""
        map["triggerEvent"] = "add"
        map["addLocation"] = addLocation
        // A null classify list is written as the string "null".
        map["classify"] = serviceCardInfo.classifyList?.toJson().toString()
        map["cardId"] = serviceCardInfo.cardData?.cardId ?: ""
        map["serviceId"] = serviceCardInfo.serviceId ?: ""
        map["pageId"] = "S30"
        Logger.d("reportTaskToH5SDK card add to hihonor or desktop reportMap = $map")
        TaskReporter.reportTask("1", map)
    }

    /**
     * Shows the add card statement when every privacy policy of the card has a name and an https link.
     */
    fun showAddCardStatement(serviceCardInfo: ServiceCardBean) {
        // Null or empty policies clear the statement.
        if (serviceCardInfo.privacyPolicies.isNullOrEmpty()) {
            statementLiveData.value = null
            return
        }
        val privacyPolicies = ArrayList<PrivacyPolicyData>()
        for (item in serviceCardInfo.privacyPolicies.orEmpty()) {
            val url = item.policyUrl
            // A single policy without a name, or with a url that is not https, returns at once,
            // and statementLiveData keeps its previous value.
            if (item.policyName.isNullOrEmpty() || url.isNullOrEmpty() || !url.startsWith("https://")) {
                return
            }
            privacyPolicies.add(item)
        }
        if (privacyPolicies.isEmpty()) {
            statementLiveData.value = null
            return
        }
        val prefix = globalContext.resources.getString(R.string.add_card_statement_tips)
        val title = globalContext.resources.getString(R.string.add_card_statement_title)
        // The statement title is inserted into the prefix format, and only the title part is made
        // clickable.
        val result = String.format(Locale.ENGLISH, prefix, title)
        val spannableString = SpannableString(result)
        val currentActivity = activity
        spannableString.setSpan(
            if (currentActivity != null) {
                ClickTextSpan(currentActivity, PrivacyPolicyClickAction(currentActivity, privacyPolicies))
            } else {
                null
            },
            result.indexOf(title), result.indexOf(title) + title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        statementLiveData.value = spannableString
    }

    /**
     * Sets up the page for a list of cards. Calling it again replaces serviceCards and registers
     * another lifecycle observer on the activity.
     */
    suspend fun setServiceInfo(
        activity: Activity,
        cards: List<ServiceCardBean>?,
        cardId: String?,
        viewPager: HwViewPager?,
        indicator: HwDotsPageIndicator?,
        skipNotFoundToast: Boolean,
        serviceIds: ArrayList<String>?,
        resource: OperationResource?,
        repo: String?,
        extra: String?
    ) {
        Logger.d(
            "setServiceInfo size " + cards?.size + ", cardId: " + cardId + ", isdownload: " +
                resource?.isDownloadRecommend
        )
        // No cards: a push entry reports a failure code and nothing else is set up.
        if (cards == null || cards.isEmpty()) {
            reportPushResult(null, "420002")
            return
        }
        this.activity = activity
        targetCardId = cardId
        this.viewPager = viewPager
        this.dotsIndicator = indicator
        operationResource = resource
        repoInfo = repo
        extraInfo = extra
        serviceCards.clear()
        serviceCards.addAll(cards)
        // The not-found toast shows only for a CP entry that is not from a push, has no operation
        // resource, and is not told to skip the toast.
        val notFound = !addRequest.enterFromPush && resource == null
        if (isFromCp && !skipNotFoundToast && notFound) {
            ToastUtils.showMessage(activity, activity.getString(R.string.service_card_not_found))
        }
        val index: Int
        // Start card priority: first the card with cardId, then the default card of a single
        // service id, then the first default card, else index 0. For example, cards A, B
        // (isDefault "1"), C with no ids give index 1.
        if (!cardId.isNullOrEmpty()) {
            val target = cards.firstOrNull { it.cardData?.cardId == cardId }
            index = if (target != null) cards.indexOf(target) else 0
        } else if (!serviceIds.isNullOrEmpty() && serviceIds.size == 1) {
            val target = cards.firstOrNull { it.serviceId == serviceIds[0] && it.cardData?.isDefault == "1" }
            index = if (target == null) 0 else cards.indexOf(target)
        } else {
            val target = cards.firstOrNull { it.cardData?.isDefault == "1" }
            index = if (target != null) cards.indexOf(target) else 0
        }
        currentPosition = index
        if (index > cards.size) {
            Logger.e("indexOutOfBounds, currentPosition " + currentPosition + ", size " + cards.size)
            return
        }
        // selectedCardPosition is set only when the start card really is the requested card. A
        // missing id falls back to 0 and leaves it at -1.
        if (cards[currentPosition].cardData?.cardId == cardId) {
            selectedCardPosition = currentPosition
        }
        // Package add and remove events are observed only for download recommendations, so install
        // state can refresh.
        if (resource?.isDownloadRecommend == true) {
            LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java).observeForever(packageObserver)
            LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java).observeForever(packageObserver)
        }
        Logger.d("setServiceInfo size " + cards.size + ", currentPosition " + currentPosition)
        lifecycleObserver = object : DefaultLifecycleObserver {
            // Hides this page's created card views when the activity pauses.
            override fun onPause(owner: LifecycleOwner) {
                PermanentFactory.setCardVisibleByPage(false, pageTag)
            }

            override fun onResume(owner: LifecycleOwner) {
                Logger.i("ServiceCardViewModel onResume, thread:" + (Looper.myLooper() == Looper.getMainLooper()))
                // Each resume starts ResumeRefreshTask with the cards and resource captured at
                // setup.
                viewModelScope.launch(
                    Dispatchers.Main,
                    block = ResumeRefreshTask(cards, this@ServiceCardViewModel, resource, cardId, null)
                )
                // On resume, the add state of YOYO, ten-type and nine-type cards is read again,
                // since it may have changed outside this page.
                val card = cards.getOrNull(currentPosition)
                if (card != null) {
                    if (isYoyoCard(card)) {
                        queryYoYoCardLocation()
                    } else if (isTenTypeCard(card)) {
                        launcherAddEnabled.set(!CardStateManager.isTenTypeCardAdded())
                    } else if (isNineTypeCard(card)) {
                        launcherAddEnabled.set(!CardStateManager.isNineTypeCardAdded())
                    }
                }
                PermanentFactory.setCardVisibleByPage(true, pageTag)
            }
        }
        val currentActivity = this.activity
        if (currentActivity != null) {
            (currentActivity as LifecycleOwner).lifecycle.addObserver(lifecycleObserver as DefaultLifecycleObserver)
        }
        iconLiveData.value = cards[currentPosition].appInfo?.appLogo ?: cards[currentPosition].serviceLogo
        cardNameLiveData.value = cards[currentPosition].cardData?.cardName
        cardDescLiveData.value = cards[currentPosition].cardData?.cardDesc
        showAddCardStatement(cards[currentPosition])
        updateCardAddState(cards[currentPosition])
        // The service name prefers the app info name, then the card data app name, then the
        // service name, skipping null or empty values.
        serviceNameLiveData.value = if (!cards[currentPosition].appInfo?.appName.isNullOrEmpty()) {
            cards[currentPosition].appInfo?.appName
        } else if (!cards[currentPosition].cardData?.appName.isNullOrEmpty()) {
            cards[currentPosition].cardData?.appName
        } else {
            cards[currentPosition].serviceName
        }
        this.viewPager?.setOnPageChangeListener(object : BaseHwViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A callback with no offset is ignored. Real movement cancels running card
                // animations and zeroes the duration of unstarted ones so they end at once.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    return
                }
                if (animators.isEmpty()) {
                    return
                }
                for (animator in animators) {
                    if (animator.isRunning) {
                        animator.cancel()
                    }
                    if (!animator.isStarted) {
                        animator.setDuration(0L)
                    }
                }
                animators.clear()
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                this@ServiceCardViewModel.onPageSelected(cards, position)
            }
        })
        this.viewPager?.setZEffectListener(CardZEffectListener(this))
        this.viewPager?.setZEffectParams(0, zEffectStartScale, zEffectEndScale)
        // Real card views are created one card at a time before the adapter is set. Each is stored
        // on its card data.
        cards.map { createRealCard(it) }
        val pager = this.viewPager
        if (pager != null) {
            // Keeps up to five pages on each side alive.
            pager.setOffscreenPageLimit(5)
            pager.setAutoRtlLayoutEnabled(true)
            pager.setAdapter(
                CardChangeAdapter(
                    activity, cards, sourcePage, sourceLocation, bannerId, bannerName, subjectId, algoId,
                    algoTraceId, channelId, sourceModule, cardStateListener, cardId, downloadIconProvider,
                    subjectChannel, subjectName, kingKongId, kingKongName, pageSubCategoryName, pageSubCategoryId,
                    floor, spId, spName, reportExtra
                )
            )
            // The page width is applied only on a fully unfolded foldable or a tablet, and only if
            // a width was already posted.
            if (DeviceUtils.isFoldingScreenFull()) {
                pageWidthLiveData.value?.let { (pager.getAdapter() as CardChangeAdapter).pageWidth = it }
            } else if (DeviceUtils.isTablet()) {
                pageWidthLiveData.value?.let { (pager.getAdapter() as CardChangeAdapter).pageWidth = it }
            }
        }
        if (cards.size > 1) {
            indicatorVisible.set(true)
        } else {
            indicatorVisible.set(false)
        }
        dotsIndicator?.setViewPager(this.viewPager)
        pageSelectTime = System.currentTimeMillis()
        // If the YOYO card is not added, the start moves to the last YOYO card. Otherwise it moves
        // to the last M-size app-suggestion card. isYoyoAdded was set by updateCardAddState above.
        cards.forEachIndexed { position, card ->
            if (!isYoyoAdded) {
                // These checks overwrite the visibility flags for each card in turn.
                // onPageSelected below recomputes them for the chosen card.
                if (isYoyoCard(card)) {
                    currentPosition = position
                }
            } else if (card.cardData?.cardSize == "M" && isAppSugCard(card)) {
                currentPosition = position
            }
        }
        this.viewPager?.setCurrentItem(currentPosition, false)
        onPageSelected(cards, currentPosition)
        Logger.d("cardBanner.currentItem " + this.viewPager?.currentItem)
    }

    /**
     * Sets where the current card can be added and the state of the add buttons.
     */
    fun updateCardAddState(serviceCardInfo: ServiceCardBean?) {
        // assistantReady is false only for a YOYO or app-suggestion card when the assistant
        // package is missing.
        val yoyo = isYoyoCard(serviceCardInfo)
        if (!yoyo && !isAppSugCard(serviceCardInfo) ||
            HonorCardUtils.isExistOfApp(globalContext, "com.hihonor.assistant")
        ) {
            assistantReady.set(true)
        } else {
            assistantReady.set(false)
        }
        // The branch order matters: YOYO 4, ten-type 7, app suggestion 8, smart-home package 5,
        // cpCardBType "8" 6, electricity, banner JS, personalized, then plain 0, with nine-type 9
        // last.
        if (isYoyoCard(serviceCardInfo)) {
            queryYoYoCardLocation()
            cardComposeTypeLiveData.value = 4
        } else if (isTenTypeCard(serviceCardInfo)) {
            launcherAddEnabled.set(!CardStateManager.isTenTypeCardAdded())
            cardComposeTypeLiveData.value = 7
        } else if (isAppSugCard(serviceCardInfo)) {
            queryYoYoCardLocation()
            launcherAddEnabled.set(true)
            cardComposeTypeLiveData.value = 8
        } else if (serviceCardInfo?.cardData?.packageName == "com.huawei.smarthome_little") {
            launcherAddEnabled.set(true)
            cardComposeTypeLiveData.value = 5
        } else if (serviceCardInfo?.cpCardBType == "8") {
            launcherAddEnabled.set(true)
            cardComposeTypeLiveData.value = 6
        } else if (serviceCardInfo?.cpCardBType == "1") {
            launcherAddEnabled.set(true)
            Logger.d("setElectricityCardValue runs")
            val isSupportInHiBoard =
                MetaDataUtils.isSupported(globalContext, "com.hihonor.hiboard", "supportElectricityCard")
            val isSupportInLauncher =
                MetaDataUtils.isSupported(globalContext, "com.hihonor.android.launcher", "supportElectricityCard")
            val name = serviceCardInfo?.cardData?.cardName
            val previewType = serviceCardInfo?.cardData?.previewType
            Logger.d("cardName = $name,previewType = $previewType")
            // Electricity cards go by host support: both hosts give 3, launcher only 2, second
            // screen only 1, none 0. For example, support only in the launcher gives 2.
            cardComposeTypeLiveData.value = when {
                isSupportInHiBoard && isSupportInLauncher -> 3
                isSupportInLauncher -> 2
                isSupportInHiBoard -> 1
                else -> 0
            }
        } else if (serviceCardInfo?.cardData?.cardType == "3" &&
            serviceCardInfo?.cardData?.packageName == "com.hiborad.mktbanner"
        ) {
            Logger.d("setBannerJSCardValue runs")
            val onlyAddHiBoardContent = MetaDataUtils.getOnlyAddContent(globalContext, "com.hihonor.hiboard")
            val onlyAddLauncherContent = MetaDataUtils.getOnlyAddContent(globalContext, "com.hihonor.android.launcher")
            val rpkPackage = serviceCardInfo?.cardData?.packageName
            Logger.d(
                "onlyAddLauncherContent = $onlyAddLauncherContent, onlyAddHiBoardContent = $onlyAddHiBoardContent" +
                    " , rpkPackage = $rpkPackage"
            )
            // A banner JS card can go to a host whose only-add content lists its package. The
            // mapping to 3/2/1/0 is the same as for electricity cards.
            val isInHiBoard = rpkPackage?.let { onlyAddHiBoardContent.contains(it) } ?: false
            val isInLauncher = rpkPackage?.let { onlyAddLauncherContent.contains(it) } ?: false
            cardComposeTypeLiveData.value = when {
                isInHiBoard && isInLauncher -> 3
                isInLauncher -> 2
                isInHiBoard -> 1
                else -> 0
            }
        } else if (!isNineTypeCard(serviceCardInfo)) {
            val personalizedClassify =
                serviceCardInfo?.classifyList?.firstOrNull { it.classifyCode == "personalizedCard" }
            // A personalized card needs the launcher's support_edit_JS_card meta-data. A missing
            // launcher or meta-data bundle counts as no support, which gives type 10 and returns
            // without enabling the launcher button.
            if (personalizedClassify != null) {
                var supportEdit: Boolean
                try {
                    val applicationInfo = globalContext.packageManager
                        .getApplicationInfo("com.hihonor.android.launcher", PackageManager.GET_META_DATA)
                    supportEdit = applicationInfo.metaData.getBoolean("support_edit_JS_card")
                    if (!supportEdit) {
                        Logger.d("PersonalizedCard SDK is not installed")
                    }
                } catch (e: Exception) {
                    supportEdit = false
                }
                if (!supportEdit) {
                    cardComposeTypeLiveData.value = 10
                    return
                }
            }
            launcherAddEnabled.set(true)
            cardComposeTypeLiveData.value = 0
        } else {
            // Nine-type cards can be added to the launcher only if none is added yet.
            launcherAddEnabled.set(!CardStateManager.isNineTypeCardAdded())
            cardComposeTypeLiveData.value = 9
        }
    }

    override fun onCleared() {
        super.onCleared()
        Logger.d("ServiceCardViewModel onCleared")
        // Removes the observers registered with observeForever, which would otherwise outlive the
        // view model.
        baseEvent.removeObserver(baseEventObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java).removeObserver(packageObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java).removeObserver(packageObserver)
    }

    /**
     * Adds push fields only for a push entry. The card id is cpCardId when dpType is "1", cardId
     * when it is "0", and "" otherwise.
     */
    fun fillPushParams(map: LinkedHashMap<String, String>) {
        val request = addRequest
        if (request.enterFromPush) {
            val dpType = request.dpType
            val cardId = if (dpType == "1") {
                addRequest.cpCardId ?: ""
            } else if (dpType == "0") {
                addRequest.cardId ?: ""
            } else {
                ""
            }
            map["card_id"] = cardId
            addRequest.jumpType?.let { map["jump_type"] = it }
            map["service_id"] = addRequest.serviceId ?: ""
            addRequest.serviceKey?.let { map["service_key"] = it }
            map["dp_type"] = addRequest.dpType ?: ""
            map["wi"] = addRequest.wi
            map["cid"] = addRequest.cid
        }
    }

    fun reportCardExposure(serviceCardInfo: ServiceCardBean) {
        // Skips cards shown for under a second. For example, a swipe 600 ms after selection
        // reports nothing for the card left.
        if (System.currentTimeMillis() - pageSelectTime < 1000L) return
        val map = LinkedHashMap<String, String>()
        map["service_id"] = serviceCardInfo.serviceId ?: ""
        map["service_name"] = serviceCardInfo.serviceName ?: ""
        map["card_name"] = serviceCardInfo.cardData?.cardName ?: ""
        map["card_size"] = serviceCardInfo.cardData?.cardSize ?: ""
        map["card_type"] = serviceCardInfo.cardData?.cardType ?: ""
        map["card_id"] = serviceCardInfo.cardData?.cardId ?: ""
        if (subjectId.isNotEmpty()) {
            map["subject_id"] = subjectId
        }
        if (bannerId.isNotEmpty()) {
            map["banner_id"] = bannerId
        }
        // The jump source is mapped through jumpSourceMapper, with the key "fromCp" used for a CP
        // entry.
        map["card_detail_jump_source"] = jumpSourceMapper.map(if (isFromCp) "fromCp" else cardDetailJumpSource)
        map["rank_id"] = rankId ?: ""
        map["rank_name"] = rankName ?: ""
        val channel = subjectChannel
        if (channel != null && channel.isNotEmpty()) {
            map["subject_channel"] = channel
        }
        // The scan install fields come from CardStateManager's last scan and are added only when
        // set.
        CardStateManager.scanInstallState?.let { map["app_scan_install"] = it.toInt().toString() }
        CardStateManager.scanPackageName?.let { map["package_name"] = it }
        CardStateManager.scanAppName?.let { map["app_name"] = it }
        ReportManager.reportEvent(0, "880601117", map)
        val promotionExposeMap = LinkedHashMap<String, String>()
        promotionExposeMap["tp_id"] = "S30"
        promotionExposeMap["event_type"] = "0"
        promotionExposeMap["card_id"] = map["card_id"] ?: ""
        promotionExposeMap["card_type"] = map["card_type"] ?: ""
        promotionExposeMap["card_size"] = map["card_size"] ?: ""
        promotionExposeMap["service_id"] = map["service_id"] ?: ""
        // app_scan_install defaults to "0" when no scan state exists.
        promotionExposeMap["app_scan_install"] = map["app_scan_install"] ?: "0"
        map["floor"]?.let { promotionExposeMap["floor"] = it }
        map["card_name"]?.let { promotionExposeMap["card_name"] = it }
        map["algo_trace_id"]?.let { promotionExposeMap["algo_trace_id"] = it }
        map["algo_id"]?.let { promotionExposeMap["algo_id"] = it }
        map["channel_id"]?.let { promotionExposeMap["channel_id"] = it }
        val promotionChannel = subjectChannel
        if (promotionChannel != null && promotionChannel.isNotEmpty()) {
            promotionExposeMap["subject_channel"] = promotionChannel
        }
        ReportManager.reportRealtimeEvent(0, "880601150", promotionExposeMap)
    }

    /**
     * Reports a deeplink result only for a push entry.
     */
    fun reportDeeplinkResult(success: Boolean, cardData: CardData?, deeplinkResult: DeeplinkResult) {
        if (!addRequest.enterFromPush) {
            return
        }
        val businessMap = LinkedHashMap<String, String>()
        fillPushParams(businessMap)
        businessMap["card_name"] = cardData?.cardName ?: ""
        businessMap["stage"] = "2"
        val retCode: String
        if (success) {
            // On success, dpType "1" gives 10000 if the deeplink succeeded and was handled,
            // reports nothing if it succeeded unhandled, and gives 420002 if it failed. dpType "0"
            // gives 10000, and any other dpType reports nothing.
            val code = when (addRequest.dpType) {
                "1" -> if (deeplinkResult.isSuccess()) {
                    if (deeplinkResult.isHandled) "10000" else null
                } else {
                    "420002"
                }
                "0" -> "10000"
                else -> null
            }
            retCode = code ?: return
        } else {
            retCode = "420002"
        }
        businessMap["code"] = retCode
        ReportManager.reportEvent(0, "880601135", businessMap)
    }

    /**
     * Creates the real card view of a card whose preview type is "1".
     */
    suspend fun createRealCard(serviceCardInfo: ServiceCardBean) {
        // Only preview type "1" and card types "1", "2" and "3" get a real view. Other cards
        // return without changes.
        if (serviceCardInfo.cardData?.previewType != "1") {
            return
        }
        val cardData = serviceCardInfo.cardData ?: return
        val cardType = cardData.cardType ?: return
        when (cardType) {
            "1", "2", "3" -> {}
            else -> return
        }
        // The view is keyed by the card id plus cardSelectSuffix and by pageTag, which the page
        // later uses to show or hide it.
        val params = CardCreateParams(
            cardData.cardId + cardSelectSuffix,
            pageTag,
            NumberUtils.toIntSafely(cardData.cardType),
            serviceCardInfo.cpCardBType,
            cardData.cardSize,
            serviceCardInfo.serviceName,
            cardData.providerName,
            cardData.packageName,
            cardData.atomicServiceName,
            cardData.serviceCode,
            cardData.layoutName,
            cardData.demandIds,
            cardData.accessRules,
            null,
            null,
            null
        )
        val view = PermanentFactory.createView(params, false)
        // A null view leaves any earlier view on the card data in place.
        if (view != null) {
            cardData.view = view
        }
    }

    /**
     * Only a push entry reports. The stage and code are sent with the push parameters.
     */
    fun reportPushResult(cardName: String?, code: String) {
        if (!addRequest.enterFromPush) {
            return
        }
        val map = LinkedHashMap<String, String>()
        map["card_name"] = cardName ?: ""
        map["code"] = code
        map["stage"] = "2"
        fillPushParams(map)
        ReportManager.reportEvent(0, "880601135", map)
    }

    fun reportScanInstall(success: Boolean, addType: Int) {
        Logger.d("Exposure_tg service_card_view_model addHiBoard/addLauncher scan app ")
        // Reports a scan install attempt for the current card. addType is 0 for the second screen
        // and 1 for the launcher, as the callers pass it.
        val card = serviceCards[currentPosition]
        val map = card.toMap(1, "S30", "service_card", sourceLocation, sourcePage, sourceModule)
        map["add_type"] = addType.toString()
        map["app_name"] = CardStateManager.scanAppName ?: ""
        map["package_name"] = card.cardData?.packageName ?: ""
        if (success) {
            map["scan_install_status"] = "0"
            // A successful scan also reports the recall_success scene for the card's service id,
            // if it has one.
            card.serviceId?.let {
                monitorManager.reportScene(it, "recall_success")
            }
        } else {
            map["scan_install_status"] = "-1"
        }
        // These keys from toMap are dropped from this event.
        map.remove("app_scan_install")
        map.remove("sp_id")
        map.remove("sp_name")
        ReportManager.reportEvent(0, "880601110", map)
    }

    fun getRecallTips(name: String?): String {
        // Returns "" while no activity is set.
        return activity?.resources?.getString(R.string.service_card_recall_tips, name) ?: ""
    }

    fun updateScanTips(cardType: String?) {
        // Type "3" shows the scan tips only while the scan-install box is checked and the scan
        // area is shown. Type "2" follows the scan area alone.
        if (cardType == "3") {
            if (isScanInstallChecked && scanAppVisible.get()) {
                scanTipsVisible.set(true)
                return
            }
            scanTipsVisible.set(false)
        } else if (cardType != "2") {
            // Type "1" updates only the YOYO scan tips, and only when a YOYO or app-suggestion
            // card is visible. Any other type leaves all tips as they are.
            if (cardType != "1" || !yoyoCardVisible.get() && !appSugCardVisible.get()) {
                return
            }
            if (scanAppVisible.get()) {
                yoyoScanTipsVisible.set(true)
                return
            }
            yoyoScanTipsVisible.set(false)
        } else {
            if (scanAppVisible.get()) {
                scanTipsVisible.set(true)
                return
            }
            scanTipsVisible.set(false)
        }
    }

    fun updateDownloadTips() {
        // When the download box is checked and shown, a non-recall operation shows the download
        // tips. A recall or unknown operation shows the scan tips. Otherwise both are hidden.
        if (isDownloadChecked && downloadRecommendVisible.get()) {
            if (isRecallOperation == false) {
                downloadTipsVisible.set(true)
            } else {
                scanTipsVisible.set(true)
            }
        } else {
            downloadTipsVisible.set(false)
            scanTipsVisible.set(false)
        }
    }

    /**
     * Sets the adding state, then recalls each listed package that is a recall app, in order.
     * Packages that are not recall apps are skipped.
     */
    fun recallApps(vararg packageNames: String): Boolean {
        launcherAdding.set(true)
        for (packageName in packageNames) {
            // The first failed recall stops the loop, restores the buttons, toasts, reports and
            // returns false. For example, if the shell recall succeeds but the weather recall
            // fails, the result is false after the shell was already recalled.
            if (HnFrameworkUtils.isRecallApp(globalContext, packageName) &&
                !RecallAppHelper.recallApp(packageName, activity)
            ) {
                launcherAdding.set(false)
                launcherAddEnabled.set(true)
                ToastUtils.showMessage(
                    globalContext,
                    globalContext.resources.getString(AppR.string.dialog_YOTO_APP_recall_failure_tip)
                )
                reportScanInstall(false, 1)
                return false
            }
        }
        return true
    }

    /**
     * The default state is loading. reduce copies it with one flag set.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isServerError: Boolean = false,
        val offShelf: Boolean = false
    ) : UiState

    /**
     * Filled by the page that opens a push entry. enterFromPush gates all push reporting.
     */
    data class AddRequest(
        var enterFromPush: Boolean = false,
        var wi: String = "",
        var cid: String = "",
        var jumpType: String? = "",
        var dpType: String? = "",
        var serviceKey: String? = "",
        var cpCardId: String? = "",
        var serviceId: String? = "",
        var cardId: String? = ""
    )

    /**
     * Actions that reduce maps to view states.
     */
    sealed class ViewAction : UiAction {
        object Loading : ViewAction()
        object Normal : ViewAction()
        object Error : ViewAction()
        object ServerError : ViewAction()
        object OffShelf : ViewAction()
    }

    /**
     * Result of the YOYO and app-suggestion checks in checkScanApp. It drives both the recall
     * decision and the choice of tip.
     */
    data class YOYOState(
        var isNeedRecall: Boolean = false,
        var shellIsRecallApp: Boolean = false,
        var shellAppExist: Boolean = false,
        var weatherAppExist: Boolean = false
    )
}
