/*
 * Builds and manages quick-engine card views: it starts the shared CardClient once, lazily, and
 * routes card creation, visibility, reload and teardown through one QuickCardManager. Calls to
 * createView and preLoad coordinate through the initCardClient state, which is guarded by the
 * factory's monitor. Callers that arrive while the client is starting wait in waitCardClient and
 * are resumed when the init callback reports success or failure. Views are obtained on appScope
 * and handed back through suspended coroutines. The app's foreground and background callbacks
 * resume or pause the engine and recreate cards the manager has marked invalid.
 */
package com.hihonor.servicecardcenter.cardfactory.quickengine

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.hihonor.servicecardcenter.cardfactory.IPermanentFactory
import com.hihonor.servicecore.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.brivirel.card.api.Card
import org.brivirel.card.api.CardViewConfig
import org.brivirel.card.api.EngineStatusListener
import org.brivirel.card.api.ICardClient
import org.brivirel.card.api.IClientInitCallback
import org.brivirel.card.api.IMonitorCallback
import org.brivirel.card.sdk.CardClient
import unnamed.AppContext
import com.hihonor.hianalytics.process.HiAnalyticsManager
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.TwoArgFunction
import unnamed.PermanentCardInfo
import unnamed.QuickCardManager
import unnamed.QuickEngineState
import unnamed.UrlConnectionHelper
import unnamed.appScope

/**
 * pnt view 创建工厂类
 */
class QuickEngineViewFactory : IPermanentFactory {
    /**
     * Holds the log tag, the Parcelable creator and the three client-init states.
     */
    companion object {
        private const val TAG: String = "QuickEngine_TAG"

        @JvmField
        val CREATOR = ViewFactoryCreator()

        /**
         * onInitFail moves the state back to NOT_INITIALIZED, so a later call tries to start the
         * client again; once INITIALIZED, the shown code never leaves that state.
         */
        private const val NOT_INITIALIZED: Int = 0
        private const val INITIALIZING: Int = 1
        private const val INITIALIZED: Int = 2
    }

    private val quickEngineCardManager = QuickCardManager()
    /**
     * Coroutines parked while the client is starting. It is iterated and cleared inside the init
     * callbacks under the factory's monitor.
     */
    private val waitCardClient = CopyOnWriteArrayList<ClientInitListener>()
    /**
     * Read and changed under synchronized(this) in initCardClientWithSuspend and its callbacks.
     */
    private var initCardClient = NOT_INITIALIZED

    constructor() {
    }

    /**
     * Restores only the init state. The card manager and the waiting list start out empty.
     */
    constructor(parcel: Parcel) {
        initCardClient = parcel.readInt()
    }

    /**
     * Every coroutine waiting on client init is resumed through this method. The isActive check
     * skips continuations that are already cancelled or resumed. Any throw from resume is caught
     * and logged under the label, so one bad resume cannot break the callback loop.
     */
    private fun resumeResult(
        u: CancellableContinuation<Boolean>,
        label: String,
        success: Boolean
    ) {
        try {
            if (u.isActive) {
                u.resume(success)
            }
        } catch (t: Throwable) {
            Logger.e(TAG, " resume result failed $label", t.message)
        }
    }

    override fun cardReload() {
        val manager = quickEngineCardManager
        Logger.i(TAG, " -> cardReload")
        // Iterates a copy of cardList, so changes made to the list while cards are recreated don't
        // affect this loop.
        for (cardInfo in manager.cardList.toList()) {
            // only cards loaded offline or not loaded successfully are reloaded
            if (!cardInfo.loadedOffline && cardInfo.loadSuccess) {
                continue
            }
            // Cards whose reference is cleared or already destroyed are skipped rather than
            // recreated.
            val card = cardInfo.cardRef.get()
            if (card != null && !card.isDestroyed) {
                manager.recreateCard(cardInfo)
                Logger.i(TAG, " -> cardReload, cardId:${cardInfo.cardId}, pageId:${cardInfo.pageId}")
            }
        }
    }

