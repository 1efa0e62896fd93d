/*
 * Rebuilds the recent services list on the IO dispatcher. It loads all services and maps the given
 * recent ones at the same time, drops entries from the full list that share a serviceId with a
 * recent one, and puts recent entries first. The combined list then replaces only the data of the
 * view model's UI state on the main thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RecentServicesChangedJob(
    private val viewModel: RecentMoreServicesViewModel,
    private val services: List<FastAppBean>?
) {
    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO){
        // Both loads start before either is awaited, so they run in parallel; a null services list
        // maps as empty.
        val allAsync = async { viewModel.fetchMoreServices() }
        val recommendAsync = async {
            withContext(Dispatchers.IO) { viewModel.mappingRecentServices(services.orEmpty()) }
        }
        val allServices = allAsync.await()
        val recentServices = recommendAsync.await()
        //allServices:所有原子服务列表 recentServices：最近使用的应用
        val recentFiltered = CardServiceHelper.instance.excludeMatching(
            allServices,
            recentServices
        ) { recommend, recent ->
            recommend.serviceId == recent.serviceId
        }
        // Recent services stay first, followed by the filtered full list.
        val data = recentServices.plus(recentFiltered)
        // Stops here if the job was cancelled while loading, before the UI state is touched.
        ensureActive()
        withContext(Dispatchers.Main){
            val liveData = viewModel.recentServicesLiveData
            // Keeps the other UiState fields and replaces only data; with no current value, a
            // default UiState is used.
            val newValue = (liveData.value ?: UiState()).copy(data = data)
            val update = { liveData.value = newValue }
            // LiveData values must be set on the main looper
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
