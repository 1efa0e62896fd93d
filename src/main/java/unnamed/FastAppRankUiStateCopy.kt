package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel

/**
 * Kotlin copy for the Java FastAppRankUiState (the rank tab's categories), as for
 * RankServicesUiState in RankServicesUiStateCopy.kt.
 */
fun FastAppRankUiState.copy(
    loadingState: LoadState = this.loadingState,
    data: List<Category>? = this.data,
    hasMore: Boolean = this.hasMore,
    error: Throwable? = this.error,
): FastAppRankUiState = FastAppRankUiState(loadingState, data, hasMore, error)

/** Kotlin copy for the Java FastAppRankListUiState (one rank list page). */
fun FastAppRankListUiState.copy(
    loadingState: LoadState = this.loadingState,
    data: List<RankUniformModel>? = this.data,
    hasMore: Boolean = this.hasMore,
    error: Throwable? = this.error,
): FastAppRankListUiState = FastAppRankListUiState(loadingState, data, hasMore, error)
