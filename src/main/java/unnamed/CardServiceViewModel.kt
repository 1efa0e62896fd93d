/*
 * Loads rank lists through a use case and publishes them, with a load state, through LiveData.
 * refreshRankList sets Loading, fetches from the remote source, then sets Success or Empty.
 * getLocalRankList reads local data without touching the state, and it is skipped while a refresh
 * runs. Both hand successful data to filterRankListData, which posts nothing when the entries
 * match the current list and otherwise posts at most ten.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch

class CardServiceViewModel : ViewModel() {

    /**
     * The use case is created on the first access to repositoryLazy.value, not when the ViewModel
     * is constructed.
     */
    internal val repositoryLazy = lazy {
        RankUseCase()
    }

    /**
     * Passed unchanged to remoteRankList on every refresh.
     */
    var fetchFromRemote = true
    val rankState = MutableLiveData<LoadState>()
    val rankListLiveData = MutableLiveData<List<Rank>>()
    var groupLiveData: MutableLiveData<List<SearchWord>> = MutableLiveData<List<SearchWord>>()

    sealed class LoadState {
        object Loading : LoadState()
        object Success : LoadState()
        object Empty : LoadState()
    }

    /**
     * 获取本地排行榜数据
     */
    fun getLocalRankList() {
        // Only a refresh sets Loading, so a local read never blocks another local read.
        if (rankState.value == LoadState.Loading) {
            Logger.d("CardServiceViewModel", "getLocalRankList is loading")
            return
        }
        viewModelScope.launch(AppConstants.handler) {
            val result = repositoryLazy.value.getLocalRankList()
            if (result is RankUseCase.Result.Success) {
                filterRankListData(result.data)
            }
        }
    }

    /**
     * 获取线上排行榜数据
     */
    fun refreshRankList() {
        Logger.d("CardServiceViewModel", "refreshRankList")
        if (rankState.value == LoadState.Loading) {
            Logger.d("CardServiceViewModel", "refreshRankList is loading")
            return
        }
        // Returns before touching rankState, so a failed network check leaves the state as it was.
        if (!NetworkStateManager.checkNetworkAvailable()) {
            Logger.d("CardServiceViewModel", "refreshRankList is loading")
            return
        }
        // Set before the launch so that a repeated call sees Loading and returns early.
        rankState.value = LoadState.Loading
        viewModelScope.launch {
            val result = repositoryLazy.value.remoteRankList(fetchFromRemote)
            if (result is RankUseCase.Result.Success) {
                rankState.value = LoadState.Success
                filterRankListData(result.data)
            } else {
                // On failure an empty list is posted, which clears any ranks shown before.
                rankState.value = LoadState.Empty
                rankListLiveData.postValue(emptyList())
            }
        }
    }

    private fun filterRankListData(data: List<Rank>) {
        val oldRankList = rankListLiveData.value
        // Compares position by position on five fields. A null old list counts as a change, and so
        // do the same ids in a different order.
        val isSameInfo = oldRankList != null && data.size == oldRankList.size && data.indices.all {
            data[it].rankId == oldRankList[it].rankId &&
                    data[it].orderId == oldRankList[it].orderId &&
                    data[it].rankName == oldRankList[it].rankName &&
                    data[it].rankType == oldRankList[it].rankType &&
                    data[it].serviceType == oldRankList[it].serviceType
        }
        if (isSameInfo) {
            Logger.d("CardServiceViewModel", "filterRankListData data is not change")
        } else {
            // 最多保留 10 条数据
            val filterData = data.run {
                // For example, 15 ranks post only indices 0 to 9, and exactly 10 ranks post the
                // list as it is.
                if (size > 10) {
                    subList(0, 10)
                } else {
                    this
                }
            }
            rankListLiveData.postValue(filterData)
        }
    }
}
