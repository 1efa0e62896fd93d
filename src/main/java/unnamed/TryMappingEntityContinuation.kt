/*
 * Fills in missing uniformModel values in the recent-services list by querying the fast-service
 * manager with each serviceId that lacks one. The public entry launches the suspending work in the
 * view model's scope. That work collects the ids, queries them, and then rebuilds the list on the
 * main thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.LogUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Starts [tryMappingIFastAppEntity] in the view model's scope (the network observer's form). */
fun RecentMoreServicesViewModel.tryMappingFastAppEntity() {
    viewModelScope.launch { tryMappingIFastAppEntity() }
}

/**
 * 查询一下最近的服务数据，如果缺少 uniformModel，则按 serviceId 查询补充
 */
private suspend fun RecentMoreServicesViewModel.tryMappingIFastAppEntity() {
    val needSearch = mutableListOf<String>()
    val list = _servicesLiveData.value?.data ?: emptyList()
    list.forEach {
        // Items with a null or empty serviceId are skipped, since there is nothing to query by.
        if (it.uniformModel == null && !it.serviceId.isNullOrEmpty()) {
            needSearch.add(it.serviceId!!)
        }
    }
    // Returning early leaves the LiveData untouched when no id needs a lookup or the query finds
    // nothing.
    if (needSearch.isEmpty()) {
        return
    }
    val manager = mFastServiceManager
    val allDbs = manager.queryModels(needSearch)
    if (allDbs.isEmpty()) {
        return
    }
    // 在主线程更新 LiveData
    // The new state is built when the update runs, from the data current then.
    val updateUI = {
        val allNormal = mutableListOf<FastAppRecentServiceModel>()
        (_servicesLiveData.value?.data ?: emptyList()).forEach { entity ->
            allNormal.add(entity.run {
                // Entries that already have a model stay as they are. The rest match a queried
                // model by service id: an item with serviceId "x" gets a copy holding the model
                // whose getServiceId() is "x". An item with no match keeps its null model.
                if (uniformModel != null) return@run this
                val findItem = allDbs.find { it.getServiceId() == serviceId }
                findItem?.let {
                    copy(uniformModel = it)
                } ?: this
            })
        }
        _servicesLiveData.setValue((_servicesLiveData.value ?: BaseUiState()).copy(data = allNormal))
    }
    // LiveData.setValue must run on the main thread, so off the main looper the update is handed
    // to the scope from SystemUtils2.createDefaultScope. The update keeps the current state's
    // other fields, or starts from a default BaseUiState when none is set.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        updateUI.invoke()
    } else {
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        SystemUtils2.createDefaultScope().launch { updateUI() }
    }
}
