/*
 * Requests the next batch of pending subject ids from the repository. On success it removes those
 * ids from the pending list, appends the returned subjects and publishes LoadMoreSuccess. Any
 * other result publishes LoadMoreFailed. Both branches reset isRefreshing.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecore.utils.LogUtils

/**
 * Loads the next batch (at most 30) of the remaining recommend subjects of [RecommendListViewModel].
 */
class LoadMoreRecommendListLambda(private val recommendListViewModel: RecommendListViewModel) {
    suspend operator fun invoke() {
        // Example: 45 remaining ids gives the first 30, while 12 remaining gives all 12.
        val loadMoreSubjectIds = if (recommendListViewModel.remainSubjectIds.size < 30) {
            recommendListViewModel.remainSubjectIds
        } else {
            recommendListViewModel.remainSubjectIds.subList(0, 30)
        }
        val result = recommendListViewModel.getRepository().getRecommendSubjectData(
            "",
            1,
            loadMoreSubjectIds
        )
        when (result) {
            is RecommendSubjectDataResult.Success -> {
                // Ids are dropped only on success, so after a failure the same batch is requested
                // again by the next call.
                recommendListViewModel.remainSubjectIds.removeAll(loadMoreSubjectIds)
                val recommendSubjectList: List<RecommendSubject>? =
                    result.data.recommendSubjectList
                // orEmpty makes a null list append nothing; fillSubjects still receives the raw
                // nullable list.
                recommendListViewModel.recommendSubjects.addAll(recommendSubjectList.orEmpty())
                val multiItems = recommendListViewModel.fillSubjects(recommendSubjectList)
                recommendListViewModel._uiState.value = RecommendListViewModel.UiState.LoadMoreSuccess(
                    multiItems,
                    !recommendListViewModel.remainSubjectIds.isNullOrEmpty()
                )
                recommendListViewModel.isRefreshing = false
            }

            else -> {
                LogUtils.e("loadMore RecommendSubjectData error")
                recommendListViewModel._uiState.value = RecommendListViewModel.UiState.LoadMoreFailed
                recommendListViewModel.isRefreshing = false
            }
        }
    }
}
