/*
 * Rebuilds the resident card state from the data source count and the cached list, then publishes
 * it from a new default scope.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch
import unnamed.SystemUtils2 as SystemUtils

suspend fun ResidentCardUpdate(manager: ServiceControlManager, needBroadcast: Boolean) {
    // A missing data source or repository gives a count of 0 and an empty list instead of failing.
    val spaceCount = manager.dataSource?.queryListCount() ?: 0
    val cacheList = manager.repository?.queryListByTime() ?: arrayListOf()
    LogUtils.i("log_express->" + "updateResidentCard...." + spaceCount + "...." + cacheList.size + ", needToSeedBroadcast:" + needBroadcast)
    val result = CardListState(spaceCount, cacheList, needBroadcast, "expressDataChange")
    // The state built above is stored and published with loading state 2.
    SystemUtils.createDefaultScope().launch {
        manager.loadingState = 2
        manager.residentCardState.set(2)
        manager.cardState = result
        manager.cardLiveData.value = result
    }
}