    /**
     * Suspends until the client is known to be usable. The first caller starts the client, callers
     * arriving during startup queue up, and later callers return true at once.
     */
    private suspend fun initCardClientWithSuspend(): Boolean = suspendCancellableCoroutine {
        Logger.d(TAG, "initCardClientWithSuspend")
        val b = it
        // The whole state check runs under the monitor, so two callers cannot both see
        // NOT_INITIALIZED and start the client twice.
        synchronized(this@QuickEngineViewFactory) { when (initCardClient) {
            NOT_INITIALIZED -> {
                // The state is set before the async init call, so any caller that enters meanwhile
                // takes the INITIALIZING branch and waits.
                initCardClient = INITIALIZING
                val cardViewConfig: CardViewConfig = CardViewConfig.newBuilder()
                    .enableScrollState()
                    .build()
                CardClient.initCardClient(
                    AppContext.getContext(),
                    cardViewConfig,
                    object : IClientInitCallback {
                        // Init CardClient and init info
                        override fun onInitSuccess(client: ICardClient) {
                            Logger.i(TAG, " ->CardClient initCardClient onInitSuccess")
                            // A card that reports an exception is dropped from the manager.
                            CardClient.getCardClient()
                                .registerMonitor(object : IMonitorCallback {
                                    override fun onCardException(card: Card, code: Int) {
                                        quickEngineCardManager.deleteCard(card)
                                        Logger.e(
                                            TAG,
                                            " ->CardClient.getCardClient().registerMonitor, code:$code"
                                        )
                                    }
                                })
                            // After an engine upgrade, the monitor is registered again on the
                            // client that getCardClient returns, and every card is recreated.
                            CardClient.setEngineStatusListener(object : EngineStatusListener {
                                override fun onEngineUpgraded() {
                                    CardClient.getCardClient()
                                        .registerMonitor(object : IMonitorCallback {
                                            override fun onCardException(
                                                card: Card,
                                                code: Int
                                            ) {
                                                quickEngineCardManager.deleteCard(card)
                                                Logger.e(
                                                    TAG,
                                                    " ->CardClient.getCardClient().registerMonitor, code:$code"
                                                )
                                            }
                                        })
                                    quickEngineCardManager.recreateAllCards()
                                    Logger.i(
                                        TAG,
                                        " ->CardClient.getCardClient().setEngineStatusListener reCreateAllCard"
                                    )
                                }
                            })
                            // Hooks UrlConnectionHelper's logging. Each reported result becomes an
                            // analytics event with the intent's data string and scheme (when data
                            // is present), the HAP_PACKAGE extra (when the key exists) and the
                            // result code.
                            UrlConnectionHelper.sLogger = TwoArgFunction<String, android.content.Intent, Unit> { result, intent ->
                                val eventMap = mutableMapOf<String, String>()
                                val dataStr = intent.dataString
                                val extras = intent.extras
                                if (!dataStr.isNullOrEmpty()) {
                                    val scheme = Uri.parse(dataStr).scheme
                                    eventMap["data_str"] = dataStr
                                    // String templates turn a null scheme into the text "null";
                                    // the HAP_PACKAGE value is handled the same way.
                                    eventMap["scheme"] = "$scheme"
                                }
                                if (extras?.keySet()?.contains("HAP_PACKAGE") == true) {
                                    eventMap["hap_package"] = "${extras["HAP_PACKAGE"]}"
                                }
                                eventMap["result_code"] = result
                                HiAnalyticsManager.onEvent(0, "880602108", eventMap)
                                Logger.i(TAG, " SubMockActivity startActivity, eventMap:$eventMap")
                            }
                            // Waiters are released under the same monitor they register under, so
                            // a caller cannot join the list after it has been drained. Once the
                            // state is INITIALIZED, a later caller takes the else branch instead.
                            synchronized(this@QuickEngineViewFactory) {
                                initCardClient = INITIALIZED
                                for (i in waitCardClient) {
                                    i.onResult(true)
                                }
                                waitCardClient.clear()
                            }
                            // The coroutine that started init is resumed last, outside the lock.
                            resumeResult(b, "success", true)
                        }

                        override fun onInitFail() {
                            Logger.e(TAG, " ->CardClient initCardClient onInitFail")
                            synchronized(this@QuickEngineViewFactory) {
                                // On failure, every waiter gets false, so their createView returns
                                // null, and the next caller starts a fresh attempt.
                                initCardClient = NOT_INITIALIZED
                                for (i in waitCardClient) {
                                    i.onResult(false)
                                }
                                waitCardClient.clear()
                            }
                            resumeResult(b, "fail", false)
                        }
                    })
            }
            INITIALIZING -> {
                addWaitCardClient(object : ClientInitListener {
                    override fun onResult(result: Boolean) {
                        resumeResult(b, "onClient", result)
                    }
                })
            }
            else -> {
                // Only INITIALIZED reaches this branch, so the caller continues at once.
                resumeResult(b, "other", true)
            }
        } }
    }

