/*
 * Holds the state of a service card detail page and runs its add-to-hiBoard and add-to-launcher
 * flows. showCardList takes the card list, picks the current card, fills the name, brief and icon
 * LiveData and calls updateCardAddState, which sets the buttonFlag that the layout binding reads.
 * addToHiBoard and addToLauncher start coroutines on viewModelScope that write through
 * ServiceInfoManager. They then set isAdded and post cardEvent through handleCardAdded or
 * notifyCardAdded. dispatch pushes the load status into the notice state, and reportClick and
 * reportLoadFailed build maps seeded by fillNotificationParams and only log them. The add methods
 * do nothing until showCardList has set a current card.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceExtraInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel.Permanent
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel.PermanentMenus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecenter.feature_service_card.R
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CardState
import unnamed.HiBoardUtils
import unnamed.SearchErrorViewModel
import unnamed.AppContext
import android.content.pm.PackageManager
import unnamed.BooleanHolder
import unnamed.ServiceCardData
import unnamed.ServiceInfoManager
import com.squareup.moshi.Types
import unnamed.formatExtraInfo
import unnamed.toDynamicMenu
import unnamed.handleInstallResult

/**
 * As a ViewModel it owns viewModelScope, so an add coroutine that is still running is cancelled
 * when the model is cleared.
 */
