/*
 * Gathers phone and card data from injected controls on background coroutines, then publishes an
 * ExpressCardInfo to liveData on the main thread. updateCardData fetches phones, local cards and
 * remote cards, and flags a change when the local and fetched lists differ. updateResidentCard
 * builds its result from the phone count and the resident cards. Both methods store the result in
 * bean and move the load states that isLoading and its variants read. cleanCache and
 * clearDataAndExit clear both controls; cleanCache then publishes an empty result, and
 * clearDataAndExit exits the app.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.contract.express.IExpressCallback
import com.hihonor.servicecardcenter.contract.express.IExpressControl
import com.hihonor.servicecardcenter.contract.express.IExpressInfo
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressCardInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppExitHelper
import unnamed.AppContext as ContextHolder
import com.hihonor.servicecardcenter.feature.express.presentation.api.ICardListControl
import unnamed.IPhoneControl
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.express.presentation.model.ExpressResult

class ServiceControlManager : IExpressControl, DIAware {
    /**
     * Resolved on first use through DiProvider; phoneControl and cardControl are injected from
     * this container.
     */
    override val di: DI by lazy(DiProvider)

    /**
     * Every use goes through ?., so a null control yields defaults such as 0 or an empty list.
     */
    private val phoneControl: IPhoneControl? by instance<IPhoneControl>()
    private val cardControl: ICardListControl? by instance<ICardListControl>()

    private val mInitEvent = MutableLiveData<IExpressInfo>()

    /**
     * Holds the last published result and is written together with mInitEvent on the main thread.
     */
    private var bean: ExpressCardInfo =
        ExpressCardInfo(0, mutableListOf(), false)

    // 0: idle, 1: loading, 2: loaded
    private val cacheLoadState = AtomicInteger()

    // 0: idle, 1: loading, 2: loaded
    private var loadState = 0

    override val liveData: MutableLiveData<IExpressInfo>
        get() = mInitEvent

    override fun isLoading(): Boolean {
        return isNetworkLoading() || isCacheLoading()
    }

    override fun isNetworkLoading(): Boolean {
        return loadState == 1
    }

    override fun isCacheLoading(): Boolean {
        return cacheLoadState.get() == 1
    }


    /**
     * traversal the card and notify UI
     */
    override fun updateCardData(
        needForceUpdate: Boolean,
        needToSendBroadcast: Boolean,
        callbackType: Int, callback: IExpressCallback<Boolean, Any?>?
    ) {
        // A call made while a network load is in flight is dropped unless forced: loadState 1 with
        // needForceUpdate false returns with no callback.
        if (isNetworkLoading() && !needForceUpdate) {
            LogUtils.i("log_express->updateCardData isLoading cancel")
            return
        }
        var phoneResponse: ExpressResult<List<String>>? = null
        var cardResponse: ExpressResult<MutableList<CardListBeanItem?>?>? = null
        var cardDiff: MutableList<CardListBeanItem?>? = null
        var needNotifyChange = false
        // Set before the launch, so a second call made right away sees the load as in progress.
        loadState = 1
        GlobalScope.launch(Dispatchers.Default) {
            LogUtils.d("log_express->updateCardData..........?time")
            var result = bean
            try {
                // The three fetches run one after another, and any exception they throw reaches
                // the catch below.
                coroutineScope {
                    phoneResponse = phoneControl?.fetchPhones()
                    cardDiff = cardControl?.getLocalCards()
                    cardResponse = cardControl?.fetchCards()
                    // Compares the local cards with the fetched data by list equality, and a
                    // broadcast request forces the flag on. For example, local [A], fetched [A]
                    // and no broadcast give false.
                    needNotifyChange = !(cardDiff == cardResponse?.data) || needToSendBroadcast
                    LogUtils.d("updateCardData ${cardDiff != cardResponse?.data}; needToSendBroadcast: $needToSendBroadcast")

                    result = ExpressCardInfo(
                        phoneResponse?.data?.size ?: 0,
                        cardResponse?.data ?: mutableListOf(), needNotifyChange
                    )
                }
            } catch (e: Exception) {
                LogUtils.i("log_express->updateCardData exception: $e")
                // On failure, publishes phone count -1 with no cards and the change flag set.
                // Responses assigned before the failure still feed the callback.
                result = ExpressCardInfo(-1, emptyList(), true)
            }

            MainScope().launch {
                // Type 1 reports the phone response and type 2 the card response; any other type
                // reports success if either succeeded, with a null payload.
                when (callbackType) {
                    1 -> {
                        callback?.onCallbackResult(phoneResponse?.isSuccess() == true, phoneResponse)
                    }
                    2 -> {
                        callback?.onCallbackResult(cardResponse?.isSuccess() == true, cardResponse)
                    }
                    else -> {
                        callback?.onCallbackResult(
                            phoneResponse?.isSuccess() == true || cardResponse?.isSuccess() == true,
                            null
                        )
                    }
                }
                // The callback runs before the state update and the publish.
                loadState = 2
                bean = result
                mInitEvent.value = result
            }
        }
    }

    /**
     * Clears the phone data and the card data and resets the card cache, in that order, before
     * exiting; liveData is not updated.
     */
    override fun clearDataAndExit() {
        LogUtils.i("log_express->clearDataAndExit")
        GlobalScope.launch(Dispatchers.Default) {
            phoneControl?.clearData()
            cardControl?.clearData()
            cardControl?.resetCache()
            val application = ContextHolder.getAppContext()
            AppExitHelper.exit(application)
        }
    }

    override fun cleanCache() {
        LogUtils.i("log_express->cleanCache")
        GlobalScope.launch(Dispatchers.Default) {
            phoneControl?.clearData()
            cardControl?.clearData()
            cardControl?.resetCache()
            MainScope().launch {
                // Publishes an empty result with the change flag set and returns loadState to
                // idle, so the next updateCardData is not skipped.
                mInitEvent.value = ExpressCardInfo(0, mutableListOf(), true)
                loadState = 0
            }
        }
    }

    override fun updateResidentCard(
        needToSeedBroadcast: Boolean,
        callback: IExpressCallback<Boolean, Any?>?
    ) {
        // Marked as loading at once; the AtomicInteger lets isCacheLoading read it from any
        // thread.
        cacheLoadState.set(1)
        LogUtils.d("log_express->ServiceControlManager->updateResidentCard")
        GlobalScope.launch(Dispatchers.Default) {
            val phoneCount = phoneControl?.getPhoneCount() ?: 0
            val residentCards = cardControl?.getResidentCards()
                ?: mutableListOf<CardListBeanItem?>()
            LogUtils.d("updateResidentCard....${phoneCount}....${residentCards.size}, needToSeedBroadcast:${needToSeedBroadcast}")
            // The broadcast request is passed straight through as the change flag.
            val result = ExpressCardInfo(phoneCount, residentCards, needToSeedBroadcast)
            MainScope().launch {
                // Marks both states as loaded, so isNetworkLoading turns false even if an
                // updateCardData fetch is still running.
                loadState = 2
                cacheLoadState.set(2)
                bean = result
                mInitEvent.value = result

            }
        }
    }

    override fun getCachePhoneCount(c: (Int) -> Unit) {
        GlobalScope.launch(Dispatchers.Default) {
            // The callback runs on the Default dispatcher, not the main thread, and is skipped
            // when phoneControl or its cached list is null.
            phoneControl?.getCachedPhones()?.size?.let {
                c?.invoke(it)
            }
        }
    }

    override val diTrigger: DITrigger?
        get() = null
}