    private fun addWaitCardClient(b: ClientInitListener) {
        waitCardClient.add(b)
    }

    /**
     * Runs an optional preload step first, then suspends until the manager returns a card view.
     * Errors in the preload step are logged and do not stop view creation.
     */
    private suspend fun createCard(pnt: PermanentCardInfo, forceUpdate: Boolean = false): View? {
        try {
            Logger.i(
                "QuickEngine_TAG",
                " ->rpk:${pnt.packageName()}, pntCardVersion:${pnt.versionCode()} "
            )
            // A version string such as "12" becomes 12; a missing or non-numeric value becomes -1
            // and is passed to preload as is.
            val versionCode = pnt.versionCode()?.toIntOrNull() ?: -1
            val pkgName = pnt.packageName() ?: ""
            val isPreLoad = pnt.pState() == "02"
            // preLoad the app first
            if (isPreLoad) {
                // The package is preloaded only when the client has no app info for it yet. A null
                // client skips both calls.
                val appInfo = CardClient.getCardClient()?.getAppInfo(pkgName)
                if (appInfo == null) {
                    CardClient.getCardClient()?.preload(pkgName, versionCode, isPreLoad)
                }
                Logger.i(
                    TAG, " ->AppInfo:${appInfo == null}, preload with versionCode:$versionCode" +
                            ", cardId:${pnt.cardId()}, pState = ${pnt.pState()}"
                )
            }
            Logger.i(
                TAG, " -> pageId:${pnt.pageId()}, cardId:${pnt.cardId()}" +
                        ", name:${pnt.packageName()}-ver:$versionCode"
            )
        } catch (e: Exception) {
            Logger.e(TAG, "", e)
        }
        // Resumes with the view from obtainCardView, or with null if obtaining it throws.
        return suspendCancellableCoroutine {
            appScope().launch {
                try {
                    val isPreLoad: Boolean = pnt.pState() == "02"
                    val cardView = quickEngineCardManager.obtainCardView(pnt, isPreLoad)
                    it.resume(cardView)
                } catch (e: Exception) {
                    Logger.e(TAG, " ->$e")
                    if (it.isActive) {
                        it.resume(null)
                    }
                }
            }
        }
    }

    interface ClientInitListener {
        fun onResult(result: Boolean)
    }

    /**
     * Sets the front flag, then resumes the engine. Cards are recreated only when the manager has
     * flagged them invalid, and the flag is cleared afterwards so they are recreated just once.
     */
    override fun appOnFront() {
        val manager = quickEngineCardManager
        QuickEngineState.isAppFront = true
        CardClient.getCardClient()?.onResumeV8()
        if (manager.cardInvalid) {
            manager.recreateAllCards()
            manager.cardInvalid = false
            Logger.i(TAG, " ->cardInvalidReCreate, size:${manager.cardList.size}")
        }
        Logger.i(TAG, " -> appOnFront")
    }

    /**
     * Pauses the engine and records that the app is no longer in front.
     */
    override fun appOnBack() {
        CardClient.getCardClient()?.onPauseV8()
        QuickEngineState.isAppFront = false
        Logger.i(TAG, " -> appOnBack")
    }

