/*
 * Holds the state of a recommendation subject detail page, turning subject data into a flat list
 * of display entities published through uiState. refreshSubjectDetail4Deeplink reads a local copy
 * first and then the remote one. Each result passes through loadRecommendSubject, which filters on
 * a background dispatcher, builds entities and replaces the held subject and entities only when
 * the build is non-empty. refreshSubject republishes held data without fetching. Package added and
 * removed observers are registered at construction and removed in onCleared.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.subject.data.bean.Content
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import unnamed.CardFilterRegistry as CardDisplayChecker
import unnamed.CardFilterInput as CardDisplayParams

class RecommendDetailViewModel(app: Application) : AndroidViewModel(app) {

    private val repository by lazy { RecommendSubjectUseCase() }

    /**
     * Failure carries a negative integer code chosen by the load paths below.
     */
    sealed class UiState {
        object Loading : UiState()
        data class Failure(val errorType: Int) : UiState()
        data class Success(
            val contentEntities: List<RecommendContentEntity>,
            val showingRecommendSubject: RecommendSubject?
        ) : UiState()
    }

    val uiState = MutableLiveData<UiState>()
    /**
     * Same object as uiState, so posting through either name reaches the same observers.
     */
    val uiStateLive: MutableLiveData<UiState> = uiState

    /**
     * requestedSubject keeps the unfiltered input and showingRecommendSubject the filtered result
     * of the last load that produced entities; contentEntities is built from the latter.
     */
    var requestedSubject: RecommendSubject? = null
    var showingRecommendSubject: RecommendSubject? = null
    var contentEntities = emptyList<RecommendContentEntity>()
    /**
     * Picks atmosPic over coverPic for header entities: true on the deeplink path, false in
     * refreshSubject.
     */
    private var useAtmosPic = false

    private val packageRemovedObserver = SearchQueryObserver(this)
    private val packageAddedObserver = SearchQueryObserver(this)

    /**
     * observeForever binds these observers to no lifecycle, so onCleared has to remove the same
     * instances.
     */
    init {
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observeForever(packageRemovedObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observeForever(packageAddedObserver)
    }


    /**
     * 加载方案详情并刷新页面状态
     */
    private suspend fun loadRecommendSubject(recommendSubject: RecommendSubject, isFirst: Boolean) {
        // A null filter result becomes an empty entity list in buildContentEntities.
        val subjectCompat = withContext(Dispatchers.Default) {
            (FilterSubjectCoroutine(recommendSubject, this@RecommendDetailViewModel, null) as suspend CoroutineScope.() -> RecommendSubject?)()
        }

        val contentEntities = buildContentEntities(subjectCompat)
        // A load yielding no entities leaves the previously held subject and entities in place, so
        // an empty remote result does not blank a page filled from the local copy.
        if (contentEntities.isNotEmpty()) {
            showingRecommendSubject = subjectCompat
            requestedSubject = recommendSubject
            this.contentEntities = contentEntities
        }

        // On the first, local load an empty result publishes nothing and leaves the state to the
        // remote step. On later loads, Failure(-4) is published only if no entities are held at
        // all.
        if (isFirst) {
            if (this.contentEntities.isNotEmpty()) {
                uiState.value = UiState.Success(this.contentEntities, showingRecommendSubject)
            }
        } else {
            uiState.value = if (this.contentEntities.isEmpty()) {
                UiState.Failure(-4)
            } else {
                UiState.Success(this.contentEntities, showingRecommendSubject)
            }
        }
    }

    /**
     * Adds one text entity per item with non-blank content, mapping contentType "1", "2" and "3"
     * to entity types 1, 2 and 3. Null items and blank strings are skipped, and unknown types are
     * logged and skipped. For example, [type "1" with "A", null, type "9" with "x"] adds one
     * type-1 entity.
     */
    fun appendContents(target: MutableList<RecommendContentEntity>, contents: List<Content?>) {
        for (single in contents) {
            if (single != null && !single.content.isNullOrBlank()) {
                when (single.contentType) {
                    // 标题
                    "1" ->
                        target.add(
                            RecommendContentEntity(
                                1, single.content, null, null, null, null, 0
                            )
                        )
                    // 副标题
                    "2" ->
                        target.add(
                            RecommendContentEntity(
                                2, single.content, null, null, null, null, 0
                            )
                        )
                    // 详情内容文本
                    "3" ->
                        target.add(
                            RecommendContentEntity(
                                3, single.content, null, null, null, null, 0
                            )
                        )
                    else -> {
                        LogUtils.e("invalid content type")
                    }
                }
            }
        }
    }

    /**
     * Orders entities as a picture header, then text entities, then type-4 entities holding
     * service card lists. Type 1 uses header type 6 with the first card, and type 3 uses header
     * type 5. Type 2 emits a type-6 header, then for each sub-subject its texts and a type-4
     * entity, even if its serviceList is null. Other types, a null subject or a null subjectDetail
     * give an empty list.
     */
    fun buildContentEntities(subject: RecommendSubject?): List<RecommendContentEntity> {
        val entities = arrayListOf<RecommendContentEntity>()
        if (subject == null) return entities

        val subjectDetail = subject.subjectDetail ?: return entities
        when (subject.subjectType) {
            // 单品方案
            1 -> {
                val firstServiceCard = subjectDetail.serviceCardList?.getOrNull(0)
                entities.add(
                    RecommendContentEntity(
                        6, null, null,
                        if (useAtmosPic) subject.atmosPic else subject.coverPic,
                        firstServiceCard, null, 0
                    )
                )
                subjectDetail.contentList?.let { appendContents(entities, it) }
                subjectDetail.serviceCardList?.let {
                    entities.add(RecommendContentEntity(4, null, null, null, null, it, 0))
                }
            }
            // 多品方案
            3 -> {
                entities.add(
                    RecommendContentEntity(
                        5, null, null,
                        if (useAtmosPic) subject.atmosPic else subject.coverPic, null, null, 0
                    )
                )
                subjectDetail.contentList?.let { appendContents(entities, it) }
                subjectDetail.serviceCardList?.let {
                    entities.add(RecommendContentEntity(4, null, null, null, null, it, 0))
                }
            }
            // 方案中品方案
            2 -> {
                entities.add(
                    RecommendContentEntity(
                        6, null, null,
                        if (useAtmosPic) subject.atmosPic else subject.coverPic,
                        null, null, 0
                    )
                )
                subjectDetail.subSubjectList?.forEach { subSubject ->
                    subSubject?.contentList?.let { appendContents(entities, it) }
                    entities.add(RecommendContentEntity(4, null, null, null, null, subSubject?.serviceList, 0))
                }
            }
        }

        return entities
    }

    /**
     * 过滤掉不支持 ServiceCard
     */
    fun filterServiceCards(serviceCards: List<ServiceCard>?): List<ServiceCard> {
        // Keeps the cards CardDisplayChecker accepts, in input order; null input gives an empty
        // list.
        serviceCards ?: return emptyList()
        val supportList = arrayListOf<ServiceCard>()
        serviceCards.forEach { s ->
            val card = s.card
            // Type 2 checks the card's showPackageName, type 3 checks the recall app's
            // packageName, and other types check null. When app recall is supported, appName (and
            // for type 3 showPackageName) is written into the card in place, so the passed
            // ServiceCard objects change even if they are rejected.
            val packageName = when (card?.type?.toString()) {
                "2" -> if (s.isSupportAppRecall()) {
                    card?.apply {
                        appName = s.recallAppInfo?.appDisplayName
                    }?.showPackageName
                } else {
                    card?.showPackageName
                }
                "3" -> s.recallAppInfo?.packageName.also { recallPackageName ->
                    if (s.isSupportAppRecall()) {
                        card?.apply {
                            appName = s.recallAppInfo?.appDisplayName
                            showPackageName = recallPackageName
                        }
                    }
                }
                else -> null
            }
            // The arguments are positional and must follow the CardDisplayParams constructor
            // order.
            val params = CardDisplayParams(
                packageName,
                card?.showClassName,
                card?.minVersion,
                s.supportAppRecall,
                false,
                null,
                false,
                card?.type,
                s.serviceKey,
                true,
                card?.size,
                card?.minPlatformVersion
            )
            if (CardDisplayChecker.matches(params)) {
                supportList.add(s)
            }
        }
        return supportList
    }

    /**
     * 请求本地方案详情
     */
    fun refreshSubject(isFirst: Boolean) {
        // A non-empty contentEntities is reused unchanged, even if it was built earlier with
        // atmosPic.
        useAtmosPic = false
        // Without network on a first call, it publishes Failure(-2). Otherwise it publishes
        // Success even for an empty list.
        if (isFirst && !NetworkMonitor.isNetworkAvailable2()) {
            uiState.value = UiState.Failure(-2)
            return
        }
        val entities = contentEntities.ifEmpty { buildContentEntities(showingRecommendSubject).also { contentEntities = it } }
        uiState.value = UiState.Success(entities, showingRecommendSubject)
    }

    /**
     * 请求云侧方案详情，同时先请求本地缓存
     */
    fun refreshSubjectDetail4Deeplink(subjectId: String?, isFirst: Boolean) {
        useAtmosPic = true
        LogUtils.d("refreshSubjectDetail4Deeplink isFirst = %s", isFirst)

        if (isFirst && !NetworkMonitor.isNetworkAvailable2()) {
            uiState.value = UiState.Failure(-2)
            return
        }

        // Returns early while Loading is the published state; Loading is a singleton object.
        if (uiState.value == UiState.Loading) {
            LogUtils.d("current is loading")
            return
        }

        viewModelScope.launch {

            // 1.先查本地缓存
            if (isFirst) {
                // A non-Success local result is ignored, and the remote request still follows.
                val localResult = repository.querySubject4Local(subjectId.orEmpty())
                if (localResult is RecommendSubjectUseCase.RecommendSubjectDetailResult.Success) {
                    loadRecommendSubject(localResult.data, true)
                }
            }

            // 如果本地页面为空，先显示 Loading 再请求接口
            if (showingRecommendSubject == null || contentEntities.isEmpty()) {
                // Loading replaces the state only when nothing is held, so a page filled from the
                // local copy stays visible during the request.
                LogUtils.d("showRecommendSubject is null,request cloud server")
                uiState.value = UiState.Loading
            }

            // 2.再请求云侧或异常处理
            when (val netResult = repository.querySubjectDetail(subjectId.orEmpty())) {
                is RecommendSubjectUseCase.RecommendSubjectDetailResult.Success -> {
                    // Uses isFirst false, so an empty filtered result publishes Failure(-4) when
                    // nothing is held.
                    loadRecommendSubject(netResult.data, false)
                }
                is RecommendSubjectUseCase.RecommendSubjectDetailResult.Error -> {
                    val error = netResult.error
                    // Held entities are republished as Success. With none held, the state is -2
                    // for a ServiceException2 with code "1000999" and -99 otherwise.
                    if (contentEntities.isNotEmpty()) {
                        uiState.value = UiState.Success(contentEntities, showingRecommendSubject)
                    } else {
                        uiState.value = UiState.Failure(
                            if (error is ServiceException2 && error.code == "1000999") {
                                -2
                            } else {
                                -99
                            }
                        )
                    }
                }
                is RecommendSubjectUseCase.RecommendSubjectDetailResult.Failure -> {
                    // Replaces the state even over held entities, mapping -3 to -4, -2 to -3, -1
                    // to -1 and the rest to -99; errorCode -2 publishes Failure(-3).
                    uiState.value = UiState.Failure(
                        when (netResult.errorCode) {
                            -3 -> -4
                            -2 -> -3
                            -1 -> -1
                            else -> -99
                        }
                    )
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .removeObserver(packageRemovedObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .removeObserver(packageAddedObserver)
    }

}
