/*
 * Rebuilds the UI state's service list from local services and validated recommended services,
 * which are loaded in parallel on the IO dispatcher. Local entries come first in the merge, so
 * deduplication by serviceId keeps them over recommended duplicates. The result is published on
 * the main dispatcher by copying the current state, or a new SortGameUiState when the state is
 * null.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 多类型图标服务更新回调
 */
internal suspend fun HomeRecentMoreServicesViewModel.multiTypeIconServicesChanged(
    list: List<HomeRecentService>?
) {
    withContext(Dispatchers.IO) {
        // Both lookups run concurrently. A null input list and a null recommendServiceList are
        // each treated as empty.
        val localServices = async { filterLocalServices(list ?: emptyList()) }
        val recommendServices = async {
            recommendServiceList?.filter { ServiceValidator.isValid(it) }.orEmpty()
        }

        val originalList = localServices.await() + recommendServices.await()
        val tempList = mutableListOf<Any?>()
        // 按 serviceId 去重，保留首次出现的服务
        val finalList = ArrayList<HomeRecentService>().apply {
            for (item in originalList) {
                // For example, serviceIds 5, 7, 5 keep the first 5 and the 7, and the later 5 is
                // skipped.
                if (tempList.contains(item.serviceId)) {
                    continue
                }
                tempList.add(item.serviceId)
                add(item)
            }
        }
        // This throws if the coroutine was cancelled, so a cancelled caller never publishes the
        // merged list.
        ensureActive()
        withContext(Dispatchers.Main) {
            val liveData = uiStateLiveData
            val currentState = liveData.value ?: SortGameUiState()
            val newState = currentState.copy(data = finalList)
            // 在主线程时直接更新，否则在主线程作用域中重新启动后更新
            val update = { liveData.value = newState }
            // On the main looper the state is assigned directly. Otherwise the assignment is
            // launched in a new MainScope and runs later, not within this call.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                update()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { update() }
            }
        }
    }
}
