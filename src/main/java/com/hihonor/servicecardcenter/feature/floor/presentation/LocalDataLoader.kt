/*
 * Runs after the first client's local load: it loads the second client's local data if there is
 * one, then starts the remote refresh; later clients load none.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import com.hihonor.servicecardcenter.contract.floor.IFloorClient

internal class LocalDataLoader(private val clients: List<IFloorClient>, private val doLoadRemoteData: () -> Unit) : () -> Unit  {
    override fun invoke() {
        if (clients.size > 1) {
            clients[1].loadLocalData { doLoadRemoteData() }
        } else {
            doLoadRemoteData()
        }
    }
}