    /**
     * 创建postCardView
     */
    override suspend fun createView(
        item: PermanentCardInfo,
        forceUpdate: Boolean
    ): View? {
        // An item without a version or package name yields null before the client is touched.
        if (item.versionCode() == null || item.packageName() == null) {
            Logger.i(
                TAG, " -> info = null, versionCode:${item.versionCode()}" +
                        ", packageName:${item.packageName()}"
            )
            return null
        }
        // A missing or empty showUrl also yields null without starting the client.
        if (item.showUrl().isNullOrEmpty()) {
            Logger.i(
                TAG, " -> info = null, versionCode:${item.versionCode()}" +
                        ", packageName:${item.packageName()}"
            )
            return null
        }
        // The client must finish starting before any card is created; if init fails, no view is
        // returned.
        return if (initCardClientWithSuspend()) {
            createCard(item, forceUpdate)
        } else {
            null
        }
    }

    /**
     * Each card is destroyed, loses its view holder and leaves cardList. The client is then asked
     * to drop all cards, and any exception from that call is only logged.
     */
    override fun destroyAllView() {
        Logger.d(TAG, " destroyAllView")
        val manager = quickEngineCardManager
        for (cardInfo in manager.cardList) {
            manager.destroyCard(cardInfo)
            cardInfo.viewHolder = null
            manager.cardList.remove(cardInfo)
        }
        try {
            CardClient.getCardClient()?.removeAllCard()
            Logger.i(TAG, " -> clearCardList,destroy all the card,time:${System.currentTimeMillis()}")
        } catch (e: Exception) {
            Logger.e(
                TAG,
                " -> clearCardList,destroy all the card,time:${System.currentTimeMillis()}, error:$e"
            )
        }
    }

    /**
     * Ids of the cards this factory holds for the page.
     */
    fun getCardIds(pageId: String): List<String> =
        quickEngineCardManager.cardList.filter { it.item.pageId() == pageId }.map { it.cardId }

    /**
     * Tears down every card whose item belongs to pageId. map is used only for its side effects.
     */
    override fun destroyView(pageId: String, cardId: Int) {
        val manager = quickEngineCardManager
        manager.cardList.filter { it.item.pageId() == pageId }.map { cardInfo ->
            manager.destroyCard(cardInfo)
            cardInfo.viewHolder = null
            // Clears the view's accessibility delegate so the torn-down view no longer holds it.
            cardInfo.cardRef.get()?.view?.setAccessibilityDelegate(null)
            manager.cardList.remove(cardInfo)
            try {
                // Removal from the client is attempted per card, and a failure is logged without
                // stopping the loop.
                CardClient.getCardClient().removeCard(cardInfo.cardRef.get())
                Logger.i(TAG, " -> removeCardItem(pageId:$pageId),destroy the card:${cardInfo.cardId}")
            } catch (e: Exception) {
                Logger.e(
                    TAG,
                    " -> removeCardItem(pageId:$pageId),destroy the card:${cardInfo.cardId}, error:$e"
                )
            }
        }
    }

    override fun destroyView(item: PermanentCardInfo, isShowCard: Boolean) {
        Logger.d(TAG, " destroyView")
        val manager = quickEngineCardManager
        // Matches by item equality, and only the first match is torn down; if nothing matches,
        // nothing happens.
        val cardInfo = manager.cardList.firstOrNull { it.item == item }
        if (cardInfo != null) {
            manager.destroyCard(cardInfo)
            cardInfo.viewHolder = null
            cardInfo.cardRef.get()?.view?.setAccessibilityDelegate(null)
            manager.cardList.remove(cardInfo)
            try {
                CardClient.getCardClient().removeCard(cardInfo.cardRef.get())
                Logger.i(TAG, " -> removeCardItem,destroy the card, cardId:${cardInfo.cardId}")
            } catch (e: Exception) {
                Logger.e(TAG, " -> removeCardItem,destroy the card, error:$e")
            }
        }
    }

    /**
     * Only logs; no view is refreshed here.
     */
    override fun refreshView(pageId: String?, cardId: Int) {
        Logger.d(TAG, " refreshView")
    }

    // 获取卡片的类型
    override val cardType: Int
        get() = 3

    /**
     * Starts the client and creates the card on the IO dispatcher. This method does not use the
     * returned view.
     */
    override fun preLoad(item: PermanentCardInfo) {
        appScope().launch(Dispatchers.IO) {
            Logger.i(TAG, " -> preLoad CardClient:${CardClient.getCardClient()}")
            if (initCardClientWithSuspend()) {
                createCard(item)
            }
        }
    }

