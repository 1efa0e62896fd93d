/*
 * Backs a card list page: it fetches a category's cards remotely, arranges them with rangeData so
 * "S" cards sit in pairs, and exposes unfiltered and filtered lists as LiveData with a loading
 * state. getRemoteData starts RemoteServiceMoreListTask, which reports through
 * resultCallBackListener. On success, OnSuccessCoroutine fills allCardList and moreCardList. On
 * error, both lists fall back to originalMoreList. Either path ends by dispatching Loaded, which
 * reduce turns into a non-loading ViewState. rangeData copies categoryName, categoryCode and
 * expPolicyCode into every card it builds, so these fields should be set before the fetch.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.ServiceModel as RemoteServiceCard

/**
 * CardListViewModel
 */
class CardListViewModel : BaseViewModel<CardListViewModel.ViewState, CardListViewModel.ViewAction>(CardListViewModel.ViewState()), DIAware {
    /**
     * DI is resolved from the application through DiInitializer only when di is first read.
     */
    val diLazy = lazy(DiInitializer)
    val repository = CardShelfRepository.getInstance()
    val statusLiveData = MutableLiveData<Int>()

    var categoryCode = ""
    var categoryName = ""
    var expPolicyCode: String? = null

    /**
     * Cards handed over by the page that opened the list
     */
    val cachedRangeCards = MutableLiveData<java.util.ArrayList<RangeCard>>()

    /**
     * Cards of the list, as the page shows them: the filtered list of the fetch
     */
    val serviceCardListData: androidx.lifecycle.LiveData<java.util.ArrayList<RangeCard>>
        get() = filteredMoreList.value

    val pageState = SearchErrorViewModel.NoticeState()
    val noticeViewModel: SearchErrorViewModel.NoticeState get() = pageState

    /**
     * 未经过滤的卡片列表
     */
    var allCardList = MutableLiveData<java.util.ArrayList<RangeCard>>()

    /**
     * 原始更多面板卡片列表
     */
    var originalMoreList = MutableLiveData<java.util.ArrayList<RangeCard>>()

    /**
     * 更多面板卡片列表
     */
    var moreCardList = MutableLiveData<java.util.ArrayList<RangeCard>>()

    /**
     * 更多面板获取过滤后的服务列表
     */
    val filteredMoreList = lazy {
        // distinctUntilChanged compares lists with equals, so setting a new list with the same
        // cards emits nothing to observers.
        moreCardList.distinctUntilChanged()
    }

    val stateHolder = StateHolder()

    val stateObserver = lazy {
        ViewStateObserver(this)
    }

    init {
        // Registered in init with observeForever, so the observer sees every state from
        // construction on, with no lifecycle owner involved.
        _state.observeForever(stateObserver.value)
    }

    var packageName = ""
    var level = ""
    var trackId: String? = null
    val resultCallBackListener: ResultCallBackListener = object : ResultCallBackListener {
        override fun onError(errorMessage: String?) {
            LogUtils.i("error message = $errorMessage")
            // Switches to the main dispatcher because LiveData values are set here directly.
            MainScope().launch {
                val source = originalMoreList.value
                // If originalMoreList was never set, both lists keep their current values, but
                // Loaded is still dispatched.
                if (source != null) {
                    moreCardList.value = source
                    allCardList.value = source
                }
                dispatch(ViewAction.Loaded)
            }
        }

        override fun onSuccess(responseList: List<RemoteServiceCard>) {
            // The success path also moves to the main dispatcher, because OnSuccessCoroutine sets
            // LiveData values.
            MainScope().launch {
                OnSuccessCoroutine(this@CardListViewModel, responseList).run()
            }
        }
    }

    override fun reduce(action: ViewAction): ViewState {
        // Only isLoading depends on the action: Loading gives true and Loaded gives false, with
        // the other flags at their defaults.
        return when (action as ViewAction) {
            is ViewAction.Loading -> {
                ViewState(true)
            }
            is ViewAction.Loaded -> {
                ViewState(false)
            }
        }
    }

