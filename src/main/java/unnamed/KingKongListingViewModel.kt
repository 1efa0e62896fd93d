/*
 * Loads a KingKong second-page listing for a channel and publishes it as LiveData UI state. The
 * state is Loading while fetching, then Failure with a code for no network, empty content or
 * errors, or Success. On success the uniform items come after a header picture and an
 * introduction. Page load timing is recorded on success and cleared on failure.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.kingkong.data.KingKongRepositoryImpl
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingModel
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingUIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.TimeoutCancellationException as RequestTimeoutException
import retrofit2.HttpException as HttpStatusException
import unnamed.PageLoadMonitor as PageLoadTracer

class KingKongListingViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Created on first use, so constructing the view model does no repository setup.
     */
    private val repository: KingKongUseCase by lazy {
        KingKongUseCase(KingKongRepositoryImpl())
    }

    private val _state = MutableLiveData<KingKongListingUIState>()
    val state: LiveData<KingKongListingUIState> = _state

    fun loadListingData(channelId: String) {
        // Checked before launching, so no Loading state is emitted when offline; setting the value
        // directly requires the caller to be on the main thread.
        if (!NetworkMonitor.isNetworkAvailable2()) {
            _state.value = KingKongListingUIState.Failure("-2")
            return
        }
        viewModelScope.launch {
            _state.value = KingKongListingUIState.Loading
            // Feeds the request-cost metric, which is recorded only when the fetch succeeds.
            val startTime = System.currentTimeMillis()
            when (val result = repository.loadRemoteKingKongSecondPage(channelId)) {
                is KingKongUseCase.KingKongSecondPageResult.SuccessSecondPage -> {
                    val second = result.data
                    PageLoadTracer.recordDataRequestCost(startTime)
                    PageLoadTracer.markPageEnd()
                    val uniformModels = withContext(Dispatchers.Default) {
                        // Only the first list entry's showList is used, with null items dropped; a
                        // missing list, entry or showList gives an empty result.
                        second.list?.getOrNull(0)?.showList?.filterNotNull().orEmpty()
                    }
                    if (uniformModels.isEmpty()) {
                        _state.value = KingKongListingUIState.Failure("-4")
                        return@launch
                    }
                    // Items are spread in first, then the header is inserted at 0 and the
                    // introduction at 1; three items end up as header, introduction, item1, item2,
                    // item3.
                    val listingItems =
                        mutableListOf<KingKongListingModel>(*uniformModels.map { KingKongListingModel.ListingUniformModel(it) }.toTypedArray())
                    listingItems.add(0, KingKongListingModel.HeaderPicture(second.topAtmospherePic.orEmpty()))
                    listingItems.add(1, KingKongListingModel.Introduction(second.introduction.orEmpty()))
                    _state.value = KingKongListingUIState.Success(second, listingItems)
                    PageLoadTracer.report()
                }
                is KingKongUseCase.KingKongSecondPageResult.ErrorSecondPage -> {
                    val error = result.error
                    // A timeout maps to "-5"; HTTP and every other error map to "-999", and the
                    // tracer is cleared in each case.
                    if (error is RequestTimeoutException) {
                        _state.value = KingKongListingUIState.Failure("-5")
                    } else if (error is HttpStatusException) {
                        _state.value = KingKongListingUIState.Failure("-999")
                    } else {
                        _state.value = KingKongListingUIState.Failure("-999")
                    }
                    PageLoadTracer.clear()
                }
                else -> {
                    _state.value = KingKongListingUIState.Failure("-999")
                    PageLoadTracer.clear()
                }
            }
        }
    }
}