    /**
     * Hides the previously visible card, then makes the matching card visible. Depending on its
     * state, the card is recreated, loaded for the first time or simply shown.
     */
    override fun setCardVisible(cardId: String?, pageId: String) {
        val manager = quickEngineCardManager
        // Reports a zero scroll offset to the first card in the list, whatever its page.
        manager.cardList.getOrNull(0)?.cardRef?.get()?.onCardScrollChanged(0, 0)
        QuickEngineState.currentPageId = pageId
        val visibleCard = manager.visibleCard
        if (visibleCard != null) {
            visibleCard.cardRef?.get()?.onHide()
            Logger.d(
                TAG,
                "->setCardVisible: cardId:${manager.visibleCard?.cardId}, pageId:$pageId, onHide"
            )
        }
        // If no card matches, the method returns here: the old card is already hidden and
        // visibleCard keeps its old value.
        val cardInfo = manager.cardList.firstOrNull { it.cardId == cardId && it.pageId == pageId }
            ?: return
        manager.visibleCard = cardInfo
        // An invalid card is recreated instead of shown, and its flag is cleared.
        if (cardInfo.invalid) {
            Logger.i(TAG, "->setCardVisible card invalid recreate")
            manager.recreateCard(cardInfo)
            cardInfo.invalid = false
            return
        }
        val viewHolder = cardInfo.viewHolder
        if (viewHolder == null) {
            Logger.i(TAG, "->setCardVisible cardView is null")
            return
        }
        // A view holder that is not ready is skipped, so nothing is loaded or shown yet.
        if (!viewHolder.isReady) {
            return
        }
        if (cardInfo.cardRef.get()?.isDestroyed == true) {
            Logger.i(TAG, "->setCardVisible card is destroyed")
            return
        }
        // The first visible load sets loadState to 2 and records whether the device was offline;
        // cardReload later uses that flag to reload cards loaded offline.
        if (manager.needLoad(cardInfo)) {
            cardInfo.loadState = 2
            cardInfo.loadedOffline = !NetworkUtils.isNetworkConnected(AppContext.getAppContext())
            // beforeLoad and afterLoad run around the load call in this order on the holder.
            cardInfo.viewHolder?.beforeLoad()
            cardInfo.cardRef.get()?.load(cardInfo.url, cardInfo.params)
            cardInfo.viewHolder?.afterLoad()
            Logger.d(TAG, "->setCardVisible load, cardInfo:${cardInfo.pageId}")
            return
        }
        // Otherwise the card is already loaded and is only shown.
        cardInfo.cardRef.get()?.onShow()
        Logger.i(TAG, "->setCardVisible: cardId:$cardId, pageId:$pageId, onShow")
    }

    /**
     * Routes by sub-page, passing an empty page id.
     */
    override fun setCardVisibleBySubPage(isVisible: Boolean, subPageId: String) {
        if (isVisible) {
            quickEngineCardManager.cardOnShowByPage("", subPageId)
        } else {
            quickEngineCardManager.cardOnHideByPage("", subPageId)
        }
    }

    /**
     * Routes by page, passing an empty sub-page id.
     */
    override fun setCardVisibleByPage(isVisible: Boolean, pageId: String) {
        if (isVisible) {
            quickEngineCardManager.cardOnShowByPage(pageId, "")
        } else {
            quickEngineCardManager.cardOnHideByPage(pageId, "")
        }
    }

    /**
     * Records the resumed page as current without changing any card.
     */
    fun onResumePage(pageId: String?) {
        QuickEngineState.currentPageId = pageId
        Logger.i(TAG, " -> onResumePage pageId:$pageId")
    }

    /**
     * Rebuilds a factory from a parcel through the Parcel constructor, which restores only the
     * init state.
     */
    class ViewFactoryCreator : Parcelable.Creator<QuickEngineViewFactory> {
        override fun createFromParcel(parcel: Parcel): QuickEngineViewFactory {
            return QuickEngineViewFactory(parcel)
        }

        override fun newArray(size: Int): Array<QuickEngineViewFactory?> {
            return arrayOfNulls(size)
        }

    }
}
