package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecore.utils.LogUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Starts [tryMappingIFastAppEntity] in the view model's scope (the network observer's form). */
fun HomeRecentMoreServicesViewModel.tryMappingFastAppEntity() {
    viewModelScope.launch { tryMappingIFastAppEntity() }
}

/**
 * Try mapping fast app entity
 */
private suspend fun HomeRecentMoreServicesViewModel.tryMappingIFastAppEntity() {
    val currentData = uiState.value?.data ?: emptyList()
    // Only items with neither uniformModel nor game are looked up. No targets or no matches leaves
    // uiState untouched.
    val targetIds = currentData
        .filter { it.uniformModel == null && it.game == null }
        .map { it.serviceId }
    if (targetIds.isEmpty()) return

    val fastServiceManager = FastServiceManager
    val mappedModels = fastServiceManager.queryModels(targetIds)
    if (mappedModels.isEmpty()) return

    fun updated() = (uiState.value?.data ?: emptyList()).map { item ->
        if (item.uniformModel == null && item.game == null) {
            // The first model with a matching service id wins; unmatched items stay unchanged.
            val matched = mappedModels.firstOrNull { it.getServiceId() == item.serviceId }
            if (matched != null) {
                item.copy(uniformModel = matched)
            } else {
                item
            }
        } else {
            item
        }
    }
    val liveData = uiState
    // A null state falls back to a default UiState carrying the updated list.
    val update = { liveData.value = (liveData.value ?: SortGameUiState()).copy(data = updated()) }
    // LiveData must be set on the main thread
    if (Looper.myLooper() == Looper.getMainLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        update()
    } else {
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        // The posted value is built from the data current when the update runs.
        MainScope().launch { update() }
    }
}
