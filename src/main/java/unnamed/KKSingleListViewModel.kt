/*
 * Loads a second-level page by id, filters its first card group and publishes Loading, Success or
 * Failure states through LiveData. Success items are a header picture, an introduction and then
 * the filtered cards. While the ViewModel lives, package added and removed events from
 * LiveEventBus each start an install-status coroutine. Those observers are registered in init and
 * must be removed in onCleared, because they observe forever.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.data.KingKongRepositoryImpl
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListModel
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlinx.coroutines.TimeoutCancellationException as kk7

class KKSingleListViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repository by lazy { KingKongUseCase(KingKongRepositoryImpl()) }
    private val _uiState = MutableLiveData<KKSingleListUIState>()
    /**
     * Exposes the same mutable instance as _uiState, so observers and writers share one LiveData.
     */
    val liveUiState: MutableLiveData<KKSingleListUIState> = _uiState

    /**
     * Null or blank payloads are ignored; each other event launches a new coroutine without
     * cancelling earlier ones.
     */
    private val packageReceiverObserver = Observer<String> { str ->
        if (!str.isNullOrBlank()) {
            Logger.d("KKSingleListViewModel", "App installation status changes!")
            viewModelScope.launch { KKSingleListAppInstallCoroutine(this@KKSingleListViewModel).run() }
        }
    }

    init {
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observeForever(packageReceiverObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observeForever(packageReceiverObserver)
    }

    /**
     * Cards are added first, and the two fixed rows are inserted at the front afterwards. Example:
     * 3 cards give 5 items, with the header at 0, the introduction at 1 and the cards at 2 to 4; a
     * null picture or introduction becomes an empty string.
     */
    internal fun buildListItems(
        pageData: KingKongSecondPageData,
        matchGroups: List<UniformModel>
    ): List<KKSingleListModel> {

        val listItems = mutableListOf<KKSingleListModel>()
        matchGroups.forEach { listItems.add(KKSingleListModel.UniformModelItem(it)) }

        // 集合第一个位置添加一条数据，第一个位置对应的是头部大图
        listItems.add(0, KKSingleListModel.HeaderPicture(pageData.topAtmospherePic ?: ""))

        // 集合第二个位置添加一条数据，第二个位置对应的是活动描述
        listItems.add(1, KKSingleListModel.Introduction(pageData.introduction ?: ""))

        return listItems

    }


    /**
     * Set on every successful response, including one whose filtered list is empty.
     */
    var secondPageData: KingKongSecondPageData? = null

    internal suspend fun filterConvertData(pageData: KingKongSecondPageData): List<UniformModel> =
        withContext(Dispatchers.IO) {
            // Only the first group is used; a missing list, group or showList gives an empty list,
            // and null entries are dropped.
            pageData.list?.getOrNull(0)?.showList?.filterNotNull().orEmpty()
        }

    /**
     * 加载二级列表数据
     * pageId 表示当前页面ID
     */
    fun loadSingleListData(pageId: String) {
        Logger.d("KKSingleListViewModel", "KingKong_pageId = $pageId")
        // Without network the failure is posted synchronously and no Loading state is emitted.
        if (!NetworkMonitor.isNetworkAvailable2()) {
            _uiState.value = KKSingleListUIState.Failure("-2")
            return
        }

        viewModelScope.launch {

            // Runs on the main dispatcher of viewModelScope, which setting LiveData.value
            // requires; filterConvertData switches to IO and returns here.
            _uiState.value = KKSingleListUIState.Loading
            when (val result = repository.loadRemoteKingKongSecondPage(pageId)) {
                is KingKongUseCase.KingKongSecondPageResult.SuccessSecondPage -> {
                    val pageData = result.data
                    val cardList = pageData.list?.getOrNull(0)
                    val filterList = cardList?.showList
                    // 卡片数据过滤筛选
                    val matchGroups = this@KKSingleListViewModel.filterConvertData(pageData)
                    Logger.i(
                        "KKSingleListViewModel",
                        "KKSingle_filterConvertData ${filterList?.size ?: 0} -> ${matchGroups.size}"
                    )
                    secondPageData = pageData

                    // An empty filtered list counts as failure "-4", even though secondPageData
                    // was already updated.
                    if (matchGroups.isEmpty()) {
                        _uiState.value = KKSingleListUIState.Failure("-4")
                        return@launch
                    }
                    val listItems = buildListItems(pageData, matchGroups)
                    _uiState.value = KKSingleListUIState.Success(pageData, listItems)
                }

                is KingKongUseCase.KingKongSecondPageResult.ErrorSecondPage -> {
                    Logger.d("KKSingleListViewModel", "request failed!")
                    // Timeouts map to "-5", HTTP errors to "-1", and any other error to "-999".
                    val error = when (result.error) {
                        is kk7 -> "-5"
                        is HttpException -> "-1"
                        else -> "-999"
                    }
                    _uiState.value = KKSingleListUIState.Failure(error)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).removeObserver(packageReceiverObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).removeObserver(packageReceiverObserver)
    }
}
