/*
 * Runs one step of FloorManager's client chain on the IO dispatcher. It sizes the wait from the
 * data the client created: a FloorAdapter with at least one item counts as cached and anything
 * else as empty, and updateRefreshDelay turns that into 2500 ms or 0. After the wait it refreshes
 * the client, handing it a RefreshClientCallback that moves the chain to the next client.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.FloorAdapter
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import kotlinx.coroutines.delay
import unnamed.LogUtils4 as AppLog

internal class RefreshClientCoroutine(
    private val data: Any?,
    private val manager: FloorManager,
    private val client: IFloorClient,
    private val info: IAccountInfo?,
    private val dataOnly: Boolean,
    private val floors: List<IFloorClient>,
    private val refreshCount: Int,
    private val onFinish: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        if (data is FloorAdapter<*, *>) {
            val cacheSize = (data as FloorAdapter<*, *>).getDataSize()
            AppLog.info("cacheSIze = $cacheSize")
            manager.updateRefreshDelay(cacheSize > 0)
        } else {
            manager.updateRefreshDelay(false)
        }
        delay(manager.refreshDelay)
        AppLog.debug("refreshClient: floor=$client, wait=${manager.refreshDelay} ms")
        client.refresh(
            info,
            dataOnly,
            RefreshClientCallback(
                manager,
                floors,
                refreshCount,
                info,
                dataOnly,
                onFinish
            )
        )
    }
}
