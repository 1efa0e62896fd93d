/*
 * Holds the state for a screen of recommended subjects. It loads subjects from a local cache and
 * then from the network, filters them on a background dispatcher, and publishes the results as
 * UiState values through LiveData. The raw, unfiltered list is kept in recommendSubjects, so
 * lookups and later re-filtering work from it. Package add and remove events from LiveEventBus
 * re-run the filter whenever the changed package is tied to a container card. The observers are
 * registered in init and removed in onCleared.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Guards refreshRecommendList against overlapping runs. It is set before the coroutine starts
     * and cleared only after the coroutine finishes its last emission.
     */
    private var isRefreshing = false

    private val recommendRepository: RecommendSubjectUseCase by lazy {
        RecommendSubjectUseCase()
    }

    /**
     * Holds subjects as the repository returned them, before filtering, so that later calls can
     * filter them again.
     */
    @JvmField val recommendSubjects = ArrayList<RecommendSubject>()

    /**
     * Read once at construction from an MMKV store, with "1" used when the key is absent.
     */
    var jumpToLauncher: String? =
        MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")

    private val _uiState = MutableLiveData<UiState>()
    /**
     * Exposes the same mutable instance as _uiState, so callers can also post values to it.
     */
    val uiState: MutableLiveData<UiState> = _uiState

    /**
     * Drives hasMore: a refresh or install event reports more pages only while this list is
     * non-empty.
     */
    private val remainSubjectIds = ArrayList<RemainSubjectId>()

    sealed class UiState {
        object Loading : UiState()
        data class RefreshSuccess(
            val data: List<RecommendSubject>,
            val hasMore: Boolean
        ) : UiState()

        object RefreshFailed : UiState()
        object LoadMoreFailed : UiState()
        data class LoadMoreSuccess(
            val data: List<RecommendSubject>,
            val hasMore: Boolean
        ) : UiState()

        object LoadMoreLoading : UiState()
    }

    /**
     * Both observers forward to onAppInstallStateChanged. They are kept as fields so onCleared can
     * remove the same instances that init registered.
     */
    private val packageRemovedObserver = Observer<String> { packageName ->
        onAppInstallStateChanged(packageName)
    }

    private val packageAddedObserver = Observer<String> { packageName ->
        onAppInstallStateChanged(packageName)
    }

    init {
        LogUtils.d("RecommendListViewModel init ")
        // observeForever has no lifecycle owner, so these registrations stay active until
        // onCleared removes them.
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observeForever(packageRemovedObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .observeForever(packageAddedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .removeObserver(packageRemovedObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .removeObserver(packageAddedObserver)
    }

    fun filterSupportedCards(serviceCard: List<ServiceCard>?): List<ServiceCard> {
        // A null list gives an empty result rather than an error.
        serviceCard ?: return emptyList()

        val filteredList = arrayListOf<ServiceCard>()
        serviceCard.forEach {
            var appPackageName: String? = null
            // A null card or type becomes the string "null", which matches neither branch, so
            // packageName stays null for the filter.
            when (it.card?.type.toString()) {
                "2" -> {
                    // Cards are changed in place, so the caller's ServiceCard objects carry the
                    // recall display name afterwards.
                    if (it.isSupportAppRecall()) it.card?.appName = it.recallAppInfo?.appDisplayName
                    appPackageName = it.card?.showPackageName
                }

                "3" -> {
                    // For type "3", the package always comes from recallAppInfo, even when recall
                    // is unsupported. The card's showPackageName is overwritten only when recall
                    // is supported.
                    appPackageName = it.recallAppInfo?.packageName
                    if (it.isSupportAppRecall()) {
                        it.card?.appName = it.recallAppInfo?.appDisplayName
                        it.card?.showPackageName = appPackageName
                    }
                }
            }
            val display = CardFilterInput(
                packageName = appPackageName,
                widgetName = it.card?.showClassName,
                versionCode = it.card?.minVersion,
                serviceKey = it.serviceKey,
                cardType = it.card?.type,
                size = it.card?.size,
                platformVersion = it.card?.minPlatformVersion
            )
            // Only cards the registry accepts are kept, and they keep their input order.
            if (CardFilterRegistry.matches(display))
                filteredList.add(it)
        }
        return filteredList
    }

    fun findSubject(subjectId: String): RecommendSubject? {
        return recommendSubjects.find { it.id == subjectId }
    }

    private suspend fun fillSubjects(
        tempSubjectList: List<RecommendSubject>?
    ): ArrayList<RecommendSubject> {
        if (tempSubjectList == null) {
            return arrayListOf()
        }

        val result = arrayListOf<RecommendSubject>()
        // Iterates over a snapshot, because recommendSubjects can be cleared and refilled while
        // this loop is suspended.
        for (subject in tempSubjectList.toList()) {
            // Each subject is checked on Dispatchers.Default. A null result drops it, so a list of
            // 5 subjects with 2 rejected yields 3 subjects in their original order.
            val checkedResult = withContext(
                Dispatchers.Default,
                FilterSubjectSuspend(subject, this@SubjectViewModel, null) as suspend CoroutineScope.() -> RecommendSubject?
            ) ?: continue
            result.add(checkedResult)
        }
        return result
    }

    private fun reportCardClick(
        card: ServiceCard,
        subject: RecommendSubject,
        oneTouchType: Int,
        success: Boolean
    ) {
        val clickEventParams = LinkedHashMap<String, String>().apply {
            this["tp_id"] = "S02"
            this["tp_name"] = "home_recommended_service_page"
            card.card?.cardId?.let { this["card_id"] = it }
            this["card_name"] = ""
            card.card?.type?.toInt()?.let { this["card_type"] = it.toString() }
            card.card?.size?.let { this["card_size"] = it }
            card.serviceId?.let { this["service_id"] = it }
            card.serviceName?.let { this["service_name"] = it }
            this["result_code"] = if (success) "0" else "-1"
            this["one_touch_type"] = oneTouchType.toString()
        }
        // The copy is taken before subject_id is added, so only the second event carries
        // subject_id.
        val exposeEventParams = LinkedHashMap(clickEventParams)
        TrackManagerImpl.getInstance().trackEvent(0, "880601132", clickEventParams)
        exposeEventParams["subject_id"] = subject.id
        TrackManagerImpl.getInstance().trackEventNow(0, "880601152", exposeEventParams)
    }

    fun refreshRecommendList(useLocalCache: Boolean) {
        if (isRefreshing) {
            return
        }
        isRefreshing = true
        // Loading is emitted synchronously before the coroutine starts, so observers see it at
        // once.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            remainSubjectIds.clear()

            // When the cache is used, its filtered contents are shown first with hasMore false,
            // but only if something survived the filter.
            if (useLocalCache) {
                val localSubjectList = recommendRepository.repository.getLocalRecommendSubject()
                recommendSubjects.clear()
                recommendSubjects.addAll(localSubjectList)
                val localRecommendSubjectList = fillSubjects(localSubjectList)
                if (localRecommendSubjectList.isNotEmpty()) {
                    _uiState.value = UiState.RefreshSuccess(localRecommendSubjectList, false)
                }
            }
            // Loading is emitted again, so a cached RefreshSuccess is followed by Loading until
            // the network result arrives.
            _uiState.value = UiState.Loading
            // Requests up to 30 subjects with an empty string and an empty list as the other
            // arguments.
            when (val repository =
                recommendRepository.getRecommendSubjectData("", 30, mutableListOf())) {
                is RecommendSubjectUseCase.RecommendSubjectDataResult.RecommendSubjectSuccess -> {
                    remainSubjectIds.addAll(repository.data.remainSubjectIdList ?: emptyList())
                    val hasMore = remainSubjectIds.isNotEmpty()

                    val subjectList = (repository.data.recommendSubjectList)
                    val resultList = fillSubjects(subjectList)

                    // The filtered list is published, but recommendSubjects stores the unfiltered
                    // network list, replacing any cached entries.
                    _uiState.value = UiState.RefreshSuccess(resultList, hasMore)
                    recommendSubjects.clear()
                    recommendSubjects.addAll(subjectList ?: emptyList())
                }

                else -> {
                    LogUtils.e("getRecommendSubjectData error")
                    // On failure, recommendSubjects and any cached success already emitted are
                    // left as they were.
                    _uiState.value = UiState.RefreshFailed
                }
            }
            isRefreshing = false
        }
    }

    private suspend fun queryCardAddStatus(packageName: String): Boolean {
        val queryCardStatus = withContext(Dispatchers.IO) {
            ContentProviderHelper.call(
                AppContext.getContext(), "content://com.hihonor.hiboard.provider.cardoperation",
                "METHOD_QUERY_CARD_ADD_STATUS", packageName, null
            )
        }
        LogUtils.i("queryCardStatus ${queryCardStatus?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")}")
        // Returns false when the provider call yields no bundle, or when the bundle's flag is
        // false or absent.
        return queryCardStatus != null && queryCardStatus.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")
    }

    fun onAppInstallStateChanged(packageName: String) {
        LogUtils.d("handleAppInstallStateChangedEvent packageName = %s", packageName)
        // Runs on Main so that _uiState.value is set on the main thread. The container-card check
        // itself runs on Default.
        viewModelScope.launch(Dispatchers.Main) {
            val containerCard = withContext(Dispatchers.Default, ContainerCardCheckContinuation(packageName, this@SubjectViewModel, null) as suspend CoroutineScope.() -> Boolean)
            // Packages not tied to a container card cause no UI update.
            if (!containerCard) return@launch
            LogUtils.d("containerCardByPackageName")
            val resultList = fillSubjects(recommendSubjects)
            // Re-filters the stored raw subjects so install changes show up, keeping the hasMore
            // state from the last refresh.
            _uiState.value = UiState.RefreshSuccess(resultList, remainSubjectIds.isNotEmpty())
        }
    }
}
