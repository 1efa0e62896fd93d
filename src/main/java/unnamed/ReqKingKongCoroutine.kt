/*
 * Requests the king-kong list for requestKey through the view model's service and clears both
 * loading flags whatever the outcome. On success it records the elapsed time in shared state and
 * refreshes the home data. On error it sets the refresh state to idle, and any other result is
 * only logged.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * 请求金刚区
 */
internal class ReqKingKongCoroutine(
    private val viewModel: RecommendCategoryViewModel,
    private val requestKey: String
) {

    suspend operator fun invoke() {
        //金刚区数据请求耗时开始时间
        val start = System.currentTimeMillis()
        val kingKongService = viewModel.kingKongService
        val result = kingKongService.remoteKingKongListAsync(requestKey)
        viewModel.recommendLoading = false
        viewModel.homeLoading = false
        when {
            result is RecommendCategoryUseCase.Result.KingKongSuccess -> {
                // The cost is stored as a string of milliseconds; for example, a start of 1000 and
                // an end of 1250 gives "250".
                ResettableStateHolder.INSTANCE.state.kingKongReqDataTimeCost =
                    "${System.currentTimeMillis() - start}".also {
                        Logger.i("StatsOfColdStartUp", "kingKongReqDataTimeCost:$it")
                    }
                // A null list becomes empty, so refreshHomeKingKong still runs and the logged size
                // is 0.
                val data = (result.data.spaceResourceGroupList ?: mutableListOf())
                viewModel.refreshHomeKingKong(
                    data, "1"
                )
                Logger.i(
                    "RecommendCategoryViewModel->",
                    "******end reqKingKongData result size:" + data.size
                )
            }
            result is RecommendCategoryUseCase.Result.Error -> {
                viewModel.refreshStateLive.value =
                    RecommendCategoryViewModel.RecommendState.RefreshIdle
                Logger.i("RecommendCategoryViewModel->", "******end reqKingKongData error")
            }
            else -> {
                Logger.i("RecommendCategoryViewModel->", "******end reqKingKongData else")
            }
        }
    }
}
