/*
 * Decides whether a bottom sheet that offers a card may pop up on a tab page, then shows, sizes
 * and dismisses it and reports analytics events. The singleton keeps the current dialog config in
 * cachedDialogData. queryLocalDialogData loads it from local storage, isNeedShowCardDialog reads
 * it, and showCardDialog replaces and persists it after showing. BottomSheetHolder's sheet and
 * showing flag are shared state: showCardDialog expands the sheet and sets the flag, and
 * dismissBottomSheet collapses it, clears both and detaches the view. Callers load data first,
 * then check, then build the card through createDialogCard, and close it through
 * confirmBottomSheet or dismissBottomSheet.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.provider.Settings
import android.view.ViewGroup
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogCardInfoModel
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.databinding.BottomSheetConfigBinding
import com.hihonor.hianalytics.process.HiAnalyticsManager
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

object LauncherCardDialogManager : DIAware {
    private val logTag = "LauncherCardDialogManager"

    // 弹窗数据
    var cachedDialogData: DialogDataModel? = null

    /**
     * Read once, when the object is first initialized, from the MMKV store "APP_CONFIG_FILE", with
     * "1" as the default; later writes to that key are not seen here.
     */
    private var jumpToLauncherKey: String? = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")

    // 主Tab页
    private val primaryTabPopupCodes: Map<String, String> = mapOf(
        "SB7" to "1",
        "SA5" to "2",
        "S07" to "3",
        "SB4" to "4"
    )

    // 二级页面展示码
    private val secondaryTabPopupCodes: Map<String, String> = mapOf(
        "SB7" to "5",
        "SA5" to "6",
        "S07" to "7",
        "SB4" to "8"
    )

    /**
     * Resolved through di on first access, not when the object is created.
     */
    private val mServiceInfoManager: IServiceInfoManager by instance()

    /**
     * The lock on the object serializes concurrent callers. Checks run in a fixed order and the
     * first failing one returns false. Most failures report dialog event "3" with a reason code,
     * but missing data, a sheet already showing, a hidden launcher page, a pending recent query
     * and a tab mismatch return silently. The result is true only when every check passes.
     */
    @Synchronized
    fun isNeedShowCardDialog(suTabTpId: String, isPrimaryTab: Boolean, hasRecentData: Boolean, recentQueryFinished: Boolean): Boolean {
        Logger.i(logTag, "isNeedShowCardDialog()")
        val dialogData = cachedDialogData
        if (dialogData == null) {
            Logger.i(logTag, "isNeedShowCardDialog dialog data is null")
            return false
        }
        if (BottomSheetHolder.showing) {
            Logger.i(logTag, "isNeedShowCardDialog dialog is showing")
            return false
        }
        val popupTime = dialogData.popupTime
        // popupTime must equal the code mapped for this tab. For example, tab "SA5" needs "2" on a
        // primary tab and "6" on a secondary one. An unknown tab id maps to null, which can only
        // equal a null popupTime, and the next check rejects that.
        val matchesTab = if (isPrimaryTab) popupTime == primaryTabPopupCodes[suTabTpId]
        else popupTime == secondaryTabPopupCodes[suTabTpId]
        if (!(popupTime.isNullOrEmpty()) && matchesTab) {
            // On the launcher screen, the dialog is held back while the page itself is not shown.
            if (StateFormatter.isLauncherScreen && StateFormatter.isLauncherScreenShowPage.not()) {
                Logger.i(logTag, "isNeedShowCardDialog gesture is invisible")
                return false
            }

            val judgeRecentService = cachedDialogData?.judgeRecentService
            // When the config asks for recent services, an unfinished query returns false without
            // a report, so the caller can check again once the query ends. A finished query with
            // no data is reported as code "4".
            if (judgeRecentService == "1") {
                Logger.i(logTag, "isNeedShowCardDialog judgeRecentService")
                if (!recentQueryFinished) {
                    Logger.i(logTag, "isNeedShowCardDialog waiting query recent data")
                    return false
                }
                if (!hasRecentData) {
                    Logger.i(logTag, "isNeedShowCardDialog judgeRecentService no data")
                    reportDialogEvent("3", "4")
                    return false
                }
            }

            // 判断是否是未成年人模式
            val userIsChild: Boolean
            // A missing setting reads as -1, which counts as not in child mode; only the value 1
            // blocks the dialog.
            val childModel = Settings.Secure.getInt(
                (AppContext.getContext().contentResolver), "childmode_status", -1 )== 1
            if (childModel) {
                Logger.i(logTag, "isNeedShowCardDialog child mode")
                reportDialogEvent("3", "7")
                return false
            }
            // 判断用户是否是孩子
            userIsChild = (AccountTypeManager.resolveAgeGroup(false) == 1)
            if (userIsChild) {
                Logger.i(logTag, "isNeedShowCardDialog user is child")
                reportDialogEvent("3", "6")
                return false
            }
            val popApp = dialogData.popApp
            // popApp must be exactly "2"; a null value also fails here.
            if (popApp != "2") {
                Logger.i(logTag, "isNeedShowCardDialog it is not servicecenter")
                reportDialogEvent("3", "9")
                return false
            }
            val popFlag = dialogData.abtestExpRule?.popFlag
            // If there is no A/B rule or no popFlag, the dialog is allowed; only a present flag
            // other than 1 blocks it.
            if (popFlag != null && popFlag != 1) {
                Logger.i(logTag, "isNeedShowCardDialog abtest is not pop up")
                reportDialogEvent("3", "8")
                return false
            }
            val isExceedTimeInterval = dialogData.isExceedTimeInterval
            // Both flags are set to false by showCardDialog after a showing. The same cached data
            // then fails this interval check until a fresh config replaces it.
            if (isExceedTimeInterval.not()) {
                Logger.i(logTag, "isNeedShowCardDialog isExceedTimeInterval")
                reportDialogEvent("3", "2")
                return false
            }
            val isExceedLimit = dialogData.isExceedLimit
            if (isExceedLimit) {
                Logger.i(logTag, "isNeedShowCardDialog isExceedLimit")
                reportDialogEvent("3", "3")
                return false
            }
            val remoteCardInfo = dialogData.cardInfo
            // The input is built only for matching. Exposure reporting, existence checks and
            // forced refresh are all off.
            val cardFilterInput = CardFilterInput(
                packageName = remoteCardInfo.showPackageName,
                widgetName = remoteCardInfo.showClassName,
                versionCode = remoteCardInfo.minVersion,
                filterType = null, forceRefresh = false, operationResource = null, reportExposure = false,
                cardType = remoteCardInfo.type,
                serviceKey = remoteCardInfo.serviceKey, checkExists = false,
                size = remoteCardInfo.size,
                platformVersion = remoteCardInfo.minPlatformVersion
            )
            // 只有类型为 1、2、3 的卡片才继续走过滤规则
            val type = cardFilterInput.cardType
            val typeFilterPass = (type == 1 || type == 2 || type == 3)
            // The && short-circuits, so CardFilterRegistry.matches is never called for card types
            // other than 1, 2 and 3.
            val filterMatched = typeFilterPass && CardFilterRegistry.matches(cardFilterInput)
            if (!typeFilterPass || !filterMatched) {
                Logger.i(logTag, "isNeedShowCardDialog cards are filtered")
                reportDialogEvent("3", "5")
                return false
            }
            return true
        } else {
            Logger.i(logTag, "isNeedShowCardDialog popTime does not match tab = $popupTime")
            return false
        }
    }

    suspend fun queryLocalDialogData(callback: (Boolean) -> Unit) {
        // A null result means there is no stored config; the callback then receives false.
        val result = SharedConfigUseCases.fallbackCodec.getLocalDialogConfig()
        Logger.d(logTag, "result is ${result == null}")
        // The assignment and callback run later on the main thread in a new scope. This function
        // returns without waiting for them.
        CoroutineScope(Dispatchers.Main).launch {
            cachedDialogData = result
            callback(result != null)
        }
    }

    suspend fun requestDialogConfig() {
        // Each switch value must be numeric; a null or non-number value makes the cast throw
        // before any request is sent.
        val recommend = SwitchesManager.querySwitchValue("service_center_recommend") as Number
        val improvePlan = SwitchesManager.querySwitchValue("service_center_improve_plan") as Number
        SharedConfigUseCases.fallbackCodec.requestDialogConfig(
            privacySwitch = recommend.toInt(),
            ueoSwitch = improvePlan.toInt(),
        ) {
            // A failed request is reported as event "3" with code "1".
            if (it.not()) {
                reportDialogEvent("3", "1")
            }
        }
    }

    /**
     * Adding views must happen on the UI thread. When augment is true, the top-activity check is
     * skipped. If the sheet view is already attached, nothing but the log runs, so exposure is
     * reported and persisted once per attachment.
     */
    suspend fun showCardDialog(binding: BottomSheetConfigBinding?, activity: Activity?, augment: Boolean, mainView: ViewGroup, primaryTabCode: String, cachedData: DialogDataModel) {
        binding ?: return
        val bottomSheetView = binding.cardDialogConfigContainer ?: return
        if (ActivityStack.getTopActivity() != activity && !augment) {
            Logger.i(logTag, "launcher is invisible")
            return
        }
        if (mainView.indexOfChild(bottomSheetView) == -1) {
            Logger.d(logTag, "show dialog add view")
            mainView.addView(bottomSheetView)
            // An empty error code makes the event carry the card id, name and material id.
            reportDialogEventOnly("2")

            val tabCode = primaryTabCode
            val tabCodeName = when (tabCode) {
                "SB7" -> "home_new_page"
                "SA5" -> "card_choice_page"
                "S07" -> "featured_icon_service_page"
                "SB4" -> "featured_game_page"
                else -> ""
            }
            // These fields come from the data cached before this call replaces it with cachedData
            // further down.
            val info = cachedDialogData?.cardInfo
            val algo = cachedDialogData?.abtestExpRule
            val map = LinkedHashMap<String, String>()
            map["tp_id"] = "SE8"
            map["tp_name"] = "add_recent_service_page"
            map["sp_id"] = tabCode
            map["sp_name"] = tabCodeName
            map["card_id"] = info?.cardId ?: ""
            map["card_name"] = info?.cardName ?: ""
            // With no card info this records the string "null", not an empty value.
            map["card_type"] = info?.type.toString()
            map["card_size"] = info?.size.orEmpty()
            map["service_id"] = info?.serviceId ?: ""
            map["service_name"] = info?.serviceName ?: ""
            map["event_type"] = "0"
            map["source_type"] = info?.sourceType ?: ""
            map["algo_id"] = info?.algoId ?: ""
            map["algo_trace_id"] = info?.algoTraceId ?: ""
            map["repo_info"] = info?.repoInfo ?: ""
            map["algo_group_id"] = info?.algoGroupId ?: ""
            map["exp_policy_code"] = algo?.expConfCode ?: ""
            // JSONObject.put with a null value removes the key, so a missing material id gives
            // "{}".
            map["extra"] = JSONObject().put("material_id", info?.materialId).toString()
            HiAnalyticsManager.onEvent(0, "880601102", map)

            LogUtils.d("showBottomSheetView")
            val sheet = BottomSheetHolder.sheet
            // Without a sheet, the view stays attached but showing remains false.
            // isNeedShowCardDialog then does not see the dialog as open.
            if (sheet != null) {
                sheet.setSheetState(HwBottomSheet.SheetState.EXPANDED)
                BottomSheetHolder.showing = true
            }

            // The flags are cleared and the config is written back off the main thread. The next
            // check on this data is then rejected with code "2".
            cachedData.isExceedLimit = false
            cachedData.isExceedTimeInterval = false

            cachedDialogData = cachedData

            withContext(Dispatchers.IO) {
                SharedConfigUseCases.fallbackCodec.updateLocalDialogConfig(cachedData)
            }
        }
        Logger.d(logTag, "show dialog")
    }

    /**
     * The width fraction is 1.0 (full width) unless the device is a tablet or foldable. There, the
     * column system's suggested width is divided by the screen width. For example, a suggestion of
     * 1200 on a 2000 px screen gives 0.6. Bottom padding is set to the navigation bar height.
     */
    fun setBottomSheetParams(binding: BottomSheetConfigBinding?, activity: Activity?) {
        binding?.cardDialogConfigContainer?.let {
            var bottomSheetWidth = 1.0f
            if (activity != null) {
                val bottomSheetWidthHelper = HwColumnSystem(activity, "c4m12g12-c6m12g12-c8m12g12", activity.getScreenWidth(),
                    activity.getScreenHeight(),
                    Resources.getSystem().displayMetrics.density)
                if (DeviceUtils.isOpenTahitiOrPad()) {
                    bottomSheetWidth = bottomSheetWidthHelper.suggestWidth / activity.getScreenWidth().toFloat()
                }
            }
            it.setSheetWidthPercent(bottomSheetWidth)
            it.setPadding(
                it.paddingLeft, it.paddingTop, it.paddingRight, HiboardUtils.navigationBarHeight
            )
            Logger.d("dialog_config->", "setBottomSheetParams bottomSheetWidth=$bottomSheetWidth")
        }

        binding?.cardContainer?.run {
            // The card is 190dp wide for size "S" and 352dp otherwise, including when no data is
            // cached. Its height is always 190dp.
            layoutParams.width =
                if (cachedDialogData?.cardInfo?.size == "S") AppContext.getContext().dp2px(
                    190.0F
                )
                else AppContext.getContext().dp2px(
                    352.0F
                )
            layoutParams.height = AppContext.getContext().dp2px(190.0F)
        }
    }

    /** The user took the offered card; the sheet closes. */
    fun confirmBottomSheet(binding: BottomSheetConfigBinding?, containerView: ViewGroup?) {
        Logger.d(logTag, "confirmBottomSheet")
        dismissBottomSheet(binding, containerView)
    }

    /** Builds the offered card's view and shows the sheet; nothing is shown without card info. */
    suspend fun createDialogCard(cardInfo: DialogCardInfoModel?, binding: BottomSheetConfigBinding?, dialogData: DialogDataModel, activity: Activity?, augment: Boolean, mainView: ViewGroup, tabId: String) {
        if (cardInfo == null) {
            Logger.i(logTag, "createDialogCard cardInfo is null")
            return
        }
        DialogCardCreator(cardInfo, binding, dialogData, activity, augment, mainView, tabId).createDialogCard()
    }

    fun dismissBottomSheet(binding: BottomSheetConfigBinding?, containerView: ViewGroup?) {
        // When nothing is showing, view removal and the factory cleanup below are skipped as well.
        if (BottomSheetHolder.showing.not()) return
        BottomSheetHolder.sheet?.let {
            if (BottomSheetHolder.showing) {
                it.collapseByForce()
                BottomSheetHolder.showing = false
                LogUtils.d("dismissBottomSheetView")
            }
            // The sheet reference is dropped, so a later showCardDialog expands nothing unless
            // BottomSheetHolder.sheet is set again.
            BottomSheetHolder.sheet = null
        }
        binding?.cardDialogConfigContainer?.let {
            if (containerView != null && containerView.indexOfChild(it) != -1) {
                containerView.removeView(it)
                Logger.d("dialog_config->", "dismissBottomSheetView and remove bottomSheet view")
            }
        }
        // Releases the card view that the factory keeps under this page id.
        PermanentFactory.destroyView(
            "page_id_card_dialog"
        )
    }

    private fun reportDialogEventOnly(dialogEvent: String) {
        reportDialogEvent(dialogEvent, "")
    }

    /**
     * A non-empty error code produces a param such as {"error_code":"5"}. A null or empty code
     * produces the cached card's id, name and material id instead.
     */
    fun reportDialogEvent(dialogEvent: String, errorCode: String?) {
        val cardInfo = cachedDialogData?.cardInfo

        HiAnalyticsManager.onEvent(
            0,
            "880601122",
            linkedMapOf(
                "dialog_id" to "10",
                "dialog_name" to "add_use_recently_dialog",
                "dialog_event" to dialogEvent,
                "dialog_param" to if (!errorCode.isNullOrEmpty())
                    JSONObject().put("error_code", errorCode).toString()
                else
                    JSONObject().put("card_id", cardInfo?.cardId)
                        .put("card_name", cardInfo?.cardName)
                        .put("material_id", cardInfo?.materialId).toString()
            )
        )
    }

    /**
     * Resolved lazily from the application, which must implement DIAware, or the cast throws on
     * first injection.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }
}
