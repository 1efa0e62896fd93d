/*
 * Refreshes a category's service list. refresh() packs the category id, force flag, sort order and
 * filters into request params and launches a fetch in the view model's scope.
 * FetchServicesCoroutine asks the view model's paging repository for a page. On success it builds
 * the UI model on Dispatchers.Default through EmitDataCoroutine; on failure it records the
 * exception. Both branches copy the BaseUiState held in the view model's resultLiveData, or a
 * fresh one when none is set, and publish the copy on the main thread.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryMoreRefreshCoroutine <T : Any> (
    private val categoryId: String,
    private val forceRefresh: Boolean,
    private val sortOrder: String,
    private val filters: Map<String, String>,
    private val viewModel: CategoryMoreServicesViewModel<T>,
    ) {

    fun refresh() {
        val params = CategoryMoreServiceReqParams(
            categoryId,
            forceRefresh,
            sortOrder,
            filters
        )
        // The fetch is tied to viewModelScope, so it is cancelled when the view model is cleared;
        // each call to refresh starts its own separate fetch.
        viewModel.viewModelScope.launch { FetchServicesCoroutine(viewModel, params)() }
    }

    class FetchServicesCoroutine <T : Any> (
        private val viewModel: CategoryMoreServicesViewModel<T>,
        private val params: CategoryMoreServiceReqParams) {

        suspend operator fun invoke() {
            val repository = viewModel.pagingRepositoryLazy.value
            val result = repository.fetchPage(params)

            result.onSuccess { uniformDataModel ->
                val uiModel = withContext(Dispatchers.Default) { EmitDataCoroutine(viewModel, uniformDataModel)() }
                val liveData = viewModel.resultLiveData
                // Copying keeps every field of the previous state that is not named here, such as
                // a previous error.
                val newState = (liveData.value ?: BaseUiState()).copy(
                    loadingState = LoadState.RefreshSuccess,
                    data = uiModel,
                    hasMore = uniformDataModel.hasMore,
                )
                val update = { liveData.value = newState }
                // LiveData values are set on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    update()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    // Off the main thread the update is posted to a new MainScope, so the value
                    // changes after invoke has already returned rather than before.
                    MainScope().launch { update() }
                }
            }

            // A failure leaves the previous data and hasMore in place and only sets the failure
            // state and the error.
            result.onFailure { exception ->
                val liveData = viewModel.resultLiveData
                val newState = (liveData.value ?: BaseUiState()).copy(
                    loadingState = LoadState.RefreshFailure,
                    error = exception,
                )
                val update = { liveData.value = newState }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    update()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { update() }
                }
            }
        }

        class EmitDataCoroutine <T : Any> (
            private val viewModel: CategoryMoreServicesViewModel<T>,
            private val model: CategoryMorePagingModel,
        ) {
            /**
             * Takes the view model's allServices through transformServices, merges the page's
             * services into that result, and maps the final list through serviceMapping.
             */
            suspend operator fun invoke(): CategoryMoreUIModel<T> {
                val existingServices = viewModel.allServices
                val transformedServices = viewModel.transformServices(existingServices)
                val incomingServices = model.services
                val combinedServices = viewModel.mergeServices(transformedServices, incomingServices)
                // Transformed services come first and the merge result is appended, e.g.
                // transformed [a, b] with merge result [c] gives [a, b, c].
                val services = transformedServices + combinedServices

                return CategoryMoreUIModel<T>(
                    services,
                    viewModel.serviceMapping(services)
                )
            }
        }
    }
}
