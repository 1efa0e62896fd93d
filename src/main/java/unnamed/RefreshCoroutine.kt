/*
 * Filters a snapshot of allServices on IO after a 240 ms delay, then replaces filteredServices and
 * restores the saved scroll position.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 通过协程刷新数据
 */
suspend fun SearchViewModel.refresh() {
    val currentData = allServices
    val newResult = withContext(Dispatchers.IO) {
        delay(240L)
        filterData(currentData, true)
    }

    // 先清除缓存中的数据
    filteredServices.clear()
    // 赋值到缓存中的数据源
    filteredServices.addAll(newResult)
    dataSource?.scrollToSavedPosition()
}
