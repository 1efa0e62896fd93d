package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel

/**
 * Kotlin copy for the Java RankServicesUiState (its static copy keeps the fields whose bit is set);
 * defaultShowSize is the state's showSize.
 */
fun RankServicesUiState.copy(
    loadingState: LoadState = this.loadingState,
    data: List<RankServiceModel>? = this.data,
    defaultShowSize: Int = this.showSize,
    error: Throwable? = this.error,
): RankServicesUiState = RankServicesUiState(loadingState, data, defaultShowSize, error)