class ServiceCardViewModel(
) : ViewModel() {
    // Members the detail page, its layout binding and the add paths below read (joined from the
    // page's use and the .2 form; GUESS where noted).
    /** Notice view of the page: status (1 loading, 2 network, 5 empty/off-shelf, 0 content shown), click listener, customize. */
    val loadState = SearchErrorViewModel.NoticeState()
    /**
     * Returns the same object as loadState, so a status set by dispatch is seen under either name.
     */
    val noticeViewModel: SearchErrorViewModel.NoticeState get() = loadState
    /**
     * Values set here are 0 when the card can be added, -1 when no card was found, and 10 for a
     * personalized card the launcher cannot edit. refresh and packageObserver assign the current
     * value again so that observers run once more.
     */
    val buttonFlag = MutableLiveData<Int>()
    /**
     * Holds 1 after a successful add and 0 after a failed one. It is posted, so the install
     * callbacks may write it from any thread.
     */
    val cardEvent = MutableLiveData<Int>()
    val screenDirection = MutableLiveData<Int>()
    val notificationInfo = NotificationInfo()
    val serviceName = MutableLiveData<String?>()
    val serviceBrief = MutableLiveData<String?>()
    val serviceIcon = MutableLiveData<String?>()
    val appName = MutableLiveData<String?>()
    val serviceScanAppTips = MutableLiveData<String?>()
    val addCardAgreement = MutableLiveData<SpannableString?>()
    val downLoadAppTips = MutableLiveData<SpannableString?>()
    /**
     * Written by handleCardAdded and by the hiBoard add coroutine from the insert result.
     */
    val isAdded = ObservableBoolean(false)
    val isAdding = ObservableBoolean(false)
    val isAddingLauncher = ObservableBoolean(false)
    val isAddToLauncherEnable = ObservableBoolean(false)
    val isShowScanAppCheckBox = ObservableBoolean(false)
    val isScanApp = ObservableBoolean(false)
    val isWaitDownLoadApp = ObservableBoolean(false)
    val isWaitDownload = ObservableBoolean(false)
    val isWaitRecall = ObservableBoolean(false)
    val isAppOrYOYOWaitRecall = ObservableBoolean(false)
    val isShowIndicator = ObservableBoolean(false)
    val isYoYoCard = ObservableBoolean(false)
    val isAddCardByYOYOStatus = ObservableBoolean(false)
    val isWisdomCardSet = ObservableBoolean(false)
    val isLauncherSupportCardItemId = ObservableBoolean(false)
    /**
     * Read only together with isInstallAllowed in the hiBoard add. Both must be true, and
     * operationResource must be set, for the app install to run and to take over the final
     * cardEvent.
     */
    val isInstallPending = AtomicBoolean(false)
    /**
     * Guards the hiBoard add against a second tap. addToHiBoard sets it with getAndSet, and the
     * coroutine clears it after the insert.
     */
    val isAddInProgress = AtomicBoolean(false)
    var isInstallAllowed = false
    var installParam: String? = null
    var hasAgreed: Boolean? = null
    var operationResource: OperationResource? = null
    /**
     * The tracker is built on first use through cardTracker.value.
     */
    val cardTracker = lazy { CardEventTracker() }
    /** Checkbox states of the page: install the scanned app / download the app with the card (both start checked). */
    var scanAppChecked = true
    var isDownloadAppChecked = true

    /** GUESS: a checkbox change re-runs the button layout for the current flag; type "3" is the scan checkbox. */
    fun refresh(type: String) {
        Logger.d("refresh type=$type scanAppChecked=$scanAppChecked")
        isScanApp.set(scanAppChecked)
        // LiveData notifies on every assignment, even of an equal value, so this re-runs the
        // button layout; a null flag is left alone. It uses setValue, so it must run on the main
        // thread.
        buttonFlag.value?.let { buttonFlag.value = it }
    }

    /** GUESS: the download checkbox decides whether the add waits for the app download. */
    fun refreshDownloadAppState() {
        isWaitDownLoadApp.set(isDownloadAppChecked)
    }
    /** Package added/removed (download-recommend resources): GUESS, the add buttons are re-evaluated from the flag. */
    val packageObserver: Observer<String> = Observer { pkg ->
        Logger.d("package changed $pkg")
        // Same re-assignment as in refresh; nothing happens while buttonFlag has no value.
        buttonFlag.value?.let { buttonFlag.value = it }
    }

    /**
     * Set by showCardList. Its lifecycle carries lifecycleObserver until the next showCardList
     * removes it.
     */
    var activity: Activity? = null
    var lifecycleObserver: DefaultLifecycleObserver? = null
    var viewPager: HwViewPager? = null
    var dotsIndicator: HwDotsPageIndicator? = null
    /**
     * The hashCode of this model as text. It is passed to PermanentFactory.setCardVisibleByPage so
     * that pause and resume toggle only this page's cards.
     */
    val viewKey = hashCode().toString()
    /**
     * After showCardList this holds the caller's list itself, not a copy.
     */
    var cardList: MutableList<ServiceCardData> = ArrayList()
    /**
     * Index of currentCard in cardList; it is 0 when the requested card is not found.
     */
    var currentIndex = 0
    val cachedViews = HashMap<Int, View>()
    /**
     * Null when the list is empty, in which case addToHiBoard and addToLauncher return at once.
     */
    var currentCard: ServiceCardData? = null
    var fromCp: String? = null
    var sourceCardId: String? = null
    var fromTag = ""
    var fromId = ""
    var floor = ""
    var isFromCp = false
    var jumpSourceId = ""
    var rankId: String? = null
    var rankName = ""
    var bannerId = ""
    var bannerName = ""
    var subjectId = ""
    var kingkongId = ""
    var kingkongName = ""
    var subjectType = ""
    var cityId = ""
    var categoryName = ""
    var channel: String? = null
    var eBookCategoryName = ""
    var eBookCategoryCode = ""
    var eBookSubCategoryName = ""
    var eBookSubCategoryCode = ""
    var sourceType = ""
    var subCategoryName = ""
    var subCategoryId = ""
    var algoId = ""
    var algoTraceId = ""
    var algoGroupId = ""
    var param: String? = null
    var cpId = ""
    var deeplink = ""
    var useStaticPic: String? = null
    var traceId = ""
    var reportInfo: String? = null
    var extraString: String? = null
    var serviceIds: ArrayList<String>? = null

    /** Page state actions; each sets the notice status (from the main thread at once, else posted). */
    sealed class Action(val status: Int) {
        object Loading : Action(1)
        object ServerError : Action(2)
        /**
         * Shares status 5 with OffShelf, so the notice view shows the same state for both.
         */
        object Error : Action(5)
        // GUESS: off-shelf shows the empty-data notice.
        object OffShelf : Action(5)
        // The page's binding shows the card content and enables the add buttons only at state 0
        // (the notice view hides itself for a state without an option).
        object Idle : Action(0)
    }

    /** Launch-from-notification values the page copies in; the add and load reports read them. */
    class NotificationInfo {
        var isFromNotification = false
        /**
         * Both default to empty text and are always written by fillNotificationParams, even when
         * the page was not opened from a notification.
         */
        var notificationWi = ""
        var notificationCid = ""
        var jumpMode: String? = null
        var fromCp: String? = null
        var sourceCardId: String? = null
        var cpCardId: String? = null
        var serviceKey: String? = null
        var cardId: String? = null
    }

    /** GUESS: card add events are logged only (no event id is known for them). */
    class CardEventTracker {
        fun trackEvent(serviceId: String, event: String) {
            Logger.i("card event $event serviceId=$serviceId")
        }
    }

    /**
     * On the main thread the status changes at once through setValue. Elsewhere postValue hands it
     * to the main thread later, and if several posts land before that runs, only the last value is
     * delivered.
     */
    fun dispatch(action: Action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadState.status.value = action.status
        } else {
            loadState.status.postValue(action.status)
        }
    }

    /** Fills the notification launch values into a tracking map (wi, cid and the card keys). */
    fun fillNotificationParams(map: LinkedHashMap<String, String>) {
        // Keys go in insertion order: wi and cid always come first, then each optional key only
        // when its value is non-null, and a key already in the map is overwritten. Example:
        // jumpMode null and cardId "c1" give {wi, cid, card_id=c1}.
        with(notificationInfo) {
            map["wi"] = notificationWi
            map["cid"] = notificationCid
            jumpMode?.let { map["jump_mode"] = it }
            serviceKey?.let { map["service_key"] = it }
            cardId?.let { map["card_id"] = it }
            cpCardId?.let { map["cp_card_id"] = it }
            sourceCardId?.let { map["source_card_id"] = it }
        }
    }

    /** Whether the requested card was found: with none, the add buttons are hidden (-1). GUESS: 0 shows them. */
    fun notifyCardResult(hasCard: Boolean, cardData: CardData?, deeplinkResult: CardState) {
        Logger.i("notifyCardResult hasCard=$hasCard card=${cardData?.cardId ?: deeplinkResult.cardData?.cardId}")
        // cardData is read only for the log above; when it is null, the id comes from
        // deeplinkResult. This uses setValue, so the caller must be on the main thread.
        buttonFlag.value = if (hasCard) 0 else -1
    }

    /** Load failure report: card name (may be null) and the error code. */
    fun reportLoadFailed(cardName: String?, code: String) {
        // Example: cardName "cardA" and code "500" give wi, cid and any notification keys, then
        // card_name, code and stage=1, in that order. The map is only written to the log.
        val map = LinkedHashMap<String, String>()
        fillNotificationParams(map)
        cardName?.let { map["card_name"] = it }
        map["code"] = code
        map["stage"] = "1"
        Logger.i("reportLoadFailed $map")
    }

    /**
     * Rebinds the page to a new activity and card list. The previous activity's lifecycle observer
     * is removed first; without that, the old activity's pause and resume would keep toggling card
     * visibility for viewKey. Must run on the main thread, since it sets LiveData values directly.
     */
    fun showCardList(
        activity: Activity,
        list: MutableList<ServiceCardData>,
        selectedCardId: String?,
        viewPager: HwViewPager?,
        indicator: HwDotsPageIndicator?,
        hasDeeplinkCard: Boolean,
        serviceIds: ArrayList<String>?,
        operationResource: OperationResource?,
        reportInfo: String?,
        extraString: String?
    ) {
        val previousActivity = this.activity
        val previousObserver = lifecycleObserver
        if (previousActivity is LifecycleOwner && previousObserver != null) {
            previousActivity.lifecycle.removeObserver(previousObserver)
        }
        this.activity = activity
        this.viewPager = viewPager
        this.dotsIndicator = indicator
        this.serviceIds = serviceIds
        this.operationResource = operationResource
        this.reportInfo = reportInfo
        this.extraString = extraString
        cardList = list
        // The requested card is shown first when present; otherwise the first card.
        val index = list.indexOfFirst { it.card?.cardId == selectedCardId }
        // A match counts only when hasDeeplinkCard is true or a selectedCardId is given. Example:
        // card ids [a, b, c] with selectedCardId "b" give index 1, while an unknown id gives -1
        // and falls back to 0. With a null selectedCardId, the search matches the first card whose
        // card or cardId is null, and that index is used only when hasDeeplinkCard is true.
        currentIndex = if (index >= 0 && (hasDeeplinkCard || selectedCardId != null)) index else 0
        currentCard = list.getOrNull(currentIndex)
        // The dots indicator shows only for two or more cards. An empty list leaves currentCard,
        // name, brief and icon null.
        isShowIndicator.set(list.size > 1)
        serviceName.value = currentCard?.serviceName
        serviceBrief.value = currentCard?.serviceBrief
        serviceIcon.value = currentCard?.serviceSmallIcon
        updateCardAddState(currentCard)
        // From ServiceCardViewModel.2.kt setServiceInfo; pageTag there is viewKey here (same hashCode tag). The resume
        // refresh (ResumeRefreshTask, YOYO/ten/nine-type added state) needs members only the .2 file has and stays there.
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                PermanentFactory.setCardVisibleByPage(false, viewKey)
            }

            override fun onResume(owner: LifecycleOwner) {
                Logger.i("ServiceCardViewModel onResume, thread:" + (Looper.myLooper() == Looper.getMainLooper()))
                PermanentFactory.setCardVisibleByPage(true, viewKey)
            }
        }
        val currentActivity = this.activity
        // The activity must be a LifecycleOwner, such as a ComponentActivity, or the cast below
        // throws. An added observer is brought up to the current lifecycle state at once, so
        // onResume runs immediately if the activity is already resumed.
        if (currentActivity != null) {
            (currentActivity as LifecycleOwner).lifecycle.addObserver(lifecycleObserver as DefaultLifecycleObserver)
        }
    }

    /**
     * Sets where the current card can be added and the state of the add buttons (from
     * ServiceCardViewModel.2.kt; its YOYO, app-sug, ten-type, nine-type, smart-home and electricity
     * branches read cpCardBType and the card's package, which this card data lacks, and stay there).
     */
    fun updateCardAddState(serviceCardInfo: ServiceCardData?) {
        // Neither a YOYO nor an app-sug card: the assistant app is not required.
        isAddCardByYOYOStatus.set(true)
        // A card is personalized when any of its classify entries has the code personalizedCard.
        // Other cards skip the launcher check and get flag 0.
        val personalizedClassify =
            serviceCardInfo?.classifyInfo?.firstOrNull { it.classifyCode == "personalizedCard" }
        if (personalizedClassify != null) {
            var supportEdit: Boolean
            try {
                // Reads the support_edit_JS_card flag from the launcher package's metadata. A
                // missing package or a null metaData throws and is caught, and an absent key reads
                // as false, so each of these cases ends in flag 10.
                val applicationInfo = AppContext.globalContext.packageManager
                    .getApplicationInfo("com.hihonor.android.launcher", PackageManager.GET_META_DATA)
                supportEdit = applicationInfo.metaData.getBoolean("support_edit_JS_card")
                if (!supportEdit) {
                    Logger.d("PersonalizedCard SDK is not installed")
                }
            } catch (e: Exception) {
                supportEdit = false
            }
            if (!supportEdit) {
                // Flag 10 returns before isAddToLauncherEnable is set, so that field keeps
                // whatever value it had.
                buttonFlag.value = 10
                return
            }
        }
        // Reached by every non-personalized card and by personalized ones the launcher can edit.
        isAddToLauncherEnable.set(true)
        buttonFlag.value = 0
    }

    /**
     * Only logs; nothing is recorded.
     */
    fun exposeCard(card: ServiceCardData) {
        Logger.d("exposeCard ${card.card?.cardId}")
    }

    /**
     * The view argument comes from the click binding and is not read. The card is captured before
     * the coroutine starts, so a later page change does not alter what is added.
     */
    fun addToHiBoard(view: View) {
        val card = currentCard ?: return
        // getAndSet returns the old value, so a tap while an add is running returns here;
        // addToHiBoardCoroutine clears the flag.
        if (isAddInProgress.getAndSet(true)) {
            return
        }
        viewModelScope.launch { addToHiBoardCoroutine(false, card) }
    }

    /**
     * Has no in-progress guard, and isAddingLauncher stays true while the insert runs. Success
     * means insertCard2Launcher returned a Bundle; null or any other type counts as failure. An
     * empty launcherCardId is passed.
     */
    fun addToLauncher(view: View) {
        val card = currentCard ?: return
        isAddingLauncher.set(true)
        viewModelScope.launch {
            val bundle = launcherBundleCoroutine(card, "", traceId) as? Bundle
            isAddingLauncher.set(false)
            handleCardAdded(card, bundle != null)
        }
    }

    // GUESS: the hiBoard protocol agreement (the install callback is not a coroutine).
    fun isAgreementAccepted(context: Context): Boolean = runBlocking { HiBoardUtils.isHiBoardProtocolAgree(context) }

    fun notifyCardAdded(success: Boolean, cardId: String?) {
        Logger.i("notifyCardAdded $success $cardId")
        // Uses postValue, so it works from the install callback thread too; success posts 1 and
        // failure posts 0.
        cardEvent.postValue(if (success) 1 else 0)
    }

    fun handleCardAdded(jw: ServiceCardData, success: Boolean) {
        // isAdded is set before cardEvent is posted, so an observer of the event reads the new
        // state.
        isAdded.set(success)
        notifyCardAdded(success, jw.card?.cardId)
    }

    fun reportClick(type: String, result: String) {
        val map = LinkedHashMap<String, String>()
        fillNotificationParams(map)
        // add_type and result_code follow the notification keys. The hiBoard path uses type "0",
        // with result "0" for success and "1" for failure.
        map["add_type"] = type
        map["result_code"] = result
        Logger.i("reportClick $map")
    }

    fun reportExposure(added: Boolean, type: Int, exposure: Boolean) {
        // Only logs; the hiBoard path passes type 0.
        Logger.d("reportExposure added=$added type=$type exposure=$exposure")
    }

    fun trackHiBoardAdd(jw: ServiceCardData) {
        // Skipped when the card has no serviceId.
        jw.serviceId?.let { cardTracker.value.trackEvent(it, "card_add_exposure") }
    }

    /**
     * 添加到 hiBoard
     */
    private suspend fun addToHiBoardCoroutine(exposure: Boolean, jw: ServiceCardData) {
        if (exposure) {
            delay(100)
        }
        // Starts true, so when queryCardStatus returns true, no insert runs and the add counts as
        // a success.
        val successFlag = BooleanHolder()
        successFlag.value = true
        // A card without an id is queried and inserted with empty text.
        val cardId = jw.card?.cardId ?: ""
        var addFailedFlag = ""
        var bundle: Bundle? = null

        if (!ServiceInfoManager.queryCardStatus(cardId)) {
            // Arguments are positional and must keep the Permanent constructor order. The app name
            // prefers appInfoData over the card's own, and classify entries go in as JSON text
            // from parseClassifyInfo.
            val permanent = Permanent(
                cardId,
                jw.serviceId,
                jw.card?.cardType,
                jw.serviceKey,
                jw.card?.size,
                jw.serviceName,
                jw.serviceBrief,
                jw.needLogin,
                jw.card?.name,
                jw.card?.introduction,
                jw.card?.cardDeeplink,
                jw.card?.preViewUri,
                jw.card?.widgetPackage,
                jw.card?.widgetClass,
                jw.card?.versionCode,
                jw.card?.pstate,
                jw.serviceMenu?.map {
                    PermanentMenus(link = it.actionUrl, linkType = it.actionType, menuType = it.menuType)
                },
                jw.card?.rpkDownloadUrl,
                jw.card?.minPlatformVersion,
                jw.card?.isAllowUpdate,
                jw.card?.fingerPrint,
                jw.card?.minVersion,
                jw.card?.minAndroidApiLevel,
                jw.appInfoData?.appName ?: jw.card?.appName,
                parseClassifyInfo(jw.classifyInfo)

                )
            // A result that is not a Bundle becomes null, so the check below yields false.
            bundle = ServiceInfoManager.insertCardInfo(permanent) as? Bundle
            // The METHOD_ADD_CARD code "0" means success; "3" and "1" pick specific failure toasts
            // further down.
            successFlag.value = bundle?.getString("METHOD_ADD_CARD") == "0"
            if (successFlag.value) {
                jw.serviceId?.let { cardTracker.value.trackEvent(it, "card_add") }
            }
        }

        // Runs only when both install flags are set and an operationResource exists, and the
        // callback arrives later. Codes 2 to 5 post cardEvent from the insert result. Code 4 first
        // needs the agreement when hasAgreed is false and returns without an event if it is
        // refused. Any other code goes to handleInstallResult with no event.
        if (isInstallPending.get() && isInstallAllowed) {
            operationResource?.let { resource ->
                resource.installAppDirectly(object : IDownOrRecallCallback {
                    override fun onResult(code: Int?, data: String?, message: String?) {
                        Logger.i("installAppDirectly code = $code")
                        when (code) {
                            2, 3 -> {
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }

                            5 -> {
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }

                            4 -> {
                                if (hasAgreed == false) {
                                    if (!isAgreementAccepted(AppContext.context)) {
                                        return
                                    }
                                }
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }
                            else -> {
                                handleInstallResult(
                                    code,
                                    message,
                                    resource,
                                    installParam
                                )
                            }
                        }
                    }
                }, installParam)
            }
        }

        // Cleared once the insert finishes; it does not wait for the install callback.
        isAddInProgress.set(false)
        isAdded.set(successFlag.value)
        if (!isAdded.get()) {
            // Example: code "3" with PERMANENT_CARD_NUM 8 shows add_failed_excess with "8", and a
            // missing count reads as 0. Code "1" shows the permission text, and any other code, or
            // no Bundle at all, shows add_failed.
            if (bundle?.getString("METHOD_ADD_CARD") == "3") {
                val maxSize = bundle.getInt("PERMANENT_CARD_NUM")
                addFailedFlag = AppContext.context.resources.getString(R.string.add_failed_excess, maxSize.toString())
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            } else if (bundle?.getString("METHOD_ADD_CARD") == "1") {
                Logger.d("${bundle.getString("METHOD_ADD_CARD")}")
                addFailedFlag = AppContext.context.resources.getString(R.string.honorboard_permission_not_agree)
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            } else {
                addFailedFlag = AppContext.context.resources.getString(R.string.add_failed)
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            }
            reportClick("0", "1")
        } else {
            reportClick("0", "0")
        }
        Logger.d("Exposure_tg add to hiBoard,isAdded:${isAdded.get()}")
        // Reports the final added state with type 0.
        reportExposure(isAdded.get(), 0, exposure)
        if (exposure) {
            trackHiBoardAdd(jw)
        }

        // Uses the same condition as the install branch above. When it holds, the install callback
        // posts cardEvent instead, so the event is not sent twice; otherwise it is posted here.
        val delayStart = operationResource != null && isInstallPending.get() && isInstallAllowed
        Logger.i("delayStartToHiBoard = $delayStart")
        if (!delayStart) {
            notifyCardAdded(successFlag.value, jw.card?.cardId)
        }
    }

    /**
     * Builds the launcher request from the card and returns whatever insertCard2Launcher returns;
     * addToLauncher treats a Bundle as success.
     */
    private suspend fun launcherBundleCoroutine(jw: ServiceCardData, launcherCardId: String, traceId: String): Any? {
        val serviceExtra = ServiceExtraInfo(
            appInfoData = jw.appInfoData
        )
        val cardInfo = CardInfo(
            jw.card?.cardId,
            jw.card?.let {
                // Card type text becomes an Int: "3" gives 3, while non-numeric text throws, is
                // caught and gives null.
                try {
                    it.cardType?.toInt()
                } catch (e: Exception) {
                    null
                }
            },
            null,
            null,
            jw.card?.size,
            jw.card?.preViewUri?.let { Uri.parse(it) },
            jw.card?.cardDeeplink,
            jw.card?.widgetPackage,
            jw.card?.widgetClass,
            jw.card?.let { formatExtraInfo(it, traceId) },
            previewType = jw.card?.previewType,
            showUrl = jw.card?.showUrl

        )

        // Each service menu is converted by toDynamicMenu; a card with no menus gives null.
        val dynamicMenus = jw.serviceMenu?.map {
            toDynamicMenu(it)
        }


        // Positional arguments that must keep the ServiceCardInfo constructor order. The extra
        // info is sent as JSON of an object holding only appInfoData.
        val serviceCardInfo = ServiceCardInfo(
                jw.serviceId,
            jw.serviceName,
            jw.serviceBrief,
            null,
            dynamicMenus,
            cardInfo,
            null,
            launcherCardId,
            serviceExtra.toJson(),
            jw.serviceSmallIcon
        )

        return ServiceInfoManager.insertCard2Launcher(serviceCardInfo)
    }

    /**
     * Serializes the list with Moshi as List<ClassifyInfo>, built by Types.newParameterizedType so
     * the element type is known. A null list gives null, and any exception is logged and also
     * gives null.
     */
    fun parseClassifyInfo(n: List<ClassifyInfo>?): String? {
        try {
            val typeArguments = arrayOf<Type>(ClassifyInfo::class.java)
            return n?.let { it.toJson(
                Types.newParameterizedType(List::class.java, *typeArguments)) }
        } catch (e: Exception) {
            LogUtils.e("classifyInfo Exception: " + e.message)
        }
        return null
    }

    /**
     * Install result callback for an add that went to both hiBoard and launcher. Codes 2 to 5
     * finish only when canAddToHiBoard and canAddToLauncher are both true, then report through
     * handleCardAdded and open the launcher home with the card_item_id from launcherBundle, or
     * empty text when it is absent. Other codes go to handleInstallResult.
     */
    class LauncherInstallCallback(private val canAddToHiBoard: Boolean,
                                  private val canAddToLauncher: Boolean,
                                  private val viewModel: ServiceCardViewModel,
                                  private val jw: ServiceCardData,
                                  private val successFlag: BooleanHolder,
                                  private val launcherBundle: Bundle?,
                                  private val operationResource: OperationResource)
        : IDownOrRecallCallback {
            override fun onResult(code: Int?, data: String?, message: String?) {
                Logger.i("installAppDirectly code = $code")
                when (code) {
            2, 3, 4, 5 -> {
                if (!canAddToHiBoard) {
                    return
                }

                if (!canAddToLauncher) {
                    return
                }

                if (code == 4) {
                    // A hasAgreed of null or true passes straight through. Only false asks
                    // isAgreementAccepted, which blocks this thread.
                    if (viewModel.hasAgreed == false) {
                        if (!viewModel.isAgreementAccepted(AppContext.context)) {
                            return
                        }
                    }
                }
                viewModel.handleCardAdded(jw, successFlag.value)
                val cardId = launcherBundle?.getString("card_item_id") ?: ""
                ServiceInfoManager.startLauncherHome("0", "", cardId, "")
            }
            else -> {
                handleInstallResult(code, message, operationResource, viewModel.installParam)
            }
        }
    }


}

    /**
     * Reports the add result when run. successFlag is a shared holder, so its value is read at run
     * time, not at construction.
     */
    class HideToastRunnable(private val viewModel: ServiceCardViewModel,
                           private val jw: ServiceCardData,
                           private val successFlag: BooleanHolder) : Runnable {
    override fun run() {
        viewModel.handleCardAdded(jw, successFlag.value)
    }
}

/**
 * Reports the add result once the toast disappears, so cardEvent follows the toast. Toast.Callback
 * needs API level 30 or later.
 */
class ToastHiddenCallback(private val viewModel: ServiceCardViewModel,
                          private val jw: ServiceCardData,
                          private val successFlag: BooleanHolder) : Toast.Callback() {
    override fun onToastHidden() {
        Logger.d("Toast is hidden()")
        super.onToastHidden()
        viewModel.handleCardAdded(jw, successFlag.value)
    }
}
}
