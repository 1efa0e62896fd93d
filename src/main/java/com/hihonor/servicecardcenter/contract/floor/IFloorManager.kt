/*
 * Registry of floor clients keyed by floor id, observable as LiveData. It offers manager-wide
 * refresh, lifecycle, account-clearing and memory-trim calls.
 */
package com.hihonor.servicecardcenter.contract.floor

import androidx.lifecycle.LiveData

interface IFloorManager {

    fun registerClient(floorId: String, floor: IFloorClient)

    /**
     * 楼层客户端列表
     */
    fun floorClients(): LiveData<List<IFloorClient>>

    fun refresh(onFinish: ((Boolean) -> Unit)?)

    fun floor(floorId: String): IFloor?

    fun clearAccountData()

    fun resume()

    fun pause()

    fun destroy()

    fun trimMemory(level: Int)

}