    /**
     * The list's hotspot card made from its cards. Nothing here says which card that is, so none
     * is made.
     */
    fun createCardHotspot(cards: java.util.ArrayList<RangeCard>): com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Card? {
        // Always returns null, whatever the cards.
        LogUtils.d("createCardHotspot from ${cards.size} cards")
        return null
    }

    fun getRemoteData(categoryCode: String, subCategoryCode: String?) {
        // The outer coroutine only starts the task in a fresh IO scope and then ends. Results
        // arrive through resultCallBackListener, not as a return value.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d("remoteServiceMoreList")
            CoroutineScope(Dispatchers.IO).launch(
                block = RemoteServiceMoreListTask(
                    repository,
                    categoryCode,
                    subCategoryCode,
                    resultCallBackListener,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    companion object {
        /**
         * 将 "S" 尺寸的卡片两两排在一起，落单的一张移到列表末尾
         */
        @JvmStatic
        fun rangeData(viewModel: CardListViewModel, list: List<RemoteServiceCard>): java.util.ArrayList<RangeCard> {
            LogUtils.d("rangeData runs")
            // i counts the "S" cards placed so far; s is the index where the next odd-numbered "S"
            // card is inserted, right after its partner.
            var i = 0
            var s = 0
            val arrayList = java.util.ArrayList<RangeCard>()
            for (ov in list) {
                if (ov.card != null) {
                    // A card is skipped when it has a null card, an empty serviceId or a null or
                    // empty serviceName.
                    if (ov.serviceId.length == 0) {
                        continue
                    }
                    if (!ov.serviceName.isNullOrEmpty()) {
                        val launchInfo = ov.uniformModelJson?.launchInfo
                        var cardClassify: List<ClassifyInfo>? = null
                        // classifyInfo is taken only when both uniformModelJson and its launchInfo
                        // are present; otherwise it stays null.
                        if (ov.uniformModelJson != null && launchInfo != null) {
                            cardClassify = launchInfo.classifyInfo
                        }
                        val view = RangeCard(
                            ov.serviceName,
                            ov.appName,
                            ov.serviceId,
                            ov.card,
                            viewModel.categoryName,
                            ov.pstate,
                            ov.serviceKey,
                            ov.recallType,
                            viewModel.categoryCode,
                            recallAppInfo = ov.recallAppInfo,
                            resource = ov.resource,
                            isFromHosSdk = ov.isFromHosSdk,
                            reportInfo = ov.reportInfo,
                            expPolicyCode = viewModel.expPolicyCode,
                            classifyInfo = cardClassify
                        )
                        // The size check below reads view.card after RangeCardProcessor has run on
                        // the card.
                        RangeCardProcessor.process(view)
                        if (view.card?.size == "S") {
                            // Example [S1, M, S2, S3]: S1 is appended with s=0, and M gives [S1,
                            // M]. S2 is inserted at s=1, giving [S1, S2, M]. S3 is appended,
                            // giving [S1, S2, M, S3].
                            if (i % 2 != 0) {
                                s++
                                arrayList.add(s, view)
                            } else {
                                arrayList.add(view)
                                s = arrayList.indexOf(view)
                            }
                            i++
                        } else {
                            arrayList.add(view)
                        }
                    }
                }
            }
            // Runs only when an odd "S" card is left unpaired and the list does not end with an
            // "S" card. Example [S, M]: i=1 and s=0, so S moves to the end, giving [M, S].
            if (arrayList.size > 0 && arrayList.last().card?.size != "S" && i % 2 != 0) {
                val lastSCard = arrayList[s]
                arrayList.remove(lastSCard)
                arrayList.add(lastSCard)
            }
            return arrayList
        }
    }

    override val di: DI
        get() = diLazy.value

    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = AnyDIContext

    sealed class ViewAction : UiAction {
        object Loaded : ViewAction()
        object Loading : ViewAction()
    }

    /**
     * The defaults start in loading. reduce only ever sets isLoading, so the other three flags are
     * false in every state it builds.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isServerError: Boolean = false,
        val isContentEmpty: Boolean = false
    ) : UiState
}
