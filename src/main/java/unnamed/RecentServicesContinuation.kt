/*
 * Loads the recent-service list on the caller's dispatcher. On the main thread it stores that list
 * as recommendServices, merges it if the recommended fast services have already loaded, and
 * attaches the mapping observer. The list is returned as loaded.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecentServicesContinuation(
    private val manager: ShelfRecentlyUseServiceManager,
) {
    suspend operator fun invoke(): List<FastAppBean> {
        val allRecentList = manager.di.value.loadItems()
        withContext(Dispatchers.Main) {
            manager.recommendServices = allRecentList
            if (manager.recommendFastServiceLoaded) {
                manager.mergeMultiplexedData()
            }
            try {
                // Register the observer only once
                if (!manager.recentMappingProvider.isInitialized()) {
                    // Reading value initializes the lazy, so later calls skip this step. If
                    // distinctRecentData.value is null, nothing is read and the next call tries
                    // again.
                    manager.distinctRecentData.value?.observeForever(manager.recentMappingProvider.value as Observer<Any>)
                }
            } catch (e: Exception) {
                Logger.e(
                    manager.logTag,
                    "add observer error,msg = ${e.message}"
                )
            }
        }
        return allRecentList
    }
}
