/*
 * Fetches remote service categories for one category key, then applies the result on a new
 * main-scope coroutine. On success, it reports true, stores the list on the manager, rebuilds
 * categoryCache as pages of four keyed from 1, and then either loads resources from the database
 * list or starts the remote data load for page 1. On failure, it clears the loading flag, reports
 * false and falls back to the manager's cached list. Both outcomes end with the same tracking
 * event.
 */
package unnamed

import android.os.Process
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class RemoteCategoryLoader(
    private val manager: CardShelfManager,
    private val category: String,
    private val callback: ((Boolean) -> Unit)?,
) {
    suspend fun loadRemoteServiceCategories() {
        // 通过仓库层获取远程分类数据
        val result = manager.cardShelfRepository.remoteCategoryListAsync(category)
        // 拿到结果后在新协程中完成状态更新
        MainScope().launch {
            // The repository call has already finished here, so only the state update runs on the
            // main dispatcher.
            when (result) {
                is CardShelfRepository.CategoryResult.RemoteSuccess -> {
                    LogUtils.i("success and refreshHosData")
                    callback?.invoke(true)
                    // A success with a null list caches and loads nothing; only the loading flag
                    // is cleared.
                    result.list?.let { sourceList ->
                        manager.mRemoteCategories = sourceList
                        val categoryMap =
                            manager.categoryCache

                        if (categoryMap == null) {
                            val newMap = ConcurrentHashMap<Int, List<ServiceNewCategory>>()
                            manager.categoryCache = newMap
                            LogUtils.d("prepareCategoryData,categoryMap == null,${newMap.hashCode()},")
                        } else {
                            // The existing map is cleared in place rather than replaced, so
                            // holders of the same map see the new pages.
                            categoryMap.clear()
                            LogUtils.d("prepareCategoryData,categoryMap,${categoryMap.hashCode()}")
                        }
                        val pageSize = 4
                        // 页码只在缓存存在时递增
                        var pageIndex = 1
                        // Example: 10 categories give page 1 = items 0..3, page 2 = 4..7 and page
                        // 3 = 8..9. An empty list yields an empty range, so no page is stored and
                        // the page-1 lookup below returns null.
                        for (i in 0..sourceList.size - 1 step pageSize) {
                            var page: List<ServiceNewCategory>
                            val end = minOf(i + pageSize, sourceList.size)

                            page = sourceList.subList(i, end)
                            // toList copies the subList view, so the cached page does not depend
                            // on sourceList.
                            manager.categoryCache?.put(
                                pageIndex++,
                                page.toList(),
                            )
                        }
                        if (result.isDb) {
                            manager.tryToLoadResource(true, result.dbList)
                        } else {
                            manager.mCurrentPage = 1
                            manager.loadRemoteServiceData(
                                1,
                                category,
                                manager.categoryCache?.get(
                                    1,
                                ),
                            )
                        }
                    }

                    manager.mRemoteLoading = false
                }

                is CardShelfRepository.CategoryResult.RemoteFailure -> {
                    manager.mRemoteLoading = false
                    callback?.invoke(false)
                    manager.tryToLoadResource(true, manager.cachedList)
                }
            }
            // 上报埋点事件
            val map = LinkedHashMap<String, String>()
            map["area_code"] = "1"
            map["process_id"] = Process.myPid().toString()
            TrackReporter.instance.onEvent(0, "880601142", map)
        }
    }
}
