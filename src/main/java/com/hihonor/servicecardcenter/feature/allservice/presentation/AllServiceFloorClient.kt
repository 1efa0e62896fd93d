/*
 * Connects one AllServiceManager and its AllServiceFloorAdapter to the IFloorClient lifecycle.
 * create starts the adapter and returns it, and destroy ends it. loadLocalData and refresh each
 * pass a block over the same shared manager to g45.J0. resume, pause, trimMemory and
 * clearAccountData do nothing.
 */
package com.hihonor.servicecardcenter.feature.allservice.presentation

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import unnamed.AllServiceManager
import unnamed.AppContext as ContextProvider
import unnamed.LoadLocalDataBlock
import unnamed.LogUtils4 as LogUtils
import unnamed.RefreshDataBlock
import unnamed.a95
import unnamed.g45
import unnamed.o95

class AllServiceFloorClient : IFloorClient {
    private val allServiceManager = AllServiceManager()

    /**
     * Built when the client is constructed, so ContextProvider.getContext() must already be
     * non-null at that point or the !! throws.
     */
    private val allServiceFloorAdapter = AllServiceFloorAdapter(ContextProvider.getContext()!!, allServiceManager)

    override fun create(): Any {
        allServiceFloorAdapter.onCreate()
        return allServiceFloorAdapter
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun trimMemory(level: Int) {
    }

    override fun destroy() {
        allServiceFloorAdapter.onDestroy()
    }

    override fun clearAccountData() {
    }

    override fun loadLocalData(onFinish: () -> Unit) {
        // Loads the local data asynchronously in a coroutine
        g45.J0(o95, a95.c, null, LoadLocalDataBlock(allServiceManager, onFinish, null), 2, null)
    }

    override fun refresh(accountInfo: IAccountInfo?, dataOnly: Boolean, onFinish: ((Boolean) -> Unit)?) {
        LogUtils.log("AllServiceFloorClient refresh $dataOnly")
        // A data-only refresh returns at once and never calls onFinish.
        if (dataOnly) {
            return
        }
        LogUtils.log("network connect success")
        g45.J0(o95, a95.c, null, RefreshDataBlock(allServiceManager, onFinish, null), 2, null)
    }
}
